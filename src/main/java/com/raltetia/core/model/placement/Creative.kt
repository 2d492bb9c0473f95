package com.raltetia.core.model.placement

/** The creative of an offer and the response options it offers. */
data class Creative(
    val id: String,
    val name: String,
    val type: String,
    val responseOptions: List<ResponseOption>,
    val metadata: Map<String, String>,
)
