/*
 * Bundles an email, global user id, nullable JWT and password; only emailId is public.
 */
package com.evtetra.models.bo.checkout

data class CreatePasswordBO(
    val emailId: String,
    private val globalUserId: String,
    private val jwtToken: String?,
    private val password: String = ""
)
