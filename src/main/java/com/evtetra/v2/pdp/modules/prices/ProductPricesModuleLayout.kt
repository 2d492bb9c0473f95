/*
 * Binds the prices view as a module layout and adds no behaviour beyond the base class.
 */
package com.evtetra.v2.pdp.modules.prices

import android.content.Context
import android.util.AttributeSet
import app.binding3.PricesBaseBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductPricesModuleLayout constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<PricesBaseBinding>(context, attrs)
