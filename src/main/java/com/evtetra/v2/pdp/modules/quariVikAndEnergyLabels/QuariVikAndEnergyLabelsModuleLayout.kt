/*
 * Fills the labels block of a binding-backed module layout. The marketing description is shown on
 * demand, with white text on a background color the caller chooses. The energy-label image view is
 * exposed for the caller to fill. The data-sheet text link calls back with the view's context.
 */
package com.evtetra.v2.pdp.modules.quariVikAndEnergyLabels

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.capture.ClickTracer
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.AbstractQuariVikLabelsBinding
import app.resources9.ResourceIdsPrimary
import viewutils.ViewUtils2 as ViewUtils

class QuariVikAndEnergyLabelsModuleLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<AbstractQuariVikLabelsBinding>(context, attrs) {

    fun setMarketingText(marketingText: String) {
        binding.description.text = marketingText
        binding.description.visibility = View.VISIBLE
    }

    fun getEnergyLabel(): ImageView = binding.icon

    fun setMarketingLabelBackGroundColor(color: Int) {
        binding.description.setBackgroundColor(color)
        // The text color stays white whatever background color is passed.
        binding.description.setTextColor(Color.WHITE)
    }

    fun setupDataSheetTextView(onClick: (Context) -> Unit) {
        with (binding.label) {
            visibility = View.VISIBLE
            text = context.getString(ResourceIdsPrimary.data_sheet)
            // The spoken description appends (PDF) to the data-sheet string, while the visible
            // text stays without it.
            contentDescription = "${context.getString(ResourceIdsPrimary.data_sheet)}(PDF)"
            ViewUtils.makeAccessible(this)
            setOnClickListener { view ->
                ClickTracer.start(view)
                try {
                    onClick(view.context)
                } finally {
                    ClickTracer.end()
                }
            }
        }

    }
}
