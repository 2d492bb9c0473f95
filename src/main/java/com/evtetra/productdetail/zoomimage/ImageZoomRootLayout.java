/*
 * A LinearLayout subclass with no added behavior. Its (Context, AttributeSet) constructor lets XML
 * layouts inflate it.
 */
package com.evtetra.productdetail.zoomimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ImageZoomRootLayout extends LinearLayout {

    public ImageZoomRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
