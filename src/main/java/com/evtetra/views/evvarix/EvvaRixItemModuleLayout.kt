package com.evtetra.views.evvarix

import android.content.Context
import android.util.AttributeSet

import com.evtetra.cms.modules.layout.BindingModuleLayout

import app.databinding.OrderSummaryBindingBase

/**
 * View for an item of the TILA disclosure.
 * */
class EvvaRixItemModuleLayout @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet?)
    : BindingModuleLayout<OrderSummaryBindingBase>(context, attrs)
