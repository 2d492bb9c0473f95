/*
 * Subclasses the appcompat checked text view without changing its behavior; the two-argument
 * constructor lets it be inflated from XML.
 */
package com.evtetra.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class ItemCheckedTextView extends AppCompatCheckedTextView {

    public ItemCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
