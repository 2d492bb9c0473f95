/*
 * Maps a ButtonTextBindingBase layout onto ModuleTextComponent, with a Button as the button and no
 * divider view, so the binder's divider steps do nothing for this layout.
 */
package com.evtetra.cms.modules.components.zalrorex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtetra.cms.BindingIds;

import app.databinding2.ButtonTextBindingBase;
import accessibility.AccessibilityViewUtils;

public class ZalroRexModuleTextComponent extends ModuleTextComponent<ButtonTextBindingBase> {
	public ZalroRexModuleTextComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View getButtonDivider() {
		// Null is returned because this layout has no divider; the binder checks for null before
		// using the divider.
		return null;
	}

	@Override
	public TextView getHeader() {
		// Each call reapplies the heading marking, so any caller that fetches the header gets it
		// marked as a heading.
		AccessibilityViewUtils.markAsHeading(binding.titleView);
		return binding.titleView;
	}

	@Override
	protected int getLayoutResourceId() {
		return BindingIds.zalroRexLayout;
	}

	@Override
	public TextView getRichText() {
		return binding.descriptionView;
	}

	@Override
	public Button getButton() {
		return binding.actionButton;
	}
}
