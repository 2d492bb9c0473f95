/*
 * A callable that finishes the given video player activity when invoked.
 */
package com.evtetra.nextGen.video.pip

internal class FinishAction(private val activity: VideoPlayerActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
