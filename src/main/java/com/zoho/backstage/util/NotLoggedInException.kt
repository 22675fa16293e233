/*
 * Plain Exception carrying the fixed message that no user is logged in.
 */
package com.zoho.backstage.util

class NotLoggedInException : Exception("Not logged in")
