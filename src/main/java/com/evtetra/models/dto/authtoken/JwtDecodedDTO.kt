/*
 * Holds claims from a JWT payload, which Gson fills by mapping the sub, fae and exp keys onto
 * private fields. Only the two scope lists can be read from outside, and their setters are
 * private, so all values come from deserialization. Equality, hash code and toString all cover the
 * same five fields.
 */
package com.evtetra.models.dto.authtoken

import com.google.gson.annotations.SerializedName

/**
 * Claims decoded from a JWT payload.
 */
class JwtDecodedDTO {

    @SerializedName("sub")
    private var subject: String? = null

    @SerializedName("fae")
    private var fullAuthExpiry: Long? = null


    @SerializedName("exp")
    private var expiry: Long? = null

    var scopes: List<String>? = null
        private set

    var scope: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JwtDecodedDTO) return false

        if (subject != other.subject) return false
        if (fullAuthExpiry != other.fullAuthExpiry) return false
        if (expiry != other.expiry) return false
        if (scopes != other.scopes) return false
        if (scope != other.scope) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subject?.hashCode() ?: 0
        result = 31 * result + (fullAuthExpiry?.hashCode() ?: 0)
        result = 31 * result + (expiry?.hashCode() ?: 0)
        result = 31 * result + (scopes?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JwtDecodedDTO(subject=$subject, fullAuthExpiry=$fullAuthExpiry, expiry=$expiry, scopes=$scopes, scope=$scope)"
    }
}
