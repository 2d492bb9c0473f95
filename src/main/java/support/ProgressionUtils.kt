package support

/**
 * Gives (a - b) mod c in [0, c). Each operand is reduced first, so the subtraction cannot
 * overflow.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    return modLong(modLong(a, c) - modLong(b, c), c)
}

/**
 * Calculates the final element of a bounded arithmetic progression with the given [start], [end] values
 * and [step] (a given non-zero difference between successive elements).
 *
 * Specifically, if the [step] is positive, the result is the maximum value not greater than [end] which can be expressed
 * as `start + n * step` for some integer `n`.
 *
 * If the [step] is negative, the result is the minimum value not less than [end] which can be expressed
 * as `start + n * step` for some integer `n`.
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
    when {
        // An empty progression (start >= end) returns end. Example: start 1, end 10, step 4 gives
        // 10 - 1 = 9 (1, 5, 9).
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // Example: start 10, end 1, step -4 gives 1 + 1 = 2 (10, 6, 2).
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }

/**
 * Calculates the final element of a bounded arithmetic progression with the given [start], [end] values
 * and [step] (a given non-zero difference between successive elements).
 *
 * Specifically, if the [step] is positive, the result is the maximum value not greater than [end] which can be expressed
 * as `start + n * step` for some integer `n`.
 *
 * If the [step] is negative, the result is the minimum value not less than [end] which can be expressed
 * as `start + n * step` for some integer `n`.
 */
public fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long =
    when {
        // Same rules as the Int version, using Long arithmetic.
        step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }

/**
 * The result is always in [0, b) for positive b, e.g. mod(-3, 4) = 1.
 */
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

private fun modLong(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
