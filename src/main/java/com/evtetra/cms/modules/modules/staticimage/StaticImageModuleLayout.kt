/*
 * Controls a static-image module made of a header, one image and an optional button. Image height
 * can be set directly in pixels or restored from a dimension resource. hideButton removes the
 * button until setButton makes it visible again with new text and a new click callback.
 */
package com.evtetra.cms.modules.modules.staticimage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.databinding2.StaticImageBinding
import com.evtetra.cms.DimenIds
import com.evtetra.cms.modules.layout.BindingModuleLayout
import views.setupClickable

class StaticImageModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<StaticImageBinding>(context, attrs) {

    fun hideButton() {
        binding.button.visibility = View.GONE
    }

    fun startLoading() {
        binding.header.showLoading()
    }

    fun stopLoading() {
        binding.header.hideLoading()
    }

    fun setDefaultImageHeight() {
        // Converts the dimension resource to whole pixels for the current display and routes it
        // through setImageHeight, so the same unchanged-height check applies.
        setImageHeight(resources.getDimensionPixelSize(DimenIds.defaultImageHeight))
    }

    fun setButton(buttonText: String?, onClick: () -> Unit) {
        binding.button.apply {
            visibility = View.VISIBLE
            // A null buttonText leaves the button visible but without text.
            text = buttonText
            setOnClickListener { onClick.invoke() }
        }
    }

    fun getImage(): ImageView {
        return binding.staticImage
    }

    fun setHeaderOnClickListener(onClick: () -> Unit) {
        binding.header.setOnClickListener { onClick.invoke() }
    }

    fun setHeaderText(header: String?) {
        binding.header.setHeaderText(header)
    }

    fun setImageContentDescription(contentDescription: String?) {
        binding.staticImage.contentDescription = contentDescription
    }

    fun setImageHeight(imageHeight: Int) {
        val lp = binding.staticImage.layoutParams
        // Returns early when the height already matches. Otherwise, reassigning layoutParams is
        // what makes the view lay itself out again, for example when going from 300 to 400 px.
        if (lp.height == imageHeight) return
        lp.height = imageHeight
        binding.staticImage.layoutParams = lp
    }

    fun setImageOnClickListener(onClick: () -> Unit) {
        binding.staticImage.apply {
            // Runs on every call, before the new listener replaces any earlier one.
            setupClickable()
            setOnClickListener { onClick.invoke() }
        }
    }

    fun setImageRatio(imageRatio: Float) {
        binding.staticImage.setRatio(imageRatio)
    }

    fun setSubHeaderText(subHeader: String?) {
        binding.header.setSubHeaderText(subHeader)
    }
}
