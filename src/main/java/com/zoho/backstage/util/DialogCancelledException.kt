/*
 * An exception subclass with a fixed message and no cause or extra state.
 */
package com.zoho.backstage.util

class DialogCancelledException : Exception("Alert dialog cancelled")
