package com.evtetra.views.evvarix

import android.content.Context
import android.util.AttributeSet

import com.evtetra.cms.modules.layout.BindingModuleLayout

import app.databinding.GuidelineTextBinding

/**
 * View showing the legal part of the TILA disclosure.
 * */
class EvvaRixLegalModuleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<GuidelineTextBinding>(context, attrs)
