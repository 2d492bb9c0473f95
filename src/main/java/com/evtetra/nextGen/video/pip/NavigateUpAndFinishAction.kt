/*
 * A callable that calls navigateUpAndFinish on the given activity when invoked.
 */
package com.evtetra.nextGen.video.pip

internal class NavigateUpAndFinishAction(private val activity: VideoPlayerActivity) : () -> Unit {

    override fun invoke() {
        activity.navigateUpAndFinish()
    }
}
