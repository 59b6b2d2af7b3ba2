// Stand-in for the Retrofit call adapter factory of com.haroldadmin.cnradapter, which no registry
// here serves. Own code, with only what the app calls.
package com.haroldadmin.cnradapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return NetworkResponse<S, E> (suspend methods included): server and network
 * failures arrive as NetworkResponse.Error values instead of exceptions.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method reaches here as Call<NetworkResponse<S, E>>
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val successType = getParameterUpperBound(0, responseType as ParameterizedType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
) : Call<NetworkResponse<S, E>> {

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful && body != null) return NetworkResponse.Success(body)
        val errorBody = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
        return NetworkResponse.Error(errorBody, HttpException(response))
    }

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Every failure, I/O or not, becomes the one Error type with a null body in this
                // stub, whereas the library's NetworkResponse splits failures into separate
                // server, network and unknown error types.
                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Error(null, t)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> =
        Response.success(runCatching { toNetworkResponse(delegate.execute()) }.getOrElse { NetworkResponse.Error(null, it) })

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
