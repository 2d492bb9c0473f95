/*
 * Binds the spacer layout as a module layout and adds no members of its own.
 */
package com.evtetra.views.fixedSizeSpacer

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding.SpacerBinding

class FixedSizeSpacerModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<SpacerBinding>(context, attrs)
