package com.evtetra.models.bo.checkout

import iu0.q_2

interface AccessTokenAccessor {
    /**
     * Returns null when no token is available.
     */
    fun getJwtAuthToken(): String?
    fun requestUserInfo(): q_2<Boolean>
}
