/*
 * Plays a bundled intro video in an activity's VideoView and runs a one-shot completion command
 * when playback is cut short or fails. playIntroVideo wires the listeners. Once the video is
 * prepared, a pause is scheduled shortly before the clip ends. On error, the video is hidden, a
 * placeholder is shown and completion follows two seconds later. Both paths end in
 * onVideoFinished, which sets the ended flag and clears the command. A command set after
 * completion has fired is therefore not run unless playback finishes again.
 */
package app.video

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.VideoView
import app.resources9.ColorResourceIds
import app.resources9.ResourceIdsPrimary2
import com.evtetra.common.interfaces.Command

class VideoIntroPlayer {
    companion object {
        private val introVideoResId = ColorResourceIds.introVideo

        private fun scheduleEarlyPause(
            videoView: VideoView,
            player: MediaPlayer,
            videoIntroPlayer: VideoIntroPlayer,
        ) {
            // This uses integer math, so a 10,000 ms clip pauses at 10,000 - 100*3 = 9,700 ms. The
            // delay counts from preparation, not from the start of playback.
            val duration = player.duration
            // Stop shortly before the clip ends (3% of its duration)
            val earlyEndTime = duration - (duration / 100 * 3)
            videoView.postDelayed({ pauseAndFinish(videoView, videoIntroPlayer) }, earlyEndTime.toLong())
        }

        private fun pauseAndFinish(
            videoView: VideoView,
            videoIntroPlayer: VideoIntroPlayer,
        ) {
            videoView.pause()
            videoIntroPlayer.onVideoFinished()
        }

        private fun onVideoError(
            videoView: VideoView,
            placeholderImage: View,
            videoIntroPlayer: VideoIntroPlayer,
            mp: MediaPlayer,
            what: Int,
            extra: Int,
        ): Boolean {
            // Show the placeholder instead of the video and finish after a short delay
            videoView.visibility = View.GONE
            placeholderImage.visibility = View.VISIBLE

            val delay = 2 * 1000L

            videoView.postDelayed({ videoIntroPlayer.onVideoFinished() }, delay)
            // Returning true marks the error as handled, so VideoView skips its own error
            // handling.
            return true
        }
    }
    private var ended = false
    private var completionCommand: Command? = null

    private fun onVideoFinished() {
        ended = true
        completionCommand?.execute()
        // Clearing the command after it runs means a second finish does not run it again.
        completionCommand = null
    }

    fun isEnded() = ended

    fun setCompletionCommand(command: Command?) {
        this.completionCommand = command
    }

    fun playIntroVideo(activity: Activity) {
        // Both views must exist in the activity's layout, or !! throws.
        val videoView = activity.findViewById<VideoView>(ResourceIdsPrimary2.introVideoView)!!
        val placeholderImage = activity.findViewById<View>(ResourceIdsPrimary2.introPlaceholder)!!
        val videoPath = "android.resource://" + activity.packageName + "/" + introVideoResId
        // Draws the video surface above the activity's window and therefore over its other views.
        videoView.setZOrderOnTop(true)
        videoView.setVideoURI(Uri.parse(videoPath))
        // Passing this lets the companion helpers report completion to this player instance.
        videoView.setOnPreparedListener { mediaPlayer -> scheduleEarlyPause(videoView, mediaPlayer, this) }
        videoView.setOnErrorListener { mp, what, extra ->
            onVideoError(videoView, placeholderImage, this, mp, what, extra)
        }
        videoView.start()
    }
}
