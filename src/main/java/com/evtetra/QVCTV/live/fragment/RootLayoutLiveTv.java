/*
 * A LinearLayout that adds only the constructor XML layout inflation calls.
 */
package com.evtetra.QVCTV.live.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLayoutLiveTv extends LinearLayout {

	  public RootLayoutLiveTv( Context context,  AttributeSet attrs) {
	    super(context, attrs);
	  }

}
