/*
 * Mirrors the mediator's navigation states into a PlpNavigationStateParcel and serves them back as
 * the current and pending states. It registers with the mediator on attach. stateHolder must be
 * set before any state is read or changed, as PlpStateObserverStep does.
 */
package com.evtetra.snpl.module.plp;

import com.evtetra.common.model.bo.productlist.NavigationState;
import app.layout.LifecycleAware;
import app.plp5.PlpMediator;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;

class PlpStateObserver implements ModuleDataHolder, LifecycleAware, PlpMediator.NavigationListener {
	PlpMediator controller;
	PlpNavigationStateParcel stateHolder;

	@Override
	public void onAttach(ExtensionRegistry registry) {
		controller = registry.get(PlpMediator.class);
		// Registered twice: as the mediator's state listener and again through attachListener.
		controller.setStateListener(this);
		controller.attachListener(this);
	}

	@Override
	public NavigationState getState() {
		return stateHolder.getCurrentState();
	}

	@Override
	public void refresh() {

	}

	@Override
	public void onStateChanged(NavigationState state, NavigationState currentState) {
		// The first argument becomes the current state; the second becomes the pending state that
		// getPendingState returns.
		stateHolder.setCurrentState(state);
		stateHolder.setOtherState(currentState);
	}

	@Override
	public NavigationState getPendingState() {
		return stateHolder.getOtherState();
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public void onDetach() {
		controller.setStateListener(null);
		controller = null;
	}
}
