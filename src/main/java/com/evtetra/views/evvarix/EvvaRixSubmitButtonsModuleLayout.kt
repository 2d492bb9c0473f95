package com.evtetra.views.evvarix

import android.content.Context
import android.util.AttributeSet

import app.checkout5.OffsetAwareBindingLayout

import app.databinding.GuidedButtonsBinding

/**
 * View holding the submit buttons of the TILA disclosure.
 * */
class EvvaRixSubmitButtonsModuleLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet?)
    : OffsetAwareBindingLayout<GuidedButtonsBinding>(context, attrs)
