package com.evtetra.model.product.iroa

import app.serialization.c_2

/**
 * The list is private and has no accessor in this class.
 */
data class Programs(
    @c_2("program") private val program: MutableList<Program> = mutableListOf()
)
