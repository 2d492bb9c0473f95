/*
 * Binds the cart plan layout as a module layout and adds no members of its own.
 */
package com.evtetra.views.installmentplan

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding.CartPlanBinding

class CartInstallmentPlanModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<CartPlanBinding>(context, attrs)
