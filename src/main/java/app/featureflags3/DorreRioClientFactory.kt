/*
 * Declares one factory method that returns a DorreRioClientCompat.
 */
package app.featureflags3

import com.evtetra.common.dorrerio.DorreRioClientCompat

interface DorreRioClientFactory {
    fun initialize(): DorreRioClientCompat
}
