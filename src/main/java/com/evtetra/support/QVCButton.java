package com.evtetra.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's plain button, used where a screen looks a button up by this type.
 */
public class QVCButton extends AppCompatButton {

    public QVCButton(Context context) {
        super(context);
    }

    public QVCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QVCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
