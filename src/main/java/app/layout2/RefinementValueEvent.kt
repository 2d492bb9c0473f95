package app.layout2

/**
 * Is, IsNot, IsBelow and IsAbove compare an ordered value (position, progression, breakpoint,
 * custom state) with the one a rule names.
 */
enum class RefinementValueEvent {
    Is,
    IsNot,
    IsBelow,
    IsAbove
}
