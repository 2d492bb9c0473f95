/*
 * Two serializable constants, encoded by name, so renaming one changes stored data.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse,
}
