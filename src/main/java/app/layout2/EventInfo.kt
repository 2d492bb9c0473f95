package app.layout2

/**
 * How a box's border line is drawn.
 */
enum class EventInfo {
    Solid,
    Dashed,
}
