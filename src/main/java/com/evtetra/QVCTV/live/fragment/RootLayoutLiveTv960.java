/*
 * A RelativeLayout that adds only the constructor XML layout inflation calls.
 */
package com.evtetra.QVCTV.live.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RootLayoutLiveTv960 extends RelativeLayout {

	  public RootLayoutLiveTv960(Context context, AttributeSet attrs) {
	    super(context, attrs);
	  }

}
