package com.evtetra.v2.checkout.fragments;

import androidx.annotation.NonNull;

import app.di.ShoppingCartComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The shopping cart screen: a component screen whose content the cart component's bindings
 * supply, injected once the component is built.
 */
public class ShoppingCartFragment extends ComponentFragment<ShoppingCartComponent> {

	@NonNull
	@Override
	protected ShoppingCartComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
		ShoppingCartComponent.Builder builder = provider.getBuilder(ShoppingCartComponent.Builder.class);
		return builder.build();
	}

	@Override
	public void startPending(@NonNull ShoppingCartComponent screenComponent) {
		screenComponent.inject(this);
	}
}
