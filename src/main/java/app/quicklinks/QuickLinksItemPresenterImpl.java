/*
 * Item presenter that feeds the quick links list and reports item clicks, using the view model and
 * view that the module binder assigns. refresh pushes the model's items to the view. A click
 * records a product view and hands the item's navigation to the view callback. release preloads
 * each item's image, and reset cancels the preloader.
 */
package app.quicklinks;

import android.widget.ImageView;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import cms.model.flex.DorneZoTextModel;
import cms.model.flex.FlexItem;

import app.callbacks.ViewCallback;

import app.dranebex.ImagePreloader;

import app.listing.tracking.ListingTracker;

public class QuickLinksItemPresenterImpl implements QuickLinksItemPresenter {

	/**
	 * Set by the module binder. viewModel must be set before refresh, onItemClick or release runs;
	 * view is needed only when the item list is non-empty.
	 */
	QuickLinksView view;
	DorneZoTextModel viewModel;
	private final ViewCallback analytics;
	private final ListingTracker tracker;
	private final ImagePreloader imageLoader;

	QuickLinksItemPresenterImpl(ViewCallback analytics, ListingTracker tracker, ImagePreloader imageLoader) {
		this.analytics = analytics;
		this.tracker = tracker;
		this.imageLoader = imageLoader;
	}

	@Override
	public void refresh() {
		updateItems();
	}

	private void trackClick(String storeItemNumber, String imageAltAttribute, int index, String mainImageLink, String link) {
		tracker.trackProductView(viewModel.moduleType, viewModel.title, viewModel.subtitle, storeItemNumber,
				imageAltAttribute, null, index, view, mainImageLink, link);
	}

	private void updateItems() {
		// An empty or missing item list leaves the view's current items as they are.
		if (ReferenceCheckerHelper.isNonEmptyCollection(viewModel.items)) {
			view.setItems(viewModel.items);
		}
	}

	@Override
	public void onItemClick(FlexItem item) {
		// One-based position: the first item gives 1, and an item not in the list gives 0 because
		// indexOf returns -1.
		int position = 1 + viewModel.items.indexOf(item);
		// The image link is null when the item has no cart item.
		String mainImageLink = ReferenceCheckerHelper.isNotNull(item.cartItem) ? item.cartItem.image.getUrl() : null;
		trackClick(item.featureShowCode, item.featureName, position, mainImageLink, item.linkType);
		analytics.setEventListener(item.navigation);
	}

	@Override
	public void start() {
		// nothing to do at the moment
	}

	@Override
	public void stop() {
		// nothing to do at the moment
	}

	@Override
	public void release() {
		// Only items with a cart item get their image preloaded, center-cropped, for the quick
		// link image view.
		for (FlexItem item : viewModel.items) {
			if (ReferenceCheckerHelper.isNotNull(item.cartItem)) {
				imageLoader.preloadImage(ViewIds.quickLinkImage, item.cartItem.image, ImageView.ScaleType.CENTER_CROP);
			}
		}
	}

	@Override
	public void reset() {
		imageLoader.cancel();
	}
}
