/*
 * Animates a GranifyInlineView's height from its current value to a target. Null views are
 * ignored.
 */
package com.garnora.granifysdk.campaigns.inline

import android.animation.ValueAnimator
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView

class InlineViewAnimator {

    fun animateInlineViewToHeight(
        inlineView: GranifyInlineView?,
        targetHeight: Int,
        duration: Long,
        layoutCallback: (v: Int) -> Unit
    ) {
        val view = inlineView ?: return

        val initialHeight = view.height
        val animator = ValueAnimator.ofInt(initialHeight, targetHeight)

        // The animator never resizes the view; the callback must apply each value, e.g. 0 to 300
        // hands it 0…300.
        animator.addUpdateListener { valueAnimator ->
            layoutCallback(animator.animatedValue as Int)
        }

        animator.duration = duration
        animator.start()
    }
}
