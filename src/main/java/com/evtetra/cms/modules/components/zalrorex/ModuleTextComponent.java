/*
 * Base FrameLayout for text modules. The constructor inflates the subclass's layout into this view
 * through data binding and keeps the binding; subclasses map that binding to the header,
 * rich-text, button and divider views that ZalroRexComponentBinder shows or hides.
 */
package com.evtetra.cms.modules.components.zalrorex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleTextComponent<T extends ViewDataBinding> extends FrameLayout {
	T binding;

	public ModuleTextComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		// getLayoutResourceId is called from the superclass constructor, so a subclass override
		// runs before that subclass's own fields are initialised and should only return a
		// constant.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResourceId(), this, true);
	}

	protected abstract int getLayoutResourceId();

	public abstract TextView getButton();

	public abstract View getButtonDivider();

	public abstract TextView getHeader();

	public abstract TextView getRichText();
}
