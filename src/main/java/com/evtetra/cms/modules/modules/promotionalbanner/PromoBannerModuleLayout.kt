/*
 * Exposes the promotional banner's bound image view and lets callers set its accessibility
 * description and its click callback.
 */
package com.evtetra.cms.modules.modules.promotionalbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.databinding2.PromoBannerBindingBase
import com.evtetra.cms.modules.layout.BindingModuleLayout

class PromoBannerModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<PromoBannerBindingBase>(context, attrs) {
    val imageBanner: ImageView
        get() = binding.promotionalBannerImage

    fun setImageContentDescription(contentDescription: String?) {
        binding.promotionalBannerImage.contentDescription = contentDescription
    }

    fun setImageOnClickListener(onClick: () -> Unit) {
        // The lambda ignores the clicked View, so callers pass a no-argument callback, and each
        // call replaces any earlier listener on the image.
        binding.promotionalBannerImage.setOnClickListener { onClick.invoke() }
    }
}
