/*
 * Binds InlineViewBindingBase into a module view and adds nothing beyond the two-argument
 * constructor used for XML inflation.
 */
package com.evtetra.cms.modules.modules.granifyInline

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.databinding2.InlineViewBindingBase

class GranifyInlineCampaignModuleLayout : BindingModuleLayout<InlineViewBindingBase> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
