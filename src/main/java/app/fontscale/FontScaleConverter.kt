package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontConverter
import androidx.compose.ui.unit.fontscaling.MathUtils
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

/**
 * Piecewise linear mapping between paired sp and dp tables. Binary search needs both tables sorted
 * ascending, because each is searched in one direction.
 */
internal class FontScaleConverter(private val fromSpValues: FloatArray, private val toDpValues: FloatArray) :
    FontConverter {
    companion object {
        /**
         * Converts a sourceValue using the piecewise linear mapping table given by sourceValues and
         * resultValues. Negative inputs are looked up by their absolute value.
         */
        private fun interpolateValue(sourceValue: Float, sourceValues: FloatArray, resultValues: FloatArray): Float {
            // Look up the absolute value; the sign of the input is applied to the result at the end.
            val signum = sign(sourceValue)

            // Find index of closest value in sourceValues
            val fontScaleArrayIndex = abs(sourceValue)
            val sizingRatio: Float
            val index = Arrays.binarySearch(sourceValues, fontScaleArrayIndex)
            sizingRatio = if (index >= 0) {
                resultValues[index]
                // If we found an exact match, just return the corresponding y value from
                // resultValues
            } else {
                // Linearly interpolate a new y value based on the closest data points we have in
                // sourceValues.

                // When binary search fails, it returns (-(insertion point) - 1). The insertion point
                // is the point at which the value would be inserted into the array. We choose
                // closestIndexBelow as the closest value below the insertion point and
                // closestIndexAbove as the closest value above the insertion point.
                val closestIndexBelow = -index - 1 - 1

                // Check if we're at the end of the lookup table. If so, extrapolate linearly
                // from the origin through the last value.
                if (closestIndexBelow >= sourceValues.size - 1) {
                    // Past the last entry, scale by the last y/x ratio. For example, a table
                    // ending at (10, 20) maps input 15 to 30.
                    val x0 = sourceValues[sourceValues.size - 1]
                    val y0 = resultValues[sourceValues.size - 1]
                    val x = sourceValue
                    // A last source value of 0 would divide by zero, so the result is 0 instead.
                    if (x0 == 0f) {
                        return 0f
                    } else {
                        return x * (y0 / x0)
                    }
                } else {
                    // Interpolate based on the corresponding y value between closestIndexBelow and
                    // closestIndexAbove in resultValues
                    var closestIndexAbove = -1 -index
                    var x0: Float
                    var x1: Float
                    var y0: Float
                    var y1: Float
                    // Handle the special case where index points to the beginning of the array and we
                    // are trying to subtract an extra 1 from index
                    if (closestIndexBelow == -1) {
                        // Below the first entry, the lower point is the origin (0, 0).
                        closestIndexAbove = 0
                        x0 = 0f
                        y0 = 0f
                        x1 = sourceValues[closestIndexAbove]
                        y1 = resultValues[closestIndexAbove]
                    } else {
                        x0 = sourceValues[closestIndexBelow]
                        x1 = sourceValues[closestIndexAbove]
                        y0 = resultValues[closestIndexBelow]
                        y1 = resultValues[closestIndexAbove]
                    }
                    MathUtils.constrainedMap(y0, y1, x0, x1, fontScaleArrayIndex)
                }
            }

            // Fix sign for return value
            return signum * sizingRatio
        }
    }

    init {
        // With empty tables, the last-index lookup would read index -1. With mismatched lengths,
        // result indexes could run past the shorter table. Both cases are rejected at
        // construction.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float {
        // The reverse lookup binary-searches toDpValues, so that table must be ascending as well.
        return interpolateValue(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return interpolateValue(sp, fromSpValues, toDpValues)
    }

    /**
     * Compares table contents, not array identity, matching the content-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        val that = other
        return fromSpValues.contentEquals(that.fromSpValues) &&
                toDpValues.contentEquals(that.toDpValues)
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return StringBuilder()
            .append("FontScaleConverter{")
            .append("fromSpValues=").append(fromSpValues.contentToString())
            .append(", toDpValues=").append(toDpValues.contentToString())
            .append("}")
            .toString()
    }
}
