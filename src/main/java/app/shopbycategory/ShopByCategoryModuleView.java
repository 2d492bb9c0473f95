/*
 * Binds the shop-by-category module to its layout and relays calls between that layout and the
 * presenter. The layout is held only through a weak reference, so every layout call goes through
 * withLayout. The GridAdapter is created lazily and dropped on recycle. bindView attaches the
 * adapter and asks the presenter to refresh, unbindView saves the current page to the presenter
 * and detaches the adapter, and clicks from the adapter come back through onResult. The presenter
 * field is assigned from outside and must be set before bindView, onResult, unbindView or
 * onPreload run.
 */
package app.shopbycategory;

import ui.ItemClickCallback;
import app.checkout5.ViewStyleKt;
import app.databinding2.ShopByCategoryBinding;
import app.grid.GridAdapter;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;

import kotlin.jvm.functions.Function1;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.modules.modules.shopbycategory.ShopByCategoryModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;

import kotlin.Unit;

public class ShopByCategoryModuleView
        implements ShopByCategoryLayoutView, ItemClickCallback<ShopByCategoryProductItem>, ModuleLifecycleListener {

    private final ExtensionRegistry extensions = new ExtensionRegistryImpl();
    private final boolean isTablet;
    private final GlideImageLoader context;
    private final ViewPreloadTrigger analytics;
    private final ImageFilter imageLoader;

    /**
     * Null until the first bindView, and replaced on each bind so calls reach the most recently
     * bound layout.
     */
    private WeakReference<ShopByCategoryModuleLayout> layoutRef;
    private GridAdapter adapter;

    /**
     * Assigned by ShopByCategoryPresenterFactory.bind and null until then.
     */
    ShopByCategoryPresenter presenter;

    public ShopByCategoryModuleView(GlideImageLoader context, ViewPreloadTrigger analytics, ImageFilter imageLoader, boolean isTablet) {
        this.context = context;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.isTablet = isTablet;
    }

    @Override
    public int getLayoutId() {
        return BindingIds.shopByCategoryLayout;
    }

    private void updateCardSpacing(ShopByCategoryBinding binding) {
        if (binding != null) {
            ViewStyleKt.removeCardSpacing(binding.cardView, isTablet);
        }
    }

    private void ensureAdapter() {
        // Builds one adapter per bind cycle, with this view as its first argument; because recycle
        // nulls it, the next call builds a fresh one.
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new GridAdapter(this, context, analytics, imageLoader);
        }
    }

    private Unit onProductSelected(ShopByCategoryProductItem productItem, ShopByCategoryModuleLayout view) {
        // The recycler position is the current product page; the presenter uses it to find the
        // clicked item's index on that page.
        final int adapterPosition = view.getRecyclerPosition();
        presenter.onProductClicked(productItem, adapterPosition);
        return Unit.INSTANCE;
    }

    private void updateSelectedPosition(ShopByCategoryModuleLayout view) {
        final int adapterPosition = view.getRecyclerPosition();
        presenter.setSelectedPosition(adapterPosition);
    }

    /**
     * Every layout update goes through runIfAlive with layoutRef, which is null before the first
     * bind.
     */
    private void withLayout(Function1<ShopByCategoryModuleLayout, Unit> block) {
        WeakReferenceKt.runIfAlive(layoutRef, block);
    }

    @Override
    public void showProductList(List<ShopByCategoryProduct> prods) {
        ensureAdapter();
        if (adapter != null) {
            adapter.setItems(prods);
        }
    }

    @Override
    public void setSubHeaderText(String subHeader) {
        withLayout((view) -> {
            view.setSubHeaderText(subHeader);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setHeaderText(String header) {
        withLayout((view) -> {
            view.setHeaderText(header);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showSubHeader() {
        withLayout((view) -> {
            view.stopLoading();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void hideSubHeader() {
        withLayout((view) -> {
            view.startLoading();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPreload() {
        // Preloading is handed to the presenter, which fetches the images of the selected page.
        presenter.release();
    }

    @Override
    public void scrollToPosition(int position) {
        withLayout((view) -> {
            view.scrollToPosition(position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideTabs() {
        withLayout((view) -> {
            view.hideTitle();
            return Unit.INSTANCE;
        });

    }

    @Override
    public void showTabs(List<String> tabTitles) {
        withLayout((view) -> {
            view.setTitles(tabTitles);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void recycle() {
        if (ReferenceCheckerHelper.isNotNull(adapter)) {
            adapter.clearCache();
        }
        // Dropping the adapter makes the next ensureAdapter build a new one.
        adapter = null;
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return extensions;
    }

    @Override
    public void bindView(ShopByCategoryModuleLayout view, int cmsPosition, long itemId) {
        layoutRef = new WeakReference<>(view);
        updateCardSpacing(view.binding);
        ensureAdapter();
        // The adapter must be attached before refresh, because refresh pushes the product list
        // into it and scrolls this layout.
        view.setAdapter(adapter, false);
        presenter.refresh();
    }

    @Override
    public void onResult(ShopByCategoryProductItem result) {
        withLayout((view) -> onProductSelected(result, view));
    }

    @Override
    public void unbindView(ShopByCategoryModuleLayout view) {
        // The page position is read and handed to the presenter before the adapter is detached, so
        // the next refresh can scroll back to the same page.
        updateSelectedPosition(view);
        view.setAdapter(null, true);
        presenter.reset();
    }
}
