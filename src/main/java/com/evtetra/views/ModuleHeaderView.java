package com.evtetra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtetra.R;

/**
 * Header of a cms module: a title, a sub title under it and a loading indicator beside them.
 * A title or sub title set empty is hidden.
 */
public class ModuleHeaderView extends LinearLayout {

    private final TextView headerText;
    private final TextView subHeaderText;
    private final ProgressBar loading;

    public ModuleHeaderView(Context context) {
        this(context, null);
    }

    public ModuleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.module_header_view, this, true);
        headerText = findViewById(R.id.moduleHeaderText);
        subHeaderText = findViewById(R.id.moduleSubHeaderText);
        loading = findViewById(R.id.moduleHeaderLoading);
    }

    public void setHeaderText(CharSequence text) {
        showText(headerText, text);
    }

    public void setSubHeaderText(CharSequence text) {
        showText(subHeaderText, text);
    }

    public void setHeaderTextColor(int color) {
        headerText.setTextColor(color);
    }

    /** The title's text size, in the given TypedValue unit. */
    public void setTextSize(int unit, float size) {
        headerText.setTextSize(unit, size);
    }

    public void hideHeader() {
        headerText.setVisibility(View.GONE);
    }

    public void hideSubHeader() {
        subHeaderText.setVisibility(View.GONE);
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /** Shows the loading indicator; hideAnimation stops it. */
    public void startAnimation() {
        showLoading();
    }

    /** Stops and hides the loading indicator. */
    public void hideAnimation() {
        hideLoading();
    }

    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
