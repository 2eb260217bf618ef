package ru.cyvatix.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.cyvatix.networkmock.MockHostInterceptor

/**
 * The common Retrofit setup of the flights services: Gson bodies and RxJava 2 calls. Callers add
 * their base URL.
 */
object BaseRetrofitBuilder {

    /**
     * One Gson instance is shared by every service built here, so they all parse alike.
     */
    private val gson: Gson = GsonBuilder().create()

    @JvmStatic
    fun create(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * Orders application interceptors in place: those that change the request's host first (so
     * that every later one sees the final URL), logging last (so that it logs the request as
     * sent); the others keep their relative order.
     */
    @JvmStatic
    fun sortInterceptors(interceptors: MutableList<Interceptor>) {
        // sortedBy is stable, so interceptors of equal priority keep their order. The caller's own
        // list object is reordered.
        val sorted = interceptors.sortedBy { priority(it) }
        interceptors.clear()
        interceptors.addAll(sorted)
    }

    /**
     * Lower numbers run first: 0 for host changers, 1 for the rest, 2 for logging.
     */
    private fun priority(interceptor: Interceptor): Int = when (interceptor) {
        is HostInterceptor, is MockHostInterceptor -> 0
        is HttpLoggingInterceptor -> 2
        else -> 1
    }
}
