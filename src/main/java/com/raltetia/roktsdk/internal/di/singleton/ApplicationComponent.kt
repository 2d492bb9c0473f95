/*
 * Assembles one component from AppModule, which receives the base URL and config, and
 * NetworkModule.
 */
package com.raltetia.roktsdk.internal.di.singleton

import app.di4.Component2

internal class ApplicationComponent(
    baseUrl: String,
    appConfig: RoktAppConfig,
) : Component2(
    modules = listOf(
        AppModule(baseUrl = baseUrl, appConfig = appConfig),
        NetworkModule(),
    ),
)
