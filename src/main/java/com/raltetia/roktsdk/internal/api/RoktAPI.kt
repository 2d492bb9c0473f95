package com.raltetia.roktsdk.internal.api

/**
 * The legacy ad service API, built by Retrofit from the singleton network module. No call of it is
 * left in the app, so it declares no endpoints.
 */
internal interface RoktAPI
