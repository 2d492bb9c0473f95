/*
 * Inflates the delivery-option spinner layout and exposes the spinner's text changes as an
 * Observable. The spinner is cached once inflation finishes. Reading textChanges before
 * onFinishInflate throws, because the lateinit field is still unset.
 */
package com.evtetra.views.deliveryoption.customviews

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.views.common.customviews.CheckoutEditSpinner
import app.databinding.CheckoutSpinnerBinding
import io.reactivex.rxjava3.core.Observable
import resources.LayoutIds
import com.jakewharton.rxbinding4.widget.textChanges

class DeliveryOptionSpinnerLayout(
    context: Context,
    attrs: AttributeSet
) : BindingModuleLayout<CheckoutSpinnerBinding>(context, attrs) {

    override fun getLayoutResourceId(): Int =
        LayoutIds.deliveryOptionSpinner

    private lateinit var spinner: CheckoutEditSpinner

    override fun onFinishInflate() {
        super.onFinishInflate()
        spinner = binding.spinner
    }

    /**
     * Each read builds a new Observable over the spinner with rxbinding.
     */
    val textChanges: Observable<CharSequence>
        get() = spinner.textChanges()

}
