/*
 * Pairs two independent asynchronous inputs and, once they match, inserts modules into the
 * CmsView. A BreadcrumbData result carries the candidate modules and a ProductList2 delivery
 * carries the current navigation. ModuleQueue holds the latest of each as pending state, and every
 * arrival calls scheduleDelivery. scheduleDelivery looks for a ProductListingModule whose
 * navigation state equals the delivered one and, on a match, posts a DeliveryTask to the Handler.
 * onAttach must run first to supply the view, registries and pager, and onDetach cancels queued
 * tasks before nulling them.
 */
package app.plp2;

import android.os.Handler;

import pr.Callback;
import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import app.plp3.PlpModuleListBuilder;
import app.navigation5.NavigationStateComparator;
import app.plp5.PlpMediator;
import app.plp5.ProductObserverRegistry;
import app.product3.ProductList2;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.ProductListingModule;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import ui.dialogs.DialogPresenter;

/**
 * Presenter for the {@link ContentRefreshItem}. Listens to various page events and refresh results.
 */
class ContentRefreshPresenter implements ModuleDataHolder, LifecycleAware {

    /**
     * Runs the delayed DeliveryTasks; ModuleQueue reaches it through getHandler.
     */
    private final Handler handler;
    private final PlpModuleListBuilder modulesFactory;
    CmsPresenter logger;
    CmsView screenNavigator;
    ProductObserverRegistry eventRegistry;
    PlpMediator stateSource;
    ItemActionListener pager;
    DialogPresenter retryController;
    /**
     * Owns both listeners and all pending state, and is created with the presenter, so the
     * listener instances registered in onAttach are the ones removed in onDetach.
     */
    ModuleQueue moduleQueue = new ModuleQueue();

