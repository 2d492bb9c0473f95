package com.evtetra.common.model.dto.productdetail.v1

/**
 * Exposes a string value for each implementing type.
 */
interface ValueEnum {
    /**
     * Implementers supply the exact string form that a type stands for.
     */
    val value: String
}
