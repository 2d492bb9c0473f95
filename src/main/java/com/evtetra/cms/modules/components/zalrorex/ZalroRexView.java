/*
 * Presenter contract over ContentItem, adding the two click callbacks the binder invokes for
 * rich-text links and for the button.
 */
package com.evtetra.cms.modules.components.zalrorex;

import app.module.styled.StyledButtonModule;
import app.content.model.ContentItem;
import mvp.Presenter;

public interface ZalroRexView extends Presenter<ContentItem> {
	void trackUrlClick(String url);

	void trackImpression(StyledButtonModule buttonModule);
}
