/*
 * Adds gzip() to Sink, wrapping it in GzipSink; JvmName sets the Java class name.
 */
@file:JvmName("_GzipSinkExtensions")

package okio

fun Sink.gzip() = GzipSink(this)
