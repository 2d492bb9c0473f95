/*
 * Shows saved items as a RecyclerView list loaded in pages of twelve. onLayoutReady stores the
 * layout, attaches the adapter and scroll listener, seeds products from the repository cache,
 * starts watching login state and calls refreshContent, which either fetches page one or renders
 * what is held. Later pages come from loadNextPage, started by the scroll listener or
 * onCheckoutClick. The model holds the page step, whether pages remain, a login-done flag and a
 * pending-reset flag. The refreshing, loadingMore and hasLoadedData flags keep loads from
 * overlapping.
 */
package app.cart.emptycart;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.CartInStockAdapter;
import app.cart.decoration.CartInStockListener;
import app.cart3.CartEntry;
import app.cart3.ItemResolver;
import app.cart3.SavedItemsInteractor;
import app.checkout.CheckoutProgressState;
import app.checkout11.NameHolder;
import app.checkout5.SchedulerTransformers;
import app.checkout5.SectionTracker;
import app.module.BaseModelView;
import app.resources4.StringIds;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;
import com.evtetra.common.views.InfiniteScrollListener;
import com.evtetra.models.bo.checkout.ProductBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;
import com.evtetra.views.shoppingcart.customviews.SavedItemsModuleLayout;
import com.evtetra.views.shoppingcart.utils.SavedItemLinearLayoutManager;

import dialogs.OrderLimitDialogArgs;

import java.util.ArrayList;
import java.util.List;

import navigation.Navigator2;

import io.reactivex.rxjava3.disposables.Disposable;

import authentication.AuthenticationObservable;
import app.checkout.repository.OrderSummary;

import account.AccountRepository;

import logging.Logger2;

public class SavedItemsModulePresenter extends BaseModelView<SavedItemsModuleLayout, CheckoutProgressState> implements CartInStockListener {

    private final Navigator2 navigator;
    private final EventBus eventBus;
    private final OrderSummary savedItemsRepository;
    private final RemoteHandledExceptionLogger exceptionLogger;
    private final AuthenticationObservable sessionManager;
    private final Context context;
    private final DimensionConverter dimensionConverter;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final SavedItemsInteractor savedItemsInteractor;
    private final ItemResolver<ProductBO> productMapper;
    private final SectionTracker sectionTracker;
    private final AccountRepository errorReporter;
    private final OrderLimitDialogArgs orderLimitDialogArgs;

    /**
     * Lets the scroll listener ask whether a page is being fetched; it reads loadingMore live
     * through isPageLoading.
     */
    private InfiniteScrollListener.IsDataLoadingListener isDataLoadingListener = this::isPageLoading;
    private InfiniteScrollListener scrollListener;
    private CartInStockAdapter adapter;

    /**
     * Fallback for an empty first-page response. onFirstLoadSuccess recognises it by comparing its
     * elements list by identity, not by content.
     */
    public static final SavedItemsBO EMPTY_SAVED_ITEMS = new SavedItemsBO(new ArrayList<>(), 0, false);
    /**
     * Key under which each load increments the idling resource counter, and decrements it when the
     * load ends.
     */
    public static final String TAG = "o0";
    private SavedItemsModuleLayout layout;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private final boolean isCompactLayout;
    /**
     * Set after any first-page response other than the fallback. While it is true, refreshContent
     * does not fetch page one again, even if products is empty.
     */
    private boolean hasLoadedData = false;
    private List<ProductBO> products;

