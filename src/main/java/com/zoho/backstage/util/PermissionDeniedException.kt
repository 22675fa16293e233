/*
 * Exception whose message names the denied permission passed to it.
 */
package com.zoho.backstage.util

class PermissionDeniedException(permission: String) :
    Exception("Permission $permission denied")
