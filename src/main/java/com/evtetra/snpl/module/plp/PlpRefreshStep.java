/*
 * Binds a PlpDataRefreshState by handing it to the sort handler and registering that handler as a
 * LifecycleAware extension of the host.
 */
package com.evtetra.snpl.module.plp;

import app.layout.LifecycleAware;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

public class PlpRefreshStep implements ViewBinder<ModuleHostDefault, PlpDataRefreshState> {
	private final ModuleHostDefault session;
	private final PlpSortHandler handler;

	PlpRefreshStep(ModuleHostDefault session, PlpSortHandler handler) {
		this.session = session;
		this.handler = handler;
	}

	@Override
	public ModuleHostDefault bind(PlpDataRefreshState data, long sequence) {
		// The state is set before registration, because the handler's applySort reads and writes
		// it.
		handler.refreshState = data;
		session.getExtensions().bind(LifecycleAware.class, handler);
		return session;
	}
}
