/*
 * Wraps the given link event in an OpenUrlExternal effect, built on invocation.
 */
package com.raltetia.roktsdk

import events.LinkFactory

internal fun openUrlExternalEffect(event: LinkFactory.OpenUrl): () -> RoktSdkContract.Effect =
    { RoktSdkContract.Effect.OpenUrlExternal(event) }
