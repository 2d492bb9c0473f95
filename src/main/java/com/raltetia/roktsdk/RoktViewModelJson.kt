/*
 * A shared serializer that skips unknown keys when decoding instead of failing.
 */
package com.raltetia.roktsdk

import kotlinx.serialization.json.Json

private val json =
    Json {
        ignoreUnknownKeys = true
    }
