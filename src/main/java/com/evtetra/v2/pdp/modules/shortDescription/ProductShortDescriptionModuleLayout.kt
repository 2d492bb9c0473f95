/*
 * Fills a two-line text pair. The subtitle shows the product number and is made visible whenever
 * it is set. The title shows the short description converted from HTML to plain text.
 */
package com.evtetra.v2.pdp.modules.shortDescription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.alarms.AppUtils
import app.binding3.TextPairBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductShortDescriptionModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<TextPairBinding>(context, attrs) {

    fun setProductNumber(productNumber: String) {
        binding.subtitle.run {
            visibility = View.VISIBLE
            text = productNumber
        }
    }

    fun setProductShortDescription(shortDescription: String) {
        binding.title.text = AppUtils.htmlToText(shortDescription)
    }

}
