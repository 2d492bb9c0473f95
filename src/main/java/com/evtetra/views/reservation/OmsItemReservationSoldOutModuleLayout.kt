/*
 * Adds no code of its own: the view is a binding module layout over an image with three text
 * fields, and all its behavior is inherited.
 */
package com.evtetra.views.reservation

import android.content.Context
import android.util.AttributeSet

import com.evtetra.cms.modules.layout.BindingModuleLayout

import app.databinding.ImageTripleTextBinding

class OmsItemReservationSoldOutModuleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BindingModuleLayout<ImageTripleTextBinding>(context, attrs)
