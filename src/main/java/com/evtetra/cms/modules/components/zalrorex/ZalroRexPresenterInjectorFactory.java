/*
 * Dagger factory for ZalroRexPresenterInjector. create keeps providers for the presenter and the
 * binder, and each get call takes one of each and pairs them in a new injector. Whether repeated
 * get calls share a presenter or binder depends on what the providers return. newInstance builds
 * an injector from instances that already exist.
 */
package com.evtetra.cms.modules.components.zalrorex;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexPresenterInjectorFactory implements Factory<ZalroRexPresenterInjector> {
	private final Provider<ZalroRexPresenter> presenterProvider;
	private final Provider<ZalroRexComponentBinder> viewProvider;

	private ZalroRexPresenterInjectorFactory(Provider<ZalroRexPresenter> presenterProvider, Provider<ZalroRexComponentBinder> viewProvider) {
		this.presenterProvider = presenterProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public ZalroRexPresenterInjector get() {
		return newInstance(presenterProvider.get(), viewProvider.get());
	}

	public static ZalroRexPresenterInjectorFactory create(Provider<ZalroRexPresenter> presenterProvider, Provider<ZalroRexComponentBinder> viewProvider) {
		return new ZalroRexPresenterInjectorFactory(presenterProvider, viewProvider);
	}

	public static ZalroRexPresenterInjector newInstance(ZalroRexPresenter presenter, ZalroRexComponentBinder view) {
		return new ZalroRexPresenterInjector(presenter, view);
	}
}
