/*
 * Module view for the quick links list that owns a lazily created QuickLinksAdapter and passes
 * list data and clicks through the item presenter. When the layout is ready, it adjusts the card
 * spacing, puts the adapter on the recycler if it is not already there and asks the item presenter
 * to refresh, which calls back into setItems. Item clicks arrive through onResult and go to the
 * item presenter. unbindView and recycle reset the item presenter; recycle also clears the
 * adapter's image requests and drops the adapter. The binder must set the item presenter before
 * any of these run.
 */
package app.quicklinks;

import androidx.recyclerview.widget.RecyclerView;

import app.module.BaseModelView;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import app.layout.ModuleLifecycleListener;

import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;

import app.dranebex.ViewPreloadTrigger;

import app.image3.ImageFilter;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.modules.modules.quicklinks.QuickLinksModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import cms.model.flex.DorneZoTextModel;
import cms.model.flex.FlexItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuickLinksModulePresenter
		extends BaseModelView<QuickLinksModuleLayout, DorneZoTextModel>
		implements QuickLinksView, ResultCallback<FlexItem>, ModuleLifecycleListener {

	private final ViewPreloadTrigger tracker;
	private QuickLinksAdapter adapter;
	private final GlideImageLoader context;
	private final ImageFilter imageLoader;
	private final boolean fullWidth;
	QuickLinksItemPresenter itemPresenter;
	private WeakReference<QuickLinksModuleLayout> layoutRef;
	private final ExtensionRegistry eventRegistry = new ExtensionRegistryImpl();

	QuickLinksModulePresenter(GlideImageLoader context, ViewPreloadTrigger tracker,
			ImageFilter imageLoader, boolean fullWidth) {
		this.context = context;
		this.tracker = tracker;
		this.imageLoader = imageLoader;
		this.fullWidth = fullWidth;
	}

	/**
	 * Creates the adapter only when none exists, so the same adapter is kept across rebinding
	 * until recycle clears it.
	 */
	private void ensureAdapter() {
		if (ReferenceCheckerHelper.isNull(adapter)) {
			adapter = new QuickLinksAdapter(this, context, tracker, imageLoader);
		}
	}

	@Override
	public void onLayoutReady(QuickLinksModuleLayout layout, int position, long id) {
		layoutRef = new WeakReference<>(layout);
		ViewStyleKt.removeCardSpacing(layout.binding.card, fullWidth);
		ensureAdapter();
		final RecyclerView.Adapter<?> recyclerAdapter = layout.binding.recycler.getAdapter();
		// Swapping only when the adapters differ avoids resetting the recycler when this adapter
		// is already attached.
		if (recyclerAdapter != adapter) {
			layout.binding.recycler.swapAdapter(adapter, false);
		}
		// Called after the adapter is attached, because refresh reaches setItems on this
		// presenter.
		itemPresenter.refresh();
	}

	@Override
	public void setItems(List<FlexItem> items) {
		// setItems can arrive before any layout is ready, so it also makes sure an adapter exists.
		ensureAdapter();
		adapter.setItems(items);
	}

	@Override
	public void onResult(FlexItem item) {
		itemPresenter.onItemClick(item);
	}

	@Override
	public void unbindView(QuickLinksModuleLayout layout) {
		itemPresenter.reset();
		// Passing true makes the recycler remove and recycle its existing views while detaching
		// the adapter.
		layout.binding.recycler.swapAdapter(null, true);
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public void recycle() {
		itemPresenter.reset();
		if (ReferenceCheckerHelper.isNotNull(adapter)) {
			adapter.clearCache();
		}
		// Cleared so the next ensureAdapter call builds a new adapter with an empty list.
		adapter = null;
	}

	@Override
	public int getLayoutId() {
		return BindingIds.quickLinksModule;
	}

	@Override
	public ExtensionRegistry getExtensions() {
		return eventRegistry;
	}

	@Override
	public void onStart() {
		// Starting the module calls the item presenter's release, which preloads the item images.
		itemPresenter.release();
	}
}
