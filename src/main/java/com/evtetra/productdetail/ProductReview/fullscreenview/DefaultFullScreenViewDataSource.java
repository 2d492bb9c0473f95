/*
 * Supplies the default header and content views by inflating fixed layouts with the given context.
 * It also supplies localized titles for the description and specification view types.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFactory.FullScreenViewType;

import core.ResourceIds;
import app.resources9.ResourceIdsPrimary;

public class DefaultFullScreenViewDataSource extends FullScreenViewDataSource {

	Context context;

	DefaultFullScreenViewDataSource(Context context) {
		this.context = context;
	}

	@Override
	protected View createContentView() {
		// Inflated without a parent, so the root's layout params take effect only once the view is
		// added to a container.
		return LayoutInflater.from(context).inflate(ResourceIds.full_screen_view_content, null);
	}

	@Override
	protected String getTitle(FullScreenViewType type) {
		// Types other than DESCRIPTION and SPEC get null, which makes the dialog fall back to the
		// tab name.
		if (type == FullScreenViewType.DESCRIPTION) {
			return context.getString(ResourceIdsPrimary.description_title);
		} else if (type == FullScreenViewType.SPEC) {
			return context.getString(ResourceIdsPrimary.specification_title);
		}
		return null;

	}

	@Override
	protected View createHeaderView() {
		return LayoutInflater.from(context).inflate(ResourceIds.full_screen_view_header, null);
	}

}