    public SavedItemsModulePresenter(@ApplicationContext Context context,
                                     OrderSummary savedItemsRepository,
                                     EventBus eventBus,
                                     RemoteHandledExceptionLogger exceptionLogger,
                                     AuthenticationObservable sessionManager,
                                     DimensionConverter dimensionConverter,
                                     EspressoIdlingResourceWrapper idlingResource,
                                     Navigator2 navigator,
                                     SavedItemsInteractor savedItemsInteractor,
                                     ItemResolver<ProductBO> productMapper,
                                     SectionTracker accessibilityDelegate,
                                     AccountRepository errorReporter,
                                     OrderLimitDialogArgs orderLimitDialogArgs,
                                     boolean isCompactLayout) {

        this.context = context;
        this.savedItemsRepository = savedItemsRepository;
        this.eventBus = eventBus;
        this.exceptionLogger = exceptionLogger;
        this.sessionManager = sessionManager;
        this.dimensionConverter = dimensionConverter;
        this.idlingResource = idlingResource;
        this.navigator = navigator;
        this.savedItemsInteractor = savedItemsInteractor;
        this.productMapper = productMapper;
        this.sectionTracker = accessibilityDelegate;
        this.errorReporter = errorReporter;
        this.orderLimitDialogArgs = orderLimitDialogArgs;
        this.isCompactLayout = isCompactLayout;
    }

