package com.ixrimex.tejarat_sdk.core.base.network

import android.util.Log
import com.ixrimex.tejarat_sdk.core.exception.Exceptions
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

internal open class BaseNetworkHandler {

    /**
     * A 2xx answer gives its body. Any other gives a RemoteDataSourceException with the text the
     * server sent, or the status line when it sent none.
     */
    fun <T> checkApiResult(response: Response<T>): ApiResult<T?> =
        if (response.isSuccessful) {
            ApiResult.Success(response.body())
        } else {
            val message = response.errorBody()?.string()?.takeIf { it.isNotBlank() }
            ApiResult.Error(Exceptions.RemoteDataSourceException(message ?: response.message()))
        }
}

/**
 * A call that throws (no connection, an unreadable body) gives ApiResult.Error with that
 * exception, logged under errorMessage. Cancellation is passed on.
 */
internal suspend fun <T> safeApiCall(
    call: suspend () -> ApiResult<T>,
    errorMessage: String
): ApiResult<T> =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("safeApiCall", errorMessage, e)
        ApiResult.Error(e)
    }
