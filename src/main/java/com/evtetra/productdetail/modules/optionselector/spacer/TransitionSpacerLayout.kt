/*
 * A spacer layout with no behaviour of its own, relying entirely on BindingModuleLayout with
 * SpacerBinding.
 */
package com.evtetra.productdetail.modules.optionselector.spacer

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import databinding2.SpacerBinding

class TransitionSpacerLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<SpacerBinding>(context, attrs) {
}
