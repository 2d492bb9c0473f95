package com.evtetra.cms.modules.components.dornezo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding2.AspectRatioImageBinding;

/**
 * Inflates and attaches its binding during construction, so DorneZoView can read binding
 * directly.
 */
public class DorneZoComponentLayout extends FrameLayout {
    AspectRatioImageBinding binding;

    public DorneZoComponentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AspectRatioImageBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
