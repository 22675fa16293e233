package com.zoho.backstage.util

/**
 * Either loaded data or the error that prevented loading it.
 */
sealed class Result<out T> {
    /**
     * Callers must handle both cases; a when over Result needs no else branch.
     */
    data class Data<out T>(val data: T) : Result<T>()
    data class Error<out T>(val error: Throwable) : Result<T>()
}
