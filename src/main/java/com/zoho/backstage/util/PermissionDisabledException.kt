/*
 * Exception whose message names the disabled permission passed to it.
 */
package com.zoho.backstage.util

class PermissionDisabledException(permission: String) :
    Exception("Permission $permission disabled")
