/*
 * Drives a row with a label, a details click target and a toggle switch. Callers install a click
 * delegate and a checked-change delegate as binding variables and set the toggle's enabled and
 * checked state. clearDelegates drops both delegates together. The label can be handed to a
 * SectionTracker for accessibility setup.
 */
package com.evtetra.views.orderreview.customviews

import android.content.Context
import android.util.AttributeSet
import app.checkout5.OffsetAwareBindingLayout
import app.checkout5.SectionTracker
import app.databinding.SwitchRowBinding2
import resources.LayoutIds
import viewmodels.BooleanAction
import viewmodels.ClickDelegate

class OrderReviewEasyPayOptionsModuleLayout(
    context: Context,
    attrs: AttributeSet
) : OffsetAwareBindingLayout<SwitchRowBinding2>(context, attrs) {

    override fun getLayoutResourceId(): Int = LayoutIds.orderReviewEasyPayOptions

    fun setDetailsClickDelegate(clickDelegate: ClickDelegate) {
        binding.setClickListener(clickDelegate)
    }

    fun setSwitchDelegate(switchDelegate: BooleanAction<Boolean>) {
        binding.setCheckedChangeListener(switchDelegate)
    }

    fun setSwitchEnabled(isSwitchEnabled: Boolean) {
        binding.toggle.isEnabled = isSwitchEnabled
    }

    fun setSwitchChecked(isSwitchChecked: Boolean) {
        binding.toggle.isChecked = isSwitchChecked
    }

    /**
     * Setting both binding variables to null drops the binding's references to the delegates.
     */
    fun clearDelegates() {
        binding.run {
            setClickListener(null)
            setCheckedChangeListener(null)
        }
    }

    /**
     * Only the label view is passed to the SectionTracker.
     */
    fun configureAccessibility(accessibilityConfigurator: SectionTracker) {
        accessibilityConfigurator.configure(binding.label)
    }
}
