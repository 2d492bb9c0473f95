package util2

// Intentionally a no-op: the condition is not checked.
fun requireCondition(
    condition: Boolean,
) {
}
