package com.zoho.backstage.util

import f.HttpException
import f.Response

/**
 * Lets a failed Response be thrown as an HttpException subtype.
 */
class HttpResponseException(response: Response<*>): HttpException(response)
