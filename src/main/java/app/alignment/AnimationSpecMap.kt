/*
 * Turns the app's own Direction and Gesture values into Compose enter and exit transitions for
 * animated content. Three maps are built once, when the object is first used, and each public
 * getter is a lookup in one of them. Every slide moves the content by its whole width or height,
 * so it starts or ends fully outside its bounds. Every fade runs between fully transparent and the
 * content's normal opacity. All animations use a 300 ms tween, and a key with no entry in a map
 * gives the matching None transition.
 */
package app.alignment

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

import app.messaging.AnimationTypes.Direction
import app.messaging.AnimationTypes.Gesture

object AnimationSpecMap {

    /**
     * A negative offset starts the content beyond the left or top edge. For example, with a
     * fullWidth of 1080 px, LEFT enters from x = -1080 to 0 and RIGHT enters from x = 1080 to 0.
     */
    private val enterAnimations = mapOf(
        Direction.LEFT to slideInHorizontally(
            animationSpec = tween(300),
            initialOffsetX = { fullWidth -> -fullWidth }
        ),
        Direction.RIGHT to slideInHorizontally(
            animationSpec = tween(300),
            initialOffsetX = { fullWidth -> fullWidth }
        ),
        Direction.TOP to slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { fullHeight -> -fullHeight }
        ),
        Direction.BOTTOM to slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        Direction.FADE to fadeIn(
            animationSpec = tween(300),
            initialAlpha = 0f
        )
    )

    /**
     * Mirrors the enter map, so a Direction leaves by the same edge it entered from. For example,
     * LEFT exits toward x = -fullWidth.
     */
    private val exitAnimations = mapOf(
        Direction.LEFT to slideOutHorizontally(
            animationSpec = tween(300),
            targetOffsetX = { fullWidth -> -fullWidth }
        ),
        Direction.RIGHT to slideOutHorizontally(
            animationSpec = tween(300),
            targetOffsetX = { fullWidth -> fullWidth }
        ),
        Direction.TOP to slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { fullHeight -> -fullHeight }
        ),
        Direction.BOTTOM to slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { fullHeight -> fullHeight }
        ),
        Direction.FADE to fadeOut(
            animationSpec = tween(300),
            targetAlpha = 0f
        )
    )

    /**
     * Each swipe carries the content away in the direction of the swipe. For example, SWIPE_UP
     * moves it to -fullHeight, off the top edge. TAP_BACKGROUND fades it out instead of sliding
     * it.
     */
    private val gestureAnimations = mapOf(
        Gesture.SWIPE_UP to slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { fullHeight -> -fullHeight }
        ),
        Gesture.SWIPE_DOWN to slideOutVertically(
            animationSpec = tween(300),
            targetOffsetY = { fullHeight -> fullHeight }
        ),
        Gesture.SWIPE_LEFT to slideOutHorizontally(
            animationSpec = tween(300),
            targetOffsetX = { fullWidth -> -fullWidth }
        ),
        Gesture.SWIPE_RIGHT to slideOutHorizontally(
            animationSpec = tween(300),
            targetOffsetX = { fullWidth -> fullWidth }
        ),
        Gesture.TAP_BACKGROUND to fadeOut(
            animationSpec = tween(300),
            targetAlpha = 0f
        )
    )

    /**
     * Returns the shared transition instance held in the map, not a fresh one, so every caller
     * with the same key gets the same object.
     */
    fun getEnterAnimation(animation: Direction): EnterTransition {
        return enterAnimations[animation] ?: EnterTransition.None
    }

    fun getExitAnimation(animation: Direction): ExitTransition {
        return exitAnimations[animation] ?: ExitTransition.None
    }

    /**
     * Gestures only have exit transitions, so a dismissal driven by a gesture is paired with an
     * enter transition from getEnterAnimation.
     */
    fun getGestureAnimation(gesture: Gesture): ExitTransition {
        return gestureAnimations[gesture] ?: ExitTransition.None
    }
}
