/*
 * Wires one presenter and one binder together for a given ContentItem and returns the binder as
 * the view.
 */
package com.evtetra.cms.modules.components.zalrorex;

import app.content.model.ContentItem;
import app.module.ModuleView;
import mvp.ModuleBinder;

public class ZalroRexPresenterInjector implements ModuleBinder<ZalroRexComponentView, ContentItem> {

	private final ZalroRexPresenter presenter;
	private final ZalroRexComponentBinder view;

	public ZalroRexPresenterInjector(ZalroRexPresenter presenter, ZalroRexComponentBinder view) {
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public ZalroRexComponentView injectMembers(ContentItem data, ModuleView tracker) {
		// Must run before the binder's bindView, because bindView calls refreshAll, which reads
		// the view and the data. A second call replaces the data and tracker on the same pair.
		view.presenter = presenter;
		presenter.view = view;
		presenter.tracker = tracker;
		presenter.data = data;
		return view;
	}
}
