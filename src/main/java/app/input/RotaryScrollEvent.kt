package app.input

class RotaryScrollEvent(
    /** Vertical scroll delta, in pixels. */
    val verticalScrollPixels: Float,
    /** Horizontal scroll delta, in pixels. */
    val horizontalScrollPixels: Float,
    /** The time at which the event occurred, in uptime milliseconds. */
    val uptimeMillis: Long,
    /** The device ID for the event. */
    val deviceId: Int
) {
    /**
     * Equal only when all four fields match. Keep this in step with hashCode when adding fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RotaryScrollEvent) return false
        return other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId
    }

    /**
     * Standard 31-multiplier combination over the same four fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels," +
            "uptimeMillis=$uptimeMillis," +
            "deviceId=$deviceId)"
}
