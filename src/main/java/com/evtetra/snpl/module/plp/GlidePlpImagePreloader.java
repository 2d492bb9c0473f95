/*
 * Preloads product images with Glide one grid row ahead of or behind the current scroll position.
 * Product pages that arrive through onSuccess are cached by their start offset, and at most two
 * are kept. If the target index falls in a cached page, the product is taken from that page.
 * Otherwise a single product is requested from the PlpMediator, and its image loads when the
 * product arrives. Pending product calls and Glide targets are tracked per index, so
 * onItemRecycled can drop one item and cancel can drop them all.
 */
package com.evtetra.snpl.module.plp;

import android.graphics.Bitmap;

import androidx.collection.SparseArrayCompat;
import androidx.collection.LruCache;

import pr.Callback;
import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import com.bumptech.glide.load.engine.GlideException;
import app.image3.SizedImageUrl;
import app.plp5.PlpMediator;
import com.bumptech.glide.load.DataSource;
import app.product3.Product2;
import app.product3.ProductList2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlidePlpImagePreloader implements PlpImagePreloader {
	private final RequestManager requestManager;
	/**
	 * Grid column count, taken from the constructor's radius argument; scroll preloading moves by
	 * this many indices.
	 */
	private final int columns;
	/**
	 * Last scroll position seen; it starts at 0, so a first report of position 0 preloads nothing.
	 */
	private int lastIndex;

	/**
	 * Glide targets for images still loading, keyed by item index; an entry is removed when its
	 * load finishes or fails.
	 */
	private final SparseArrayCompat<Target> imageTargets = new SparseArrayCompat<>();
	/**
	 * Product lookups still in flight, keyed by item index; each callback removes its own entry.
	 */
	private final SparseArrayCompat<UseCaseCall> requestCalls = new SparseArrayCompat<>();

	/**
	 * Keeps the two most recently put pages, keyed by the offset the ProductList2 reports.
	 */
	private LruCache<Integer, ProductList2> pagesByStart
			= new LruCache<>(2);

	GlidePlpImagePreloader(RequestManager requestManager, int radius) {
		this.requestManager = requestManager;
		this.columns = radius;
	}

	private void preload(
			PlpMediator productList, int totalRecords, int index,
			int width, int height) {
		if (width <= 0
				|| height <= 0) {
			timber.log.Timber.w("Invalid image size [%d x %d] requested for pre-loading.",
					width, height);
			return;
		}

		if (index < 0 || index >= totalRecords) {
			return;
		}

		// Pages hold 60 products, so index 125 gives startIndex 120 and slot 5 within that page.
		int startIndex = 60 * (index / 60);
		ProductList2 result = pagesByStart.get(startIndex);
		if (null != result) {
			timber.log.Timber.d("preloading: index = %s", index);
			int start = index % 60;
			// A slot past the end of the page's product list, as in a short last page, loads
			// nothing.
			if (start < result.products.size()) {
				loadImage(index, width, height, result.products.get(start));
			}
		} else {
			timber.log.Timber.d("page is not available, perform proactive page load");
			UseCaseCall call = productList
					.retrieveProduct(index, new Callback<Product2>() {
						@Override
						public void onSuccess(Product2 value) {
							requestCallsOf(GlidePlpImagePreloader.this).remove(index);
							forwardLoadImage(GlidePlpImagePreloader.this, index, width, height, value);
						}

						@Override
						public void onError(int code) {
							requestCallsOf(GlidePlpImagePreloader.this).remove(index);
						}
					});
			// The call is kept so that onItemRecycled or cancel can stop it before it delivers.
			requestCalls.put(index, call);
		}
	}

	/**
	 * With 2 columns, position 10 and offset 1 give 12, the same column one row down; offset -1
	 * gives 8.
	 */
	private int indexWithOffset(int position, int offset) {
		return position + (offset * columns);
	}

	private void loadImage(final int index, int width, int height, Product2 product) {
		if (ReferenceCheckerHelper.hasNonBlankText(product.getBaseImageUrl())) {
			// The listener sets this flag; it is an array so the anonymous listener can write to
			// it.
			final boolean[] finished = {false};
			Target<Bitmap> target
					= requestManager.asBitmap()
					.load(new SizedImageUrl(product.getBaseImageUrl()))
					.apply(new RequestOptions()
							.optionalCenterCrop())
					.listener(new RequestListener<Bitmap>() {
						
						@Override public boolean onResourceReady(Bitmap resource,
						                                Object model, Target<Bitmap> target,
						                                DataSource dataSource, boolean isFirstResource) {
							finished[0] = true;
							imageTargetsOf(GlidePlpImagePreloader.this).remove(index);
							return false;
						}
						
						@Override public boolean onLoadFailed(GlideException e, Object model,
						                                Target<Bitmap> target, boolean isFirstResource) {
							finished[0] = true;
							imageTargetsOf(GlidePlpImagePreloader.this).remove(index);
							return false;
						}
					})
					.preload(width, height);
			// If the listener already fired before preload returned, the finished target is not
			// tracked, so the map never keeps a completed load.
			if (!finished[0]) {
				imageTargets.put(index, target);
			}
		}
	}

	/**
	 * These static accessors let the anonymous callbacks reach this instance's maps and loadImage.
	 */
	static SparseArrayCompat<UseCaseCall> requestCallsOf(GlidePlpImagePreloader instance) {
		return instance.requestCalls;
	}

	static SparseArrayCompat<Target> imageTargetsOf(GlidePlpImagePreloader instance) {
		return instance.imageTargets;
	}

	static void forwardLoadImage(GlidePlpImagePreloader instance, int index, int width, int height, Product2 product) {
		instance.loadImage(index, width, height, product);
	}

	@Override
	public void onSuccess(ProductList2 value) {
		// Once two pages are held, each newly delivered page evicts the least recently used one.
		pagesByStart.put(value.offset, value);
	}

	@Override
	public void onError(int code) {

	}

	@Override
	public void cancel() {
		// cancel and drop any ongoing requests
		// for retrieving a product
		for (int i = 0; i < requestCalls.size(); i++) {
			requestCalls.valueAt(i).cancel();
		}
		requestCalls.clear();

		SparseArrayCompat<Target> targets
				= imageTargets;
		int length = targets.size();
		for (int i = 0; i < length; i++) {
			Target target = targets.valueAt(i);
			// Clearing a target through the RequestManager cancels its Glide load.
			requestManager.clear(target);
		}

		// reset the images preloaded list
		targets.clear();
	}

	@Override
	public void onPageScrolled(int position, PlpMediator productList,
	                           int totalRecords, int width,
	                           int height) {
		// A forward scroll preloads the row after the position and a backward scroll the row
		// before; an unchanged position does nothing.
		if (position > lastIndex) {
			lastIndex = position;
			preload(productList, totalRecords, indexWithOffset(position, 1), width, height);
		} else if (position < lastIndex) {
			lastIndex = position;
			preload(productList, totalRecords, indexWithOffset(position, -1), width, height);
		}
	}

	@Override
	public void onItemRecycled(int itemPosition) {
		SparseArrayCompat<UseCaseCall> calls = requestCalls;

		UseCaseCall call = calls.get(itemPosition);
		if (null != call) {
			if (!call.isCompleted()) {
				call.cancel();
			}
			calls.remove(itemPosition);
		}

		SparseArrayCompat<Target> targets = imageTargets;
		Target target = targets.get(itemPosition);
		if (null != target) {
			requestManager.clear(target);
			targets.remove(itemPosition);
		}
	}
}
