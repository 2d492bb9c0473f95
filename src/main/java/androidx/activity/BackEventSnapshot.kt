package androidx.activity

import android.window.BackEvent

/**
 * Immutable snapshot of a back gesture with touch position, progress and swipe edge.
 */
public class BackEventSnapshot : Any {
    private val touchX: Float

    private val touchY: Float

    private val progress: Float

    private val swipeEdge: Int

    public constructor(
        touchX: Float,
        touchY: Float,
        progress: Float,
        swipeEdge: Int
    ) {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    /**
     * Copies each field from a platform BackEvent through its accessors, in the order x, y,
     * progress, edge.
     */
    public constructor(backEvent: BackEvent) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge
    )

    /** Returns the progress of the back gesture. */
    public fun getProgress(): Float = progress

    /** Returns the edge the swipe started from. */
    public fun getSwipeEdge(): Int = swipeEdge

    /** Returns the y position of the touch. */
    public fun getTouchY(): Float = touchY

    /**
     * Includes touchX, which has no accessor here.
     */
    override fun toString(): String {
        return ("BackEventCompat{"
            + "touchX=" + touchX
            + ", touchY=" + touchY
            + ", progress=" + progress
            + ", swipeEdge=" + swipeEdge
            + "}")
    }

    public companion object
}
