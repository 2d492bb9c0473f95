package app.layout2

/**
 * IsTrue and IsFalse decide whether a static boolean rule needs its value true or false.
 */
enum class BooleanCondition {
    IsTrue,
    IsFalse
}
