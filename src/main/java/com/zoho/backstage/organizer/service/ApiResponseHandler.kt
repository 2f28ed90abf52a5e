/*
 * Provides two ways to handle errors from Retrofit calls. `handleApiResponse` runs a suspend call
 * and turns the outcome into a Kotlin `Result`, logging HTTP errors on the way.
 * `applyGlobalErrorHandling` is an RxJava `SingleTransformer` that turns an HTTP 503 into a
 * `NoNetworkException` and passes all other errors and all values through unchanged.
 */
package com.zoho.backstage.organizer.service

import com.zoho.backstage.organizer.base.NoNetworkException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

object ApiResponseHandler {

    /**
     * A 2xx response with a body becomes a success. A 2xx response with a null body becomes a
     * failure. Any other code is logged and becomes a failure whose message is, for example, "HTTP
     * 404 - <error body>".
     */
    suspend fun <T> handleApiResponse(apiCall: suspend () -> Response<T>): Result<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                // The error body is read into a local once, and that one string is used for both
                // the log line and the failure message.
                val errorBody = response.errorBody()?.string()
                handleHttpError(response.code(), errorBody)
                Result.failure(Exception("HTTP ${response.code()} - $errorBody"))
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // returned as an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Any other exception thrown by apiCall, including network errors, is returned as a failure
            // instead of being thrown.
            Result.failure(e)
        }
    }

    /**
     * Only writes a line to standard output, and only codes 400, 401, 404 and 500 get their own
     * messages. It returns nothing and does not change the `Result`.
     */
    private fun handleHttpError(code: Int, errorBody: String?) {
        when (code) {
            401 -> println("Unauthorized: Check your authentication token.")
            404 -> println("Not Found: The requested resource does not exist.")
            500 -> println("Server Error: Please try again later.")
            400 -> println("Bad Request: $errorBody")
            else -> println("Unexpected Error: HTTP $code - $errorBody")
        }
    }

    fun <T> applyGlobalErrorHandling(): SingleTransformer<T, T> {
        return SingleTransformer { single: Single<T> ->
            single
                .onErrorResumeNext { throwable ->
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            // Only an `HttpException` with code 503 is replaced. Every other error
                            // is emitted again as it arrived.
                            503 -> Single.error(NoNetworkException("No internet connection"))
                            else -> Single.error(throwable) // Rethrow the error
                        }
                    } else {
                        Single.error(throwable) // Rethrow the error
                    }
                }
        }
    }

}
