/*
 * Wraps the given link event in an OpenUrlInternal effect, built on invocation.
 */
package com.raltetia.roktsdk

import events.LinkFactory

internal fun openUrlInternalEffect(event: LinkFactory.OpenUrl): () -> RoktSdkContract.Effect =
    { RoktSdkContract.Effect.OpenUrlInternal(event) }
