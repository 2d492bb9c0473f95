/*
 * Declares a layout with no members of its own, extending BindingModuleLayout over a
 * SingleViewBinding.
 */
package com.evtetra.v2.reviews.modules.spacer

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.SingleViewBinding

class SpacerLineBreakLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<SingleViewBinding>(context, attrs)
