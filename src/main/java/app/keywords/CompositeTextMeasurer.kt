/*
 * Asks each measurer in the given order and returns the first positive result, or 0 when no
 * measurer gives one or none are given.
 */
package app.keywords

class CompositeTextMeasurer(private vararg val descriptors: TextMeasurer) : TextMeasurer {

    override fun measure(wholeInput: String): Int {
        for (measurer in descriptors) {
            val count = measurer.measure(wholeInput)
            if (count > 0) {
                return count
            }
        }
        return 0
    }
}
