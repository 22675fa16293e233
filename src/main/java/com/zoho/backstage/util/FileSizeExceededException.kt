/*
 * An exception whose message is always "File size is too large"; it takes no arguments.
 */
package com.zoho.backstage.util

class FileSizeExceededException : Exception("File size is too large")
