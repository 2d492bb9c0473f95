/*
 * Binds an empty layout as a module layout and adds no members of its own.
 */
package com.evtetra.views.orderreview.customviews

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding.EmptyBaseBinding

class EasyPayBillingTermsLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<EmptyBaseBinding>(context, attrs)
