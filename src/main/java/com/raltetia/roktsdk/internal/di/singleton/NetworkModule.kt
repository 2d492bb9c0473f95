/*
 * Registers a RoktAPI provider that builds the Retrofit service from an OkHttpClient and a String
 * qualified "BaseUrl", both fetched via get.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI
import app.di4.Module
import okhttp3.OkHttpClient

internal class NetworkModule : Module() {
    init {
        provideModuleScoped(RoktAPI::class.java) {
            NetworkModuleBuilder.createRoktApi(
                okHttpClient = get(OkHttpClient::class.java),
                baseUrl = get(String::class.java, "BaseUrl"),
            )
        }
    }
}
