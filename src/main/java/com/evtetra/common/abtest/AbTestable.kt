/*
 * Declares an interface whose only member is a nested pairing of a private key and a boolean
 * value.
 */
package com.evtetra.common.abtest

interface AbTestable {
    data class AbTestParameter(
        private val key: String,
        private val value: Boolean
    )
}
