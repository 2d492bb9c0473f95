package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import network.model.NetworkAction

/**
 * One response option of a creative; id, instanceGuid and token are required, the action and
 * signal type decode to null when absent.
 */
@Serializable
data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType? = null,
)
