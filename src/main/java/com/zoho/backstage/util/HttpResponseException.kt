/*
 * Wraps a Retrofit Response in retrofit2's HttpException, which builds its message from the
 * response's status.
 */
package com.zoho.backstage.util

import retrofit2.HttpException
import retrofit2.Response

class HttpResponseException(response: Response<*>): HttpException(response)
