/*
 * Sticky presenter for the breadcrumbs module, holding no data of its own. It takes a
 * ViewportCache from the registry on attach and drops it on detach. It uses that cache to measure
 * height and to clear the breadcrumbs entry when they change.
 */
package app.plp.breadcrumbs;

import app.breadcrumbs.ViewportCache;
import app.module.ExtensionRegistry;
import app.module.ScrollListener;
import sticky.ScrollStickyBinding;
import sticky.StickyManager;

class BreadcrumbsPresenterImpl extends ScrollStickyBinding implements BreadcrumbsPresenter {

	ViewportCache moduleCallback;
	BreadcrumbsComponent component;



	BreadcrumbsPresenterImpl(StickyManager stickyManager) {
		super(stickyManager);
	}

	@Override
	public void onAttach(ExtensionRegistry registry) {
		super.onAttach(registry);
		moduleCallback = registry.get(ViewportCache.class);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		moduleCallback = null;
	}

	@Override
	public void refresh() {
		// BreadcrumbsView does not have any data
	}

	@Override
	public void onBreadcrumbsChanged() {
		if (moduleCallback != null) {
			moduleCallback.remove("PLP_TEMPLATE_BREADCRUMBS");
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public int getPosition() {
		return 2;
	}

	@Override
	public int measureHeight(ScrollListener callback) {
		// Has no null check, so it must be called between onAttach and onDetach.
		return moduleCallback.replace("PLP_TEMPLATE_BREADCRUMBS", callback);
	}
}
