/*
 * Supplies a fixed processing log message as a string-returning function object.
 */
package com.garnora.granifysdk

private object TrackPageViewProcessing : () -> String {
    override fun invoke(): String = "Processing: <init>"
}
