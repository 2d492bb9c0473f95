/*
 * Image button that mirrors the system captioning setting: it shows the on or off caption icon
 * according to CaptioningManager.isEnabled, and a tap opens the system captioning settings screen.
 * It starts hidden, so whatever hosts it must make it visible.
 */
package com.evtetra.ProductVideos

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.CaptioningManager
import androidx.appcompat.widget.AppCompatImageView
import app.resources9.DrawableIds

class ClosedCaptionToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        setOnClickListener { v: View? -> launchCaptionSettings(context, v) }
        updateIcon()
        visibility = GONE
    }

    /**
     * The state is read only at construction and here, so call this again after returning from
     * settings to show a changed setting.
     */
    fun updateIcon() {
        val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
        setImageResource(if (captioningManager.isEnabled) DrawableIds.closedCaptionOn else DrawableIds.closedCaptionOff)
    }

    private fun launchCaptionSettings(context: Context, view: View?) {
        val intent = Intent(Settings.ACTION_CAPTIONING_SETTINGS)
        context.startActivity(intent)
    }
}