    private void finishRefresh() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            refreshing = false;
            hideProgress();
        }
    }

    private void showAuthenticatedState() {
        if (sessionManager.isLoggedIn()) {
            model.markDone();
        } else {
            model.clearDone();
        }
    }

    private void hideProgress() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            layout.hideEmptyState();
        }
    }

    private void populateAdapter() {
        if (products != null) {
            adapter.submitList(products);
            // A page is twelve items, so only a list of at least one full page calls
            // applyInitialVisibility: 12 items do, 11 do not.
            if (12 <= products.size()) {
                layout.applyInitialVisibility();
            }
        }
    }

    private void attachScrollListener(SavedItemLinearLayoutManager manager) {
        scrollListener = new InfiniteScrollListener(manager, isDataLoadingListener) {
            @Override
            protected void onLoadMore() {
                // Loads only when no page is in flight, the model still has pages left (it is
                // deactivated after the last one), and an adapter exists, since recycle sets the
                // adapter to null.
                if (!loadingMore && model.isActive() && ReferenceCheckerHelper.isNotNull(adapter)) {
                    loadNextPage();
                }
            }
        };
    }

    private void updateEmptyState(SavedItemsBO bo) {
        // A last page deactivates the model, which stops onLoadMore and onCheckoutClick from
        // loading. Otherwise the step is advanced, and loadNextPage requests that step as the next
        // page number.
        if (bo.getLastPage()) {
            model.deactivate();
        } else {
            model.advanceStep();
        }
    }

    private void refreshContent() {
        // A pending reset, set by onLoginStateChanged, drops the held and cached items and the
        // page step, so the list is fetched again from page one.
        if (model.consumePending()) {
            hasLoadedData = false;
            products = null;
            savedItemsRepository.clearSavedItems();
            model.resetStep();
        }
        // Example: after a login change, products is null, refreshing is false and hasLoadedData
        // was just cleared, so page one is fetched. While that request runs, refreshing is true
        // and a later call only shows the spinner.
        if (ReferenceCheckerHelper.isNullOrEmptyList(products) && !refreshing && !hasLoadedData) {
            loadFirstPage();
        } else if (refreshing) {
            showLoadingSpinner();
        } else {
            updateContent();
        }
    }

    private void showPlaceholder() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            layout.showErrorState();
        }
    }

    /**
     * Guest rendering. With no items, the compact layout hides everything when model.flagSelected
     * is set, and otherwise showLoading is called. With items, the adapter is filled and
     * showNoItems is called in the compact layout, showOfflineState otherwise.
     */
    private void renderLayout() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            if (ReferenceCheckerHelper.isNullOrEmptyCollection(products)) {
                if (isCompactLayout && model.flagSelected) {
                    layout.hideAll();
                } else {
                    layout.showLoading();
                }
            } else {
                populateAdapter();
                if (isCompactLayout) {
                    layout.showNoItems();
                } else {
                    layout.showOfflineState();
                }
            }
            layout.setupListener(this);
        }
    }

    private void showLoadingSpinner() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            layout.showEmptyState();
        }
    }

    private void populateAndShow() {
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            populateAdapter();
            layout.showSavedItems();
        }
    }

    private void loadFirstPage() {
        // Page one is requested as page 1 of size 12. defaultIfEmpty turns an empty result into
        // the fallback so onFirstLoadSuccess still runs. doFinally ends the refresh and decrements
        // the idling counter on success, error or disposal.
        addDisposables(savedItemsRepository
            .fetchSavedItems(1, 12)
            .toObservable()
            .defaultIfEmpty(EMPTY_SAVED_ITEMS)
            .compose(SchedulerTransformers.maybeTransformer())
            .doOnSubscribe(this::onFirstLoadStarted)
            .doFinally(this::onFirstLoadFinished)
            .subscribe(this::onFirstLoadSuccess, this::onFirstLoadError));
    }

    private void loadNextPage() {
        // There is no fallback here, so an empty result reaches neither onNextPageSuccess nor
        // onNextPageError. Only doFinally then clears loadingMore and decrements the idling
        // counter.
        addDisposables(savedItemsRepository
            .fetchSavedItems(model.getStep(), 12)
            .toObservable()
            .compose(SchedulerTransformers.maybeTransformer())
            .doOnSubscribe(this::onNextPageStarted)
            .doFinally(this::onNextPageFinished)
            .subscribe(this::onNextPageSuccess, this::onNextPageError));
    }

    private void setupAdapter() {
        RecyclerView view = layout.itemsList;
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new CartInStockAdapter(this, dimensionConverter);
        }
        // The adapter survives rebinds until recycle clears it. Removing the old listener before
        // attaching a new one keeps a single infinite-scroll listener on the list. The cast
        // requires the list's layout manager to be a SavedItemLinearLayoutManager.
        view.removeOnScrollListener(scrollListener);
        attachScrollListener((SavedItemLinearLayoutManager) view.getLayoutManager());
        view.addOnScrollListener(scrollListener);
        view.swapAdapter(adapter, false);
    }

    private boolean isGuestSession() {
        // blockingFirst waits on the calling thread for the first login state. A stream that ends
        // without emitting counts as false, that is, a guest.
        return !sessionManager.loginState().blockingFirst(false);
    }

    private void onFirstLoadStarted(Disposable __) throws Exception {
        refreshing = true;
        idlingResource.increment(TAG);
    }

    private void onFirstLoadFinished() throws Exception {
        finishRefresh();
        idlingResource.decrement(TAG);
    }

    private void onFirstLoadSuccess(SavedItemsBO bo) throws Exception {
        products = bo.elements;
        // Same instance as the fallback passed to the first-page request
        if (EMPTY_SAVED_ITEMS.elements
            == products) {
            showLoadingSpinner();
            return;
        }
        // Anything other than the fallback, even an empty list, counts as loaded. It moves the
        // page step or deactivates the model, and installs the adapter before rendering.
        hasLoadedData = true;
        updateEmptyState(bo);
        setupAdapter();
        updateContent();
    }

    private void onFirstLoadError(Throwable cause) throws Exception {
        // On failure, whatever products already holds, such as cached items, is rendered before
        // the error is logged.
        updateContent();
        Logger2.logThrowable(cause);
    }

    private void onNextPageStarted(Disposable __) throws Exception {
        loadingMore = true;
        idlingResource.increment(TAG);
    }

    private void onNextPageFinished() throws Exception {
        loadingMore = false;
        finishRefresh();
        idlingResource.decrement(TAG);
    }

    private void onNextPageSuccess(SavedItemsBO bo) throws Exception {
        updateEmptyState(bo);
        // This page's list replaces products and is submitted whole to the adapter.
        products = bo.elements;
        loadingMore = false;
        adapter.submitList(products);
    }

    private void onNextPageError(Throwable cause) throws Exception {
        // Only the message is logged. The step is unchanged, so the next load asks for the same
        // page again.
        Logger2.logMessage(cause.getMessage());
        loadingMore = false;
    }

    private boolean isPageLoading() {
        return loadingMore;
    }

    private void onLoginStateChanged(Boolean isLoggedIn) throws Exception {
        // Reacts only when the emitted state differs from the model's done flag. observeLoginState
        // sets that flag first, so an initial emission that matches it is ignored. Example: done
        // is false and true arrives, so the flag is set, a reset is marked and refreshContent
        // fetches page one again.
        if (model.isDone() != isLoggedIn) {
            showAuthenticatedState();
            model.markPending();
            refreshContent();
        }
    }

    private void updateContent() {
        // Guests take the renderLayout path. Signed-in users see the error state when nothing is
        // held, and the list otherwise.
        if (isGuestSession()) {
            renderLayout();
            return;
        }

        if (ReferenceCheckerHelper.isNullOrEmptyCollection(products)) {
            showPlaceholder();
        } else {
            populateAndShow();
            layout.setupListener(this);
        }
    }

    private void observeLoginState() {
        showAuthenticatedState();
        addDisposables(
            sessionManager.loginState()
                .compose(SchedulerTransformers.maybeTransformer())
                .subscribe(this::onLoginStateChanged));
    }

    @Override
    public void onRemoveClick(ProductBO item) {
        try {
            // Resolves the product to a cart entry and passes it to savedItemsInteractor.addItem.
            // An IllegalArgumentException from either call is reported through errorReporter with
            // a bundle from createBundle(45).
            CartEntry entry = productMapper.resolve(item);
            savedItemsInteractor.addItem(entry);
        } catch (IllegalArgumentException ex) {
            errorReporter.report(orderLimitDialogArgs.createBundle(45));
        }
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void onCheckoutClick() {
        // Does nothing until an adapter exists. Otherwise it loads the next page when idle and
        // still active, and hides the secondary button once the model is inactive.
        if (adapter != null) {
            if (!loadingMore && model.isActive()) {
                loadNextPage();
            }
            if (!model.isActive()) {
                layout.hideSecondaryButton();
            }
        }
    }

    @Override
    public void onRefresh() {
        navigator.showOverlaySignIn();
    }

    @Override
    public void recycle() {
        super.recycle();
        // Detaching the listener and dropping the adapter makes the next setupAdapter build a
        // fresh adapter and listener.
        if (ReferenceCheckerHelper.isNotNull(layout)) {
            layout.itemsList.removeOnScrollListener(scrollListener);
        }
        adapter = null;
    }

    @Override
    public void onEditClick(ProductBO item) {
        navigator.openDeepLink(item.productNumber);
    }

    @Override
    public void onLayoutReady(SavedItemsModuleLayout v, int widthMeasureSpec, long l) {
        super.onLayoutReady(v, widthMeasureSpec, l);

        this.layout = v;

        setupAdapter();

        // A cached list seeds products; when it is non-empty, refreshContent renders it instead of
        // fetching.
        SavedItemsBO cached = savedItemsRepository.getSavedItems();

        if (ReferenceCheckerHelper.isNotNull(cached)) {
            products = cached.elements;
        }
        observeLoginState();
        refreshContent();
        sectionTracker.trackSection(layout.headerText);
    }

    @Override
    public void onProductClick(ProductBO item) {
        eventBus.post(NameHolder.of(item.id));
    }

    @Override
    public int getLayoutId() {
        return StringIds.savedItemsModule;
    }

    @Override
    public void onViewCreated(SavedItemsModuleLayout view) {
        super.onViewCreated(view);
        // Detaches the listener and clears the adapter with removeAndRecycleExistingViews set to
        // true, so no old rows stay attached.
        view.itemsList.removeOnScrollListener(scrollListener);
        view.itemsList.swapAdapter(null, true);
    }

    public static class SavedItemsHolder
        extends BaseViewBinder<SavedItemsModulePresenter, CheckoutProgressState> {
        public SavedItemsHolder(SavedItemsModulePresenter presenter) {
            super(presenter);
        }
    }
}
