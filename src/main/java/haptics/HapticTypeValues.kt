package haptics

import android.view.HapticFeedbackConstants

/**
 * The value behind each [HapticTypes]: the platform's haptic feedback constant of the same kind, so
 * every type has its own value.
 */
internal object HapticTypeValues {
    fun confirm() = HapticTypes(HapticFeedbackConstants.CONFIRM)
    fun contextClick() = HapticTypes(HapticFeedbackConstants.CONTEXT_CLICK)
    fun gestureEnd() = HapticTypes(HapticFeedbackConstants.GESTURE_END)
    fun gestureThresholdActivate() = HapticTypes(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)
    fun longPress() = HapticTypes(HapticFeedbackConstants.LONG_PRESS)
    fun reject() = HapticTypes(HapticFeedbackConstants.REJECT)
    fun segmentFrequentTick() = HapticTypes(HapticFeedbackConstants.SEGMENT_FREQUENT_TICK)
    fun segmentTick() = HapticTypes(HapticFeedbackConstants.SEGMENT_TICK)
    fun textHandle() = HapticTypes(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    fun toggleOff() = HapticTypes(HapticFeedbackConstants.TOGGLE_OFF)
    fun toggleOn() = HapticTypes(HapticFeedbackConstants.TOGGLE_ON)
    fun virtualKey() = HapticTypes(HapticFeedbackConstants.VIRTUAL_KEY)
}
