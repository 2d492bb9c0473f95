/*
 * A LinearLayoutManager built from XML attributes that reports no predictive item animation
 * support, so RecyclerView skips predictive animations for its list.
 */
package com.evtetra.views.shoppingcart.utils

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

class SavedItemLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
