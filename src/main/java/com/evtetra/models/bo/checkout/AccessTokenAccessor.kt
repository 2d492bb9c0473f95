/*
 * Supplies the JWT auth token and an asynchronous check of whether the user is a full user.
 */
package com.evtetra.models.bo.checkout

import io.reactivex.rxjava3.core.Single

interface AccessTokenAccessor {
    fun getJwtAuthToken(): String?
    fun requestUserInfo(): Single<Boolean>
}
