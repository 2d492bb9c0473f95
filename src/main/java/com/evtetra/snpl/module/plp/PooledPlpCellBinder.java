/*
 * Binds product data to a PlpModuleLayout cell through short-lived binders drawn from a static
 * pool of up to 20. A binder is obtained for a layout and an index and may have a pending
 * UseCaseCall attached. It returns itself to the pool once bind, onError or cancel runs. A static
 * map from layout to binder and call lets a later obtain for the same layout cancel the earlier
 * call. Binding also aligns title visibility across the grid row, sets accessibility actions for
 * energy data, and routes each click by where the touch went down.
 */
package com.evtetra.snpl.module.plp;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.ViewCompat;

import app.cms.CmsProduct;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.SizeConsumer;
import app.plp5.StyleIds;

import viewutils.ViewUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class PooledPlpCellBinder implements PlpCellBinder {
	/**
	 * Coordinates of the last ACTION_DOWN; both stay -1 until one is recorded.
	 */
	private static final class TouchPoint {
		public float x = -1;
		public float y = -1;
	}

	/**
	 * Shared by all cells: acquire returns null when the pool is empty, and release returns false
	 * once 20 binders are held.
	 */
	private static androidx.core.util.Pools.SimplePool<PooledPlpCellBinder> binderPool = new androidx.core.util.Pools.SimplePool<>(20);
	/**
	 * Pending calls per layout, so a later obtain or cancel for that layout can stop the earlier
	 * call.
	 */
	private static Map<PlpModuleLayout, androidx.core.util.Pair<PooledPlpCellBinder, UseCaseCall>> bindersByLayout
			= new HashMap<>();
	/**
	 * Custom accessibility action ids added to each view, kept per view since binders are pooled.
	 */
	private static Map<View, int[]> actionIdsByView = new WeakHashMap<>();

	private PlpModuleLayout layout;
	private int index, columns;
	private SparseArrayCompat<PlpModuleLayout> layouts;
	private int firstActionId = -1;
	private int secondActionId = -1;

	private PooledPlpCellBinder() {
		this.index = -1;
	}

	private void prefetchRow() {
		// columns must be positive; with index 7 and 3 columns, the row covers indices 6 to 8.
		int start = index - (index % columns);
		int end = start + columns - 1;
		for (int i = start; i <= end; i++) {
			PlpModuleLayout nextLayout = layouts.get(i);
			// A missing layout ends the scan before any title is found, and then no titles change.
			if (null == nextLayout) {
				break;
			}

			// once one cell of the row shows its title, show it on the rest of the row too
			if (nextLayout.isTitleShown()) {
				// Restarts from the row start and stops at the first missing layout.
				for (; start <= end; start++) {
					PlpModuleLayout display = layouts.get(start);
					if (null == display) {
						return;
					}

					if (!display.isTitleShown()) {
						display.showTitle();
					}
				}
				return;
			}
		}
	}

	@Override
	public void bind(CmsProduct source, final PlpCellListener listener,
	                 SizeConsumer consumer) {
		// A released or never-obtained binder binds nothing.
		if (-1 == index) {
			return;
		}

		timber.log.Timber.d("bind: binding cell for layout = %s", layout);
		layout.bindProduct(index, source, consumer);
		prefetchRow();

		layout.setContentDescription(source.contentDescription);
		setupAccessibility(layout, source, listener);
		ViewUtils2.prepareView(layout);

		final TouchPoint point = new TouchPoint();
		// Returning false leaves the touch to the view's normal handling, so the click still
		// fires.
		layout.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				point.x = event.getX();
				point.y = event.getY();
			}

			return false;
		});
		// The click handler captures the listener and source rather than this binder, so it keeps
		// working after the binder goes back to the pool.
		layout.setOnClickListener(v -> bindClickWithTrace(point, listener, source, v));
		// Binding ends by releasing the binder, so each obtained binder binds only once.
		timber.log.Timber.d("bind: recycled binder = %s", release());
	}

	@Override
	public void attachCall(UseCaseCall call) {
		// Without a layout, as after release, the call is not tracked.
		if (null != layout) {
			bindersByLayout.put(layout, androidx.core.util.Pair.create(this, call));
		}
	}

	@Override
	public void cancel() {
		androidx.core.util.Pair<PooledPlpCellBinder, UseCaseCall> pair = bindersByLayout.get(layout);
		if (null != pair) {
			pair.second.cancel();
		}

		release();
	}

	private static void bindClickWithTrace(TouchPoint p, PlpCellListener listener, CmsProduct source,
	                                       View v) {
		app.capture.ClickTracer.onClickEnter(v);
		try {
			handleClick(p, listener, source, v);
		} finally {
			app.capture.ClickTracer.onClickExit();
		}
	}

	@Override
	public void onError() {
		boolean recycled = release();
		timber.log.Timber.d("bindError: recycled binder = %s", recycled);
	}

	/**
	 * Resets the binder and returns it to the pool. SimplePool throws IllegalStateException for an
	 * instance already in the pool; that case returns false, as does a full pool.
	 */
	private boolean release() {
		bindersByLayout.remove(layout);
		layout = null;
		index = -1;

		try {
			return binderPool.release(this);
		} catch (IllegalStateException e) {
			timber.log.Timber.i(e, "reset: already released binder instance");
			return false;
		}
	}

	public static PlpCellBinder obtain(PlpModuleLayout layout, int index,
	                                   SparseArrayCompat<PlpModuleLayout> layoutList,
	                                   int columns) {
		// Reuses a pooled binder when one is free and otherwise makes a new one.
		PooledPlpCellBinder binder = binderPool.acquire();
		if (null == binder) {
			binder = new PooledPlpCellBinder();
		}

		// cancel if any uncompleted call is pending for this layout
		androidx.core.util.Pair<PooledPlpCellBinder, UseCaseCall> pair = bindersByLayout.remove(layout);
		if (null != pair) {
			pair.second.cancel();
			// The earlier binder for this layout goes back to the pool after its call is
			// cancelled.
			pair.first.release();
		}

		binder.layout = layout;
		binder.index = index;
		binder.layouts = layoutList;
		binder.columns = columns;
		return binder;
	}

	private static void handleClick(TouchPoint point, PlpCellListener listener, CmsProduct p, View v) {
		if (v instanceof PlpModuleLayout) {
			final PlpModuleLayout module = (PlpModuleLayout) v;
			final int index = module.getIndex();

			// The image test comes first, then isTouchInside; only a touch that matches neither
			// reports a product click.
			if (module.isImageTouched(point.x, point.y)) {
				listener.onPrimaryAction(p.energyLabelUrl, p.energyClass);
			} else if (module.isTouchInside(point.x, point.y)) {
				listener.onSecondaryAction(p.energyDataSheetUrl);
			} else {
				CharSequence contentDescription = p.contentDescription;
				// A null content description is sent as an empty string.
				String productId = contentDescription != null ? String.valueOf(contentDescription) : "";
				listener.onProductClick(p.id, index, productId);
			}
		}
	}

	@Override
	public void setIndex(int index) {
		layout.setIndex(index);
	}

	private void setupAccessibility(final View view, final CmsProduct product, final PlpCellListener listener) {
		view.setFocusable(true);
		view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		Context context = view.getContext();
		// Drops any delegate left on a reused view before the new actions are added.
		ViewCompat.setAccessibilityDelegate(view, null);
		// Removes the custom actions that an earlier bind, by this binder or another, added to the
		// same view.
		int[] previousIds = actionIdsByView.remove(view);
		if (null != previousIds) {
			ViewCompat.removeAccessibilityAction(view, previousIds[0]);
			ViewCompat.removeAccessibilityAction(view, previousIds[1]);
		}
		ViewCompat.replaceAccessibilityAction(view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, null, null);
		boolean hasEnergyClass = product.energyClass != null && !product.energyClass.isEmpty();
		boolean hasEnergyDataSheet = product.energyDataSheetUrl != null && !product.energyDataSheetUrl.isEmpty();
		// Custom actions are added only when both the energy class and the data sheet URL are
		// non-empty; otherwise the view is left with none.
		if (hasEnergyClass && hasEnergyDataSheet) {
			final String actionLabel = context.getString(StyleIds.energyClassActionLabel, product.energyClass);
			firstActionId = ViewCompat.addAccessibilityAction(view, actionLabel, (v1, arguments) -> {
				listener.onPrimaryAction(product.energyLabelUrl, product.energyClass);
				return true;
			});
			secondActionId = ViewCompat.addAccessibilityAction(view, context.getString(StyleIds.energyDataSheetActionLabel), (v1, arguments) -> {
				listener.onSecondaryAction(product.energyDataSheetUrl);
				return true;
			});
			actionIdsByView.put(view, new int[]{firstActionId, secondActionId});
			ViewCompat.replaceAccessibilityAction(view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, null, null);
		}
	}
}
