/*
 * Drives the letter block. It loads brand sections from the repository when none are present,
 * refreshes the adapter once the data arrives, and keeps the block's open or closed look in step
 * with the expanded flag in the module state. The view and module state fields are filled in by
 * the attacher, and that must happen before bindView calls refresh, because refresh, toggle and
 * the scroll listener all read them. Between onAttach and onDetach, a scroll listener closes an
 * expanded block when the list moves.
 */
package app.alphabet;

import app.module.ExtensionRegistry;
import app.product3.ProductList2;

import brand.list.BrandListRepository;
import brand.list.BrandListRequest;

import com.evtetra.cms.ItemRangeListener;
import com.evtetra.cms.ResultCallback;
import com.evtetra.common.uimodel.BrandEntry;

import pr.Callback;

public class AlphabetPresenterImpl implements AlphabetPresenter, Callback<ProductList2> {

    /**
     * These fields are package-private so that the attacher can assign the view and the module
     * state directly.
     */
    AlphabetView view;
    BrandListRepository dataSource;
    AlphabetModuleState navigationState;
    protected ResultCallback scrollObserver;

    /**
     * A range change whose itemCount goes beyond 2 in either direction, for example -3 or 5,
     * counts as a scroll, unless payloadSize is exactly 2.
     */
    ItemRangeListener scrollListener = new ItemRangeListener() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, int payloadSize) {

            // Collapse the expanded letter block once the list scrolls noticeably
            if (payloadSize != 2 &&
                Math.abs(itemCount) > 2 &&
                navigationState.isExpanded()) {
                // hideLayout also clears the expanded flag through collapse, so later scroll
                // events skip this branch until the block is opened again.
                view.hideLayout();
            }
        }
    };


    @Override
    public BrandEntry getBrandEntry(int position) {
        return dataSource.getSectionEntry(position);
    }

    @Override
    public void collapse() {
        navigationState.setExpanded(false);
    }

    AlphabetPresenterImpl(BrandListRepository dataSource) {
        this.dataSource = dataSource;
    }

    void updateLayoutVisibility() {
        if (navigationState.isExpanded()) {
            view.showLayout();
        } else {
            view.hideLayout();
        }
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        scrollObserver = extensions.get(ResultCallback.class);
        // Hooks the scroll listener into the observer obtained from the registry; onDetach makes
        // the paired call and drops the reference.
        scrollObserver.onAdded(scrollListener);
    }

    @Override
    public void onError(int errorId) {
    }

    @Override
    public void toggle() {
        // toggle only drives the view. It is the view's hide and show that call back into collapse
        // and expand, and those calls flip the stored flag.
        if (navigationState.isExpanded()) {
            view.hideLayout();
        } else {
            view.showLayout();
        }
    }

    @Override
    public void refresh() {
        // An empty repository starts a load with the block's navigation state and this object as
        // the callback, and onSuccess then refreshes the adapter. When data is already present,
        // the adapter is rebuilt only if it has no items, for example after recycle has cleared
        // it.
        if (dataSource.getSectionCount() == 0) {
            BrandListRequest request = new BrandListRequest(navigationState.getNavigationState());
            dataSource.loadBrands(request, this);
        } else if (view.isAdapterEmpty()) {
            view.refreshAdapter();
        }
        // This runs even while a load is pending, so the block shows the saved expanded flag
        // straight away.
        updateLayoutVisibility();
    }

    @Override
    public void onIndexChanged(int index) {
        // Closing the block before selecting the section means that picking a letter shuts the
        // block, as long as its layout is still held.
        view.hideLayout();
        dataSource.selectSection(index);
    }

    @Override
    public void expand() {
        navigationState.setExpanded(true);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public int getItemCount() {
        return dataSource.getSectionCount();
    }

    @Override
    public void onSuccess(ProductList2 productList) {
        view.refreshAdapter();
        updateLayoutVisibility();
    }

    @Override
    public void onDetach() {
        // onAttach must have run first, because scrollObserver is only set there.
        scrollObserver.onRemoved(scrollListener);
        scrollObserver = null;
    }
}