    ContentRefreshPresenter(PlpModuleListBuilder modulesFactory,
                            DialogPresenter retryController,
                            CmsPresenter logger) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this(modulesFactory, retryController, logger, new Handler());
    }

    ContentRefreshPresenter(PlpModuleListBuilder modulesFactory, DialogPresenter retryController, CmsPresenter logger, Handler handler) {
        this.modulesFactory = modulesFactory;
        this.retryController = retryController;
        this.logger = logger;
        this.handler = handler;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        this.screenNavigator = registry.get(CmsView.class);
        this.eventRegistry = registry.get(ProductObserverRegistry.class);
        this.stateSource = registry.get(PlpMediator.class);
        // Results feed pendingModules and product lists feed pendingNavigation, and either may
        // arrive first.
        this.eventRegistry.addObserver(moduleQueue.resultListener);
        this.stateSource.addDeliveryObserver(moduleQueue.moduleListener);
        this.pager = registry.get(ItemActionListener.class);
    }

    @Override
    public void refresh() {
        // no-op
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void stop() {
        // no-op
    }

    @Override
    public void onDetach() {
        this.eventRegistry.removeObserver(moduleQueue.resultListener);
        // Cancelling before the fields below are nulled keeps a queued DeliveryTask from running
        // against a null view or pager.
        moduleQueue.cancelPending();
        this.stateSource.removeDeliveryObserver(moduleQueue.moduleListener);

        this.screenNavigator = null;
        this.stateSource = null;
        this.eventRegistry = null;
        this.pager = null;
    }

    class ResultListener implements Callback<BreadcrumbData> {

        @Override
        public void onError(int errorCode) {
            moduleQueue.resetPending();
            // A failed breadcrumb result passes its error code to the DialogPresenter, which a
            // failed product list in ModuleListener does not do.
            retryController.show(errorCode);
        }

        @Override
        public void onSuccess(BreadcrumbData result) {
            moduleQueue.onResultReceived(result);
        }
    }

    class ModuleListener implements Callback<ProductList2> {

        @Override
        public void onError(int errorCode) {
            moduleQueue.resetPending();
        }

        @Override
        public void onSuccess(ProductList2 result) {
            moduleQueue.onModuleReceived(result);
        }
    }

    class ModuleQueue {
        DeliveryTask pendingRunnable;
        ProductList2 pendingNavigation;
        List<ModuleItem> pendingModules;
        final ResultListener resultListener = new ResultListener();
        ModuleListener moduleListener = new ModuleListener();
        /**
         * Holds every DeliveryTask that has been posted and has not yet run; a task removes itself
         * when it runs, and cancelPending empties the list.
         */
        final List<DeliveryTask> postedTasks = new LinkedList<>();

        class DeliveryTask implements Runnable {

            private final ProductListingModule module;
            private final ProductList2 navigation;
            private final List<ModuleItem> modules;

            DeliveryTask(ProductListingModule module, ProductList2 navigation, List<ModuleItem> modules) {
                this.module = module;
                this.navigation = navigation;
                this.modules = modules;
            }

            @Override
            public void run() {
                postedTasks.remove(this);
                deliverModules(ModuleQueue.this, module, navigation, modules);
                // After the insertion, selects position 0 through the pager.
                pager.onSelected(0);
            }
        }

        static void deliverModules(ModuleQueue queue, ProductListingModule module, ProductList2 data, List modules) {
            queue.addModules(module, data, modules);
        }

        private void addModules(ProductListingModule newModule, ProductList2 navigation, List<ModuleItem> modules) {
            // modules is the pending copy without the matched module, so built modules are
            // appended after the remaining ones; the flag, evaluated before addAll, tells the
            // builder whether any remained.
            modules.addAll(modulesFactory.createModules(newModule, navigation, stateSource.getState(), modules.size() > 0));
            // The whole combined list is inserted starting at index 2 of the view.
            screenNavigator.insertItemsAt(modules, 2);
        }

        void onResultReceived(BreadcrumbData result) {
            this.pendingModules = result.getModules();
            // The result is bound only when its title is blank, the mediator is synced and the
            // logger accepts it; scheduling happens either way.
            if (!ReferenceCheckerHelper.hasNonBlankText(result.getTitle()) && stateSource.isSynced() && logger.canBind(result)) {
                logger.bind(result);
            }
            scheduleDelivery();
        }

        void onModuleReceived(ProductList2 productList) {
            // A newer delivery replaces any earlier one that found no match.
            this.pendingNavigation = productList;
            scheduleDelivery();
        }

        void cancelPending() {
            // pendingRunnable is also in postedTasks unless it already ran, and removing a
            // runnable that is not queued has no effect on the Handler.
            if (ReferenceCheckerHelper.isNotNull(pendingRunnable)) {
                getHandler(ContentRefreshPresenter.this).removeCallbacks(pendingRunnable);
            }
            for (DeliveryTask task : postedTasks) {
                getHandler(ContentRefreshPresenter.this).removeCallbacks(task);
            }
            postedTasks.clear();
        }

        public void resetPending() {

        }

        protected ProductListingModule takeMatchingModule() {
            ProductListingModule module = null;
            if (pendingModules != null && pendingNavigation != null) {
                // Copied into a LinkedList this class owns, so the iterator removal here and the
                // later addAll in addModules never touch the result's own list.
                pendingModules = new LinkedList<>(pendingModules);
                // Searched from the end, so the last matching ProductListingModule is taken.
                // Example: for modules A, P1, B, P2 where only P1 matches, P1 is returned and A,
                // B, P2 remain.
                ListIterator approxIterator = pendingModules.listIterator(pendingModules.size());
                while (approxIterator.hasPrevious()) {
                    ModuleItem item = (ModuleItem) approxIterator.previous();
                    if (!(item instanceof ProductListingModule)) {
                        continue;
                    }
                    module = (ProductListingModule) item;
                    NavigationState moduleState = module.getNavigationState();
                    NavigationState eventState = pendingNavigation.navigation.currentState;
                    if (NavigationStateComparator.COMPARATOR.compare(moduleState, eventState) == 0) {
                        approxIterator.remove();
                        return module;
                    }
                }
            }
            // No match, or one input still missing: the pending state stays for the next arrival.
            return null;
        }

        public void scheduleDelivery() {
            ProductListingModule module = takeMatchingModule();
            if (module != null) {
                // The task captures the navigation and the reduced module list, because the
                // pending fields are cleared right after posting.
                pendingRunnable = new DeliveryTask(module, pendingNavigation, pendingModules);
                // Delivery waits 30 ms; every posted task is tracked, so cancelPending can remove
                // all tasks still waiting.
                getHandler(ContentRefreshPresenter.this).postDelayed(pendingRunnable, 30L);
                postedTasks.add(pendingRunnable);
                // Clearing both means the next delivery needs both a new result and a new product
                // list.
                pendingModules = null;
                pendingNavigation = null;
            }
        }
    }

    static Handler getHandler(ContentRefreshPresenter contentRefreshPresenter) {
        return contentRefreshPresenter.handler;
    }

    static PlpModuleListBuilder getModulesFactory(ContentRefreshPresenter contentRefreshPresenter) {
        return contentRefreshPresenter.modulesFactory;
    }
}
