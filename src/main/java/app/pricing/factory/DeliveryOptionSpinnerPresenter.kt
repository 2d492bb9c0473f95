/*
 * Binds a DeliveryOptionSpinnerModel to a spinner layout. onLayoutReady shows the label, swaps in
 * the error view when there are no items, and fills an adapter with the item values. It then
 * preselects the model's current item and subscribes to text changes. Each change runs
 * selectOption, which writes the matching item back into the model, so the model supplies the
 * first selection and records the user's later ones.
 */
package app.pricing.factory

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import app.R
import app.databinding.CheckoutSpinnerBinding
import app.deliveryoption.DeliveryOptionSpinnerModel
import app.deliveryoption.SpinnerItem
import app.module.BaseModelView
import com.evtetra.views.deliveryoption.customviews.DeliveryOptionSpinnerLayout

/**
 * <code>Presenter</code> for a <code>DeliveryOptionSpinner</code>.
 *
 */
class DeliveryOptionSpinnerPresenter(private val context: Context) :
    BaseModelView<DeliveryOptionSpinnerLayout, DeliveryOptionSpinnerModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_delivery_option_spinner

    override fun onLayoutReady(
        layout: DeliveryOptionSpinnerLayout,
        pos: Int,
        id: Long,
    ) {
        super.onLayoutReady(layout, pos, id)
        val b = layout.binding as CheckoutSpinnerBinding
        b.label.text = model.label
        // With no items the error shows and the spinner hides, but the empty adapter and the
        // subscription below are still set up.
        if (model.items.isEmpty()) {
            b.error.visibility = View.VISIBLE
            b.spinner.visibility = View.GONE
        }
        val options: List<String> = getOptionLabels()
        val adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, options)
        b.spinner.setAdapter(adapter)
        // When the selected value is not among the options, indexOf gives -1 and that index is
        // passed on unchanged.
        b.spinner.selectItem(options.indexOf(model.selectedItem.value))
        // The subscription is handed to addDisposables instead of being kept in a field.
        addDisposables(layout.textChanges.subscribe(this::selectOption))
    }

    fun getOptionLabels(): List<String> = model.items.map { obj: SpinnerItem -> obj.value }

    fun selectOption(selectedValue: CharSequence) {
        val selectedValueString = selectedValue.toString()
        // Matching compares item values exactly, and the first match wins if values repeat. For
        // example, text "Express" selects the item whose value is "Express", but "Expr" resets the
        // selection to SpinnerItem.EMPTY.
        model.selectedItem = model.items.firstOrNull { item -> item.value == selectedValueString }
            ?: SpinnerItem.Companion.EMPTY
    }

    class DeliveryOptionViewHolder(view: DeliveryOptionSpinnerPresenter) :
        BaseModelView.BaseViewBinder<DeliveryOptionSpinnerPresenter, DeliveryOptionSpinnerModel>(view)
}
