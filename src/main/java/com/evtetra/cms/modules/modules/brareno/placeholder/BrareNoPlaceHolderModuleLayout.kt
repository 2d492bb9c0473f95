/*
 * A ConstraintLayout that tracks window attachment: isAttached becomes true after the superclass
 * attach callback and false after detach, and only this class can change it.
 */
package com.evtetra.cms.modules.modules.brareno.placeholder

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class BrareNoPlaceHolderModuleLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var isAttached: Boolean = false
        private set

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }
}
