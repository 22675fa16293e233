/*
 * Exception with a fixed message for a malformed OTP validate response.
 */
package com.zoho.backstage.util

class OtpResponseMalformedException : Exception("OTP validate response is malformed")
