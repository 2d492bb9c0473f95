/*
 * Supplies a DorreRioClientCompat for reading and removing keyed values.
 */
package com.evtetra.common.dorrerio

interface DorreRioClientProviderCompat {
    /**
     * Returns DorreRioClientCompat object
     */
    fun getClient(): DorreRioClientCompat
}
