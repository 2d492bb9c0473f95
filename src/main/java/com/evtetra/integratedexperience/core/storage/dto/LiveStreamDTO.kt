/*
 * Groups a stream's details, its products and its presenter into one record.
 */
package com.evtetra.integratedexperience.core.storage.dto

data class LiveStreamDTO(
    val details: LiveStreamDetailsDTO,
    val products: List<ProductDTO>,
    val presenter: UserDTO
)
