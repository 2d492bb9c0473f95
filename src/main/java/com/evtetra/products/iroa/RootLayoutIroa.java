/*
 * A LinearLayout subclass with no added behavior. Its XML constructor lets layouts inflate it.
 */
package com.evtetra.products.iroa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLayoutIroa extends LinearLayout {
    public RootLayoutIroa(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
