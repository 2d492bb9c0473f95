/*
 * Exposes to Java, as class Clock, the current wall-clock time in milliseconds.
 */
@file:JvmName("Clock")

package util.time

import java.text.SimpleDateFormat
import java.util.Locale

private val timeFormat by lazy { SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT) }

fun nowMillis(): Long = System.currentTimeMillis()
