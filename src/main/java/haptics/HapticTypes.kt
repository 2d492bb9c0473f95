/*
 * Wraps an Int haptic code in an inline value class, so instances compare by their value. The
 * companion properties are getters, not stored fields: each read calls HapticTypeValues again.
 * Matching in HapticFeedbackPerformer relies on those calls giving equal values every time.
 */
package haptics

@JvmInline
value class HapticTypes(val value: Int) {

    companion object {

        val confirm: HapticTypes
            get() = HapticTypeValues.confirm()

        val contextClick: HapticTypes
            get() = HapticTypeValues.contextClick()

        val gestureEnd: HapticTypes
            get() = HapticTypeValues.gestureEnd()

        val gestureThresholdActivate: HapticTypes
            get() = HapticTypeValues.gestureThresholdActivate()

        val longPress: HapticTypes
            get() = HapticTypeValues.longPress()

        val reject: HapticTypes
            get() = HapticTypeValues.reject()

        val segmentFrequentTick: HapticTypes
            get() = HapticTypeValues.segmentFrequentTick()

        val segmentTick: HapticTypes
            get() = HapticTypeValues.segmentTick()

        val textHandle: HapticTypes
            get() = HapticTypeValues.textHandle()

        val toggleOff: HapticTypes
            get() = HapticTypeValues.toggleOff()

        val toggleOn: HapticTypes
            get() = HapticTypeValues.toggleOn()

        val virtualKey: HapticTypes
            get() = HapticTypeValues.virtualKey()
    }
}
