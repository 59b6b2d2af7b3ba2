// Stand-in for the NetworkResponse type of the Retrofit call adapter com.haroldadmin.cnradapter,
// which no registry here serves. Own code, with only what the app calls.
package com.haroldadmin.cnradapter

/**
 * The outcome of a Retrofit call: Success with the 2xx body, or Error.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {

    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    /**
     * body is the server's error answer parsed as E (null when there is none or it can't be
     * read); error is what failed: the HTTP error or the I/O failure.
     */
    data class Error<E : Any>(val body: E?, val error: Throwable) : NetworkResponse<Nothing, E>()
}
