/*
 * Exposes the wishlist button of its bound view so a caller can supply what a tap does.
 */
package com.evtetra.v2.pdp.modules.addToWishlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding3.WishlistButtonBaseBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductAddToWishlistModuleLayout constructor(
        context: Context,
        attrs: AttributeSet?
) : BindingModuleLayout<WishlistButtonBaseBinding>(context, attrs) {

    fun setAddToWishlistClickListener(onClickListener: View.OnClickListener) {
        // A view holds one click listener, so this replaces any listener set on the button before.
        binding.button.setOnClickListener(onClickListener)
    }
}
