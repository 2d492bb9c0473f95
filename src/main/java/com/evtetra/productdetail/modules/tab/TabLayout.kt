/*
 * Product tab header whose title is formatted from a string resource and reported to accessibility
 * services as a button.
 */
package com.evtetra.productdetail.modules.tab

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

import com.evtetra.cms.modules.layout.BindingModuleLayout

import viewutils.ViewUtils2

import databinding2.ProductTabBinding

class TabLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ProductTabBinding>(context, attrs) {

    private fun setButtonClassName(info: AccessibilityNodeInfo) {
        info.className = Button::class.java.name
    }
    fun initAccessibility() {
        ViewUtils2.setAccessibilityInfoHandler(binding.titleView) { info ->
            setButtonClassName(info)
        }
    }

    fun setFormattedTitle(res: Int, arguments: List<Any>) {
        val titleFormat = context.getString(res)
        // The arguments are spread into String.format using the default locale. For example,
        // "Reviews (%d)" with [12] gives "Reviews (12)", and too few arguments throw.
        binding.titleView.text = java.lang.String.format(titleFormat, *arguments.toTypedArray())
    }

}
