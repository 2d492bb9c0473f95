package com.raltetia.roktsdk

import app.events3.LinkFactory

/**
 * Wraps the event so the effect is built only when invoked.
 */
internal fun openUrlExternalEffect(event: LinkFactory.OpenUrlEvent): () -> RoktSdkContract.Effect =
    { RoktSdkContract.Effect.OpenUrlExternal(event) }
