package com.evtetra.productdetail.modules.optionselector

import android.content.Context

/**
 * Accessibility provider of the option selector presenter; Dagger builds it from a Context.
 */
class CategoryResult(private val context: Context)
