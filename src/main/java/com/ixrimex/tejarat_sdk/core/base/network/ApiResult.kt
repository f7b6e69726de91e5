/*
 * The outcome of an API call: its data, or the exception it failed with.
 */
package com.ixrimex.tejarat_sdk.core.base.network

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
