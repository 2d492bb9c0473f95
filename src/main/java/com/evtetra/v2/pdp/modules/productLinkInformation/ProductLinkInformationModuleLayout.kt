/*
 * Makes the status text of a binding-backed module layout accessible and sends its clicks to a
 * listener supplied by the caller.
 */
package com.evtetra.v2.pdp.modules.productLinkInformation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.AbstractProductLinkInformationBinding
import viewutils.ViewUtils2 as ViewUtils

class ProductLinkInformationModuleLayout(context: Context,
                                         attrs: AttributeSet?) : BindingModuleLayout<AbstractProductLinkInformationBinding>(context, attrs) {

    fun setLinkClickListener(listener: View.OnClickListener) {
        with(binding) {
            statusText.apply {
                ViewUtils.makeAccessible(this)
                // Unlike the sibling layouts, this listener is attached as given, with no
                // ClickTracer calls around it.
                setOnClickListener(listener)
            }
        }
    }
}
