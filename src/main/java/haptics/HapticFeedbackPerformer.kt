/*
 * Plays haptic feedback on one Android View by mapping each HapticTypes value to the matching
 * HapticFeedbackConstants entry and calling performHapticFeedback. The Boolean that call returns
 * is dropped, so callers cannot tell whether feedback was performed.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackPerformer(private val view: View) : HapticPerformer {
    override fun perform(hapticFeedbackType: HapticTypes) {
        // HapticTypes is a value class, not an enum, so this when has no exhaustiveness check and
        // no else. A value equal to none of the twelve companion values does nothing. Branches are
        // tried top down, so if two companion values were equal, the earlier one wins.
        when (hapticFeedbackType) {
            HapticTypes.confirm -> view.performHapticFeedback(
                HapticFeedbackConstants.CONFIRM
            )
            HapticTypes.contextClick -> view.performHapticFeedback(
                HapticFeedbackConstants.CONTEXT_CLICK
            )
            HapticTypes.gestureEnd -> view.performHapticFeedback(
                HapticFeedbackConstants.GESTURE_END
            )
            HapticTypes.gestureThresholdActivate -> view.performHapticFeedback(
                HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE
            )
            HapticTypes.longPress -> view.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS
            )
            HapticTypes.reject -> view.performHapticFeedback(
                HapticFeedbackConstants.REJECT
            )
            HapticTypes.segmentFrequentTick -> view.performHapticFeedback(
                HapticFeedbackConstants.SEGMENT_FREQUENT_TICK
            )
            HapticTypes.segmentTick -> view.performHapticFeedback(
                HapticFeedbackConstants.SEGMENT_TICK
            )
            HapticTypes.textHandle -> view.performHapticFeedback(
                HapticFeedbackConstants.TEXT_HANDLE_MOVE
            )
            HapticTypes.toggleOff -> view.performHapticFeedback(
                HapticFeedbackConstants.TOGGLE_OFF
            )
            HapticTypes.toggleOn -> view.performHapticFeedback(
                HapticFeedbackConstants.TOGGLE_ON
            )
            HapticTypes.virtualKey -> view.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY
            )
        }
    }
}
