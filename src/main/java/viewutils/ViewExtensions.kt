/*
 * Extension helpers for EditText cursor drawables and ImageView tinting. The cursor helper picks
 * its path by SDK level: Android 10 (Q) and later call the public setTextCursorDrawable. Older
 * versions write the resource id into TextView's private mCursorDrawableRes field through
 * reflection, and any failure is logged and otherwise ignored.
 */
package viewutils

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import logging.Logger2

/**
 * Sets the cursor drawable of the [EditText]
 * for all the SDK versions supported by the app
 */
@SuppressLint("NewApi")
fun EditText.setCursorDrawableRes(@DrawableRes drawable: Int) {
    setCursorDrawableResForSdk(drawable)
}

@SuppressLint("NewApi")
fun EditText.setCursorDrawableResForSdk(
        @DrawableRes drawable: Int,
        sdkVersion: Int = Build.VERSION.SDK_INT
) {
    if (sdkVersion >= Build.VERSION_CODES.Q)
        setTextCursorDrawable(drawable)
    else {
        try {
            val mCursorDrawableRes = TextView::class.java
                    .getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes[this] = drawable
        } catch (e: Throwable) {
            Logger2.e(e)
        }

    }
}

fun ImageView.setTintFromColorRes(@ColorRes color: Int) {
    // MULTIPLY combines the resolved color with the image's own pixels instead of replacing them.
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
}
