package com.evtetra.model.product.iroa

import app.serialization.c_2

/**
 * Date-times stay as the raw strings from the payload; nothing here parses them.
 */
data class Program(
    @c_2("programTitle") var programTitle: String? = null,
    @c_2("programCode") var programCode: String? = null,
    @c_2("programStartDateTime") var programStartDateTime: String? = null,
    @c_2("programEndDateTime") var programEndDateTime: String? = null,
    @c_2("sourceCode") var sourceCode: String? = null,
    @c_2("programIcon") var programIcon: String? = null,
    @c_2("currentProgram") var currentProgram: Boolean = false,
    @c_2("products") var products: Products? = null
)
