package com.raltetia.core.model.placement

import app.events3.SignalType2 as SignalType

/**
 * One response option of a creative; the constructor's parameter order is the one callers pass
 * positionally.
 */
data class ResponseOption(
    val id: String,
    val action: Action?,
    val key: String,
    val label: String,
    val signalType: SignalType,
    val order: Int,
    val category: String,
    val description: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val extra: Map<String, String>,
)
