/*
 * Supplies the four views a ModuleTextComponent exposes from a ButtonHeaderBindingBase layout,
 * which the superclass inflates from BindingIds.dorneZoTextLayout. Unlike
 * ZalroRexModuleTextComponent, it returns a real view as the button divider, so the binder's show
 * and hide divider steps take effect here.
 */
package com.evtetra.cms.modules.components.zalrorex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evtetra.cms.BindingIds;

import app.databinding2.ButtonHeaderBindingBase;

public class DorneZoModuleTextComponent extends ModuleTextComponent<ButtonHeaderBindingBase> {
	public DorneZoModuleTextComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public TextView getButton() {
		return binding.actionButton;
	}

	@Override
	public View getButtonDivider() {
		return binding.contentView;
	}

	@Override
	public TextView getHeader() {
		return binding.titleView;
	}

	@Override
	protected int getLayoutResourceId() {
		return BindingIds.dorneZoTextLayout;
	}

	@Override
	public TextView getRichText() {
		return binding.subtitleView;
	}
}
