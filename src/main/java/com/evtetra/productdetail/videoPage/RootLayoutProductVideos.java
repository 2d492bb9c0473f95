package com.evtetra.productdetail.videoPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root layout of product videos screen.
 *
 */
public class RootLayoutProductVideos extends LinearLayout {

    /**
     * Plain LinearLayout; the constructor exists only so it can be inflated from XML.
     */
    public RootLayoutProductVideos(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
