/*
 * Shows or hides a single title row from the title layout that serves as the passwords-match
 * message. No method here changes its text, only the visibility of the whole view.
 */
package com.evtetra.views.yourinformation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding.TitleBinding;
import resources.LayoutIds;

public class PasswordsMatchesLayout extends BindingModuleLayout<TitleBinding> {

    private TextView matchesText;

    public PasswordsMatchesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.title;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        matchesText = binding.title;
    }

    public void hideMatches() {
        setVisibility(GONE);
    }

    /**
     * The reset state of the message is hidden.
     */
    public void resetMatches() {
        hideMatches();
    }

    public void showMatches() {
        setVisibility(VISIBLE);
    }
}
