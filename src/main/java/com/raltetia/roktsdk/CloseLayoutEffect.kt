/*
 * Supplies the CloseLayout effect lazily, when the lambda is invoked.
 */
package com.raltetia.roktsdk

internal val closeLayoutEffect: () -> RoktSdkContract.Effect = { RoktSdkContract.Effect.CloseLayout }
