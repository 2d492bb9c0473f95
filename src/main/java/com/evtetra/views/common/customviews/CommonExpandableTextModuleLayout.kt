/*
 * Binds the checked-section layout into an offset-aware container and adds no members of its own.
 */
package com.evtetra.views.common.customviews

import android.content.Context
import android.util.AttributeSet
import app.checkout5.OffsetAwareBindingLayout
import app.databinding.SectionCheckedBinding

class CommonExpandableTextModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : OffsetAwareBindingLayout<SectionCheckedBinding>(context, attrs)
