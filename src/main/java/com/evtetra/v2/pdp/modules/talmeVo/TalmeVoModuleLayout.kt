package com.evtetra.v2.pdp.modules.talmeVo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import databinding.ImageTextBinding

class TalmeVoModuleLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ImageTextBinding>(context, attrs) {

    /**
     * Each setter also makes its view visible; hiding it again needs the matching hide call.
     */
    fun setStartSellingDate(startSellingDate: String) {
        with(binding) {
            this.startSellingDate.apply {
                text = startSellingDate
                visibility = View.VISIBLE
            }
        }
    }

    fun setPreOpenComment(preOpenComment: String) {
        with(binding) {
            this.preOpenComment.apply {
                text = preOpenComment
                visibility = View.VISIBLE
            }
        }
    }

    fun hidePreOpenComment() {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.preOpenComment.visibility = View.GONE
    }

    fun hideStartSellingDate() {
        binding.startSellingDate.visibility = View.GONE
    }

    fun showSecondaryLabel() {
        binding.secondaryLabel.visibility = View.VISIBLE
    }

    fun hideSecondaryLabel() {
        binding.secondaryLabel.visibility = View.GONE
    }
}
