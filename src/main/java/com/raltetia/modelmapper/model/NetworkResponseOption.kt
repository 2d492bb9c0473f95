package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import network.model.NetworkAction

/**
 * One response option of a creative; id, instanceGuid, token and the signal type are required
 * (ExperienceMapper maps the signal type as given), the action decodes to null when absent. The
 * fields after the signal type are the ones ExperienceMapper hands on to the domain option; absent,
 * they are an option with no order, category, description or extras that is enabled and not
 * selected.
 */
@Serializable
data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val order: Int = 0,
    val category: String = "",
    val description: String? = null,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
    val extra: Map<String, String> = emptyMap(),
)
