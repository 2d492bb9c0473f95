/*
 * Builds the RoktAPI Retrofit service on a given OkHttpClient, using RxJava2 call adapters and
 * Gson conversion.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object NetworkModuleBuilder {
    /**
     * Retrofit throws IllegalArgumentException for an invalid base URL, or for one whose path
     * doesn't end in "/".
     */
    fun createRoktApi(
        okHttpClient: OkHttpClient,
        baseUrl: String,
    ): RoktAPI =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RoktAPI::class.java)
}
