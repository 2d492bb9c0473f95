package app.util

/**
 * Converts an integer containing a pixel size to density-independent pixels.
 * Display densities below 0.75 are treated as 0.75.
 * @param px The integer pixel size to be converted.
 * @return An integer with the size in density-independent pixels, rounded up.
 */
fun pxToDensityUnits(px: Int, displayDensity: Float): Int {
    // Example: 10 px at density 0.5 is treated as 0.75, giving ceil(13.33) = 14.
    val pixelSize = if (displayDensity < 0.75f) {
        Math.ceil((px / 0.75f).toDouble())
    } else {
        Math.ceil((px / displayDensity).toDouble())
    }
    return pixelSize.toInt()
}

/**
 * Null receivers are allowed and compare equal to null entries.
 */
fun <T : Any> T?.isNotIn(vararg these: T?): Boolean {
    return !these.contains(this)
}

fun <T> T.isIn(vararg these: T): Boolean {
    return these.contains(this)
}
