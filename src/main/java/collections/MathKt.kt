package collections

fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    // The difference is rounded, not truncated. For start 0, stop 10, fraction 0.25: round(2.5) =
    // 3.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // This form returns start exactly at fraction 0 and stop exactly at fraction 1 for finite
    // inputs.
    return (1 - fraction) * start + fraction * stop
}

// Initial estimate taken from the bit pattern, refined by two Newton iterations
fun cbrt(value: Float): Float {
    val vi = value.toRawBits().toLong()
    val xi = (vi and 0x1FFFFFFFFL) / 3 + 709952852
    val xf = Float.fromBits(xi.toInt())
    // Newton step for x³ = value: x − (x − value/x²)/3.
    val x1 = xf - (xf - value / (xf * xf)) * 0.33333334f
    val x2 = x1 - (x1 - value / (x1 * x1)) * 0.33333334f
    return x2
}
