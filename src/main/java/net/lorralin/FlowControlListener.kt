/*
 * Declares callbacks for flow-control window updates at stream and connection level. A single
 * shared no-op implementation serves callers that need no notifications.
 */
package net.lorralin

import flowcontrol.WindowCounter

interface FlowControlListener {

    fun onStreamWindowUpdate(
        streamId: Int,
        windowCounter: WindowCounter,
        receivedWindowSizeInBytes: Long
    )

    fun onConnectionWindowUpdate(windowCounter: WindowCounter)

    /**
     * Listener that ignores all window updates.
     */
    class NoOp private constructor() : FlowControlListener {
        // With the constructor private, DEFAULT is the only instance, and @JvmField exposes it to
        // Java as a plain static field.
        companion object {
            @JvmField
            val DEFAULT = NoOp()
        }

        override fun onStreamWindowUpdate(
            streamId: Int,
            windowCounter: WindowCounter,
            receivedWindowSizeInBytes: Long
        ) {
        }

        override fun onConnectionWindowUpdate(windowCounter: WindowCounter) {
        }
    }
}
