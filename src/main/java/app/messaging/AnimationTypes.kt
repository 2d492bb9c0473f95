package app.messaging

/**
 * Presentation settings of a message: where it is aligned, the direction it enters and leaves
 * from, and the gestures that dismiss it (app.alignment maps each to its Compose counterpart).
 */
class AnimationTypes {

    enum class Alignment { LEFT, RIGHT, CENTER, TOP, BOTTOM }

    enum class Direction { LEFT, RIGHT, TOP, BOTTOM, FADE }

    enum class Gesture { SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT, TAP_BACKGROUND }
}
