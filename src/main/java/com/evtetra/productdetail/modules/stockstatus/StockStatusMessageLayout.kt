/*
 * Binding-backed layout for the stock-status message, which overrides the content resource it
 * inflates. StockStatusView reaches its textView and rootLayout through the binding to show or
 * hide the text.
 */
package com.evtetra.productdetail.modules.stockstatus

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import app.di6.ResourceIds

import com.evtetra.cms.modules.layout.BindingModuleLayout

import databinding2.ConstrainedTextBinding

class StockStatusMessageLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<ConstrainedTextBinding>(context, attrs) {
    @LayoutRes
    override fun getLayoutResourceId(): Int {
        return ResourceIds.stockStatusMessageContent
    }
}
