/*
 * A pair of callbacks signalling that a video is ready and that it has finished.
 */
package app.video

interface VideoCallback {
    fun onReady()
    fun onFinished()
}
