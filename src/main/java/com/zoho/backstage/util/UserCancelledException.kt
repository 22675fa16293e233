/*
 * An Exception whose message is always "User Cancelled", holding no other state.
 */
package com.zoho.backstage.util

class UserCancelledException : Exception("User Cancelled")
