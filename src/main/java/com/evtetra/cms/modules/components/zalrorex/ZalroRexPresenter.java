/*
 * Decides what the bound view shows from one ContentItem, and forwards clicks to analytics and the
 * listing tracker. refreshAll shows the header when the footer text is non-blank, the rich text
 * when richText is non-blank, and the button when an action exists with a non-blank label. Each
 * part is hidden otherwise. The click handlers first pass a navigation object to analyticsTracker,
 * then call openLink with values taken from the item or from the button.
 */
package com.evtetra.cms.modules.components.zalrorex;

import app.callbacks.ViewCallback;
import app.content.model.ContentItem;
import app.listing.tracking.ListingTracker;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import navigation.NavigationModel;

/**
 * Fields view, tracker and data are set by ZalroRexPresenterInjector and must be set before
 * refreshAll or any tracking call.
 */
public class ZalroRexPresenter implements ZalroRexView {

	ZalroRexComponentView view;
	ModuleView tracker;
	ContentItem data;

	private final ViewCallback analyticsTracker;
	private final ListingTracker linkRouter;

	public ZalroRexPresenter(ViewCallback analyticsTracker,
									   ListingTracker linkRouter) {
		this.analyticsTracker = analyticsTracker;
		this.linkRouter = linkRouter;
	}

	private void openLink(String button, String productId, String orderNumber, String badge, String promoText) {
		// The item's label and description lead every call, with null, 1, the tracker and an empty
		// string in fixed positions.
		linkRouter.trackProductView(data.label, data.description, button, productId, orderNumber, null, 1, tracker,
				"", promoText);
	}

	private void updateButton() {
		// Both checks are needed: an action with a blank label hides the button just as a missing
		// action does.
		if (ReferenceCheckerHelper.isNotNull(data.action) && ReferenceCheckerHelper.hasNonBlankText(data.action.label)) {
			view.showButton(data.action);
		} else {
			view.hideButton();
		}
	}

	private void updateHeader() {
		if (ReferenceCheckerHelper.hasNonBlankText(data.footer)) {
			view.showHeader(data.footer);
		} else {
			view.hideHeader();
		}
	}

	private void updateRichText() {
		if (ReferenceCheckerHelper.hasNonBlankText(data.richText)) {
			view.showRichText(data.richText);
		} else {
			view.hideRichText();
		}
	}

	@Override
	public ContentItem getData() {
		return data;
	}

	@Override
	public void refreshAll() {
		updateHeader();
		updateRichText();
		updateButton();
	}

	@Override
	public void trackUrlClick(String label) {
		// A new NavigationModel with the content type "url" carries the clicked link to analytics.
		NavigationModel nav = new NavigationModel();
		nav.contentType = "url";
		nav.url = label;
		analyticsTracker.setEventListener(nav);
		// The clicked link goes only to analytics; openLink receives the item's own fields.
		openLink(data.label, data.linkUrl, data.imageUrl, data.badge, data.promoText);
	}

	@Override
	public void trackImpression(StyledButtonModule buttonModule) {
		analyticsTracker.setEventListener(buttonModule.style);
		openLink(buttonModule.altText, buttonModule.imageUrl, buttonModule.linkUrl, buttonModule.color, buttonModule.size);
	}
}
