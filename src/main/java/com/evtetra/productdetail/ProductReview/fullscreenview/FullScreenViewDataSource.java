/*
 * Abstract source of the header view, content view and per-type title that
 * BaseFullScreenDialogFragment assembles into a dialog.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.view.View;

import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFactory.FullScreenViewType;

public abstract class FullScreenViewDataSource {

	protected abstract View createHeaderView();

	protected abstract View createContentView();

	protected abstract String getTitle(FullScreenViewType type);

}
