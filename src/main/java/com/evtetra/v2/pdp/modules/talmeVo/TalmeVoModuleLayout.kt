/*
 * Shows or hides three views of an image-and-text binding: the start-selling date in textView, the
 * pre-open comment in secondaryText, and imageView, which these methods call the secondary label.
 * Each setter also makes its view visible. The hide methods use GONE, so hidden views take no
 * layout space.
 */
package com.evtetra.v2.pdp.modules.talmeVo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.ImageTextBinding2

class TalmeVoModuleLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ImageTextBinding2>(context, attrs) {

    fun setStartSellingDate(startSellingDate: String) {
        with(binding) {
            this.textView.apply {
                text = startSellingDate
                visibility = View.VISIBLE
            }
        }
    }

    fun setPreOpenComment(preOpenComment: String) {
        with(binding) {
            this.secondaryText.apply {
                text = preOpenComment
                visibility = View.VISIBLE
            }
        }
    }

    fun hidePreOpenComment() {
        binding.secondaryText.visibility = View.GONE
    }

    fun hideStartSellingDate() {
        binding.textView.visibility = View.GONE
    }

    fun showSecondaryLabel() {
        binding.imageView.visibility = View.VISIBLE
    }

    fun hideSecondaryLabel() {
        binding.imageView.visibility = View.GONE
    }
}
