@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

/**
 * Adds inflate() to Source, wrapping it in InflaterSource, using a new Inflater unless one is
 * given.
 */
fun Source.inflate(inflater: Inflater = Inflater()) = InflaterSource(this, inflater)
