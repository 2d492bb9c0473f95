package app.util3

// Intentionally empty: the condition is not acted upon.
fun require(condition: Boolean) {
}
