/*
 * Drives a sectioned CMS page: the constructor registers this object in the ExtensionRegistry
 * under several interfaces and builds a fixed, ordered list of sections, and every item operation
 * is handed to AttachmentOperationFactory over that list. render pairs each section with one view
 * of CmsViewData and queues a command that rebinds the sections and calls the StateListener; the
 * command runs at once when all sections are empty, otherwise on the next onAttachedToWindow.
 * start and stop flip the started flag and visibility tracking, and saveState and restoreState
 * carry modules, tracker state and the page model through CmsScreenSavedState.
 */
package com.evtetra.cms;

import android.os.Parcel;
import android.os.Parcelable;

import app.attach.AttachmentOperationFactory;
import app.cms.transactions.CmsLayoutController;
import app.cms.transactions.ComponentRegistry;
import app.cms.transactions.CompositeTransactionList;
import app.cms.transactions.ListenerNotifier;
import app.cms.transactions.ModuleListManager;
import app.cms.transactions.ModuleVisibilityController;
import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.layout.StartedCheck;
import app.layout.VisibilityTracker;
import app.listing.tracking.ListingTracker;
import app.listing.tracking.ProductListingCheck;
import app.listing.tracking.ReactiveCmsDelegate;
import app.listing.tracking.ReactiveTitleStore;
import app.listing.tracking.ResultCallback;
import app.listing.tracking.SearchEventListener;
import app.module.ActionHandler2;
import app.module.ExtensionRegistry;
import app.module.ModuleView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Command;

import java.util.ArrayList;
import java.util.List;

public class CmsScreenImpl implements CmsScreen, CmsView, ModelListener, CmsItem, StateListener2 {

	/**
	 * Builds CmsScreenSavedState from a Parcel exactly like the nested CREATOR.
	 */
	public static final Parcelable.Creator<CmsScreenSavedState> SAVED_STATE_CREATOR =
			new Parcelable.Creator<CmsScreenSavedState>() {
				@Override
				public CmsScreenSavedState createFromParcel(Parcel in) {
					return new CmsScreenSavedState(in);
				}

				@Override
				public CmsScreenSavedState[] newArray(int size) {
					return new CmsScreenSavedState[size];
				}
			};

	private final ExtensionRegistry registry;
	private final TransactionObserver impressionTracker;
	private final ItemsListenerHub cache;
	private final FilteredDispatcher viewFactory;
	private final ReactiveTitleStore statusTracker;
	private final SearchEventListener analytics;
	private final CmsPresenter cmsPresenter;
	private final StateListener presenter;
	private final AttachmentOperationFactory dataManager;
	private final VisibilityTracker visibilityTracker;
	private final ListingTracker stateSaver;
	/**
	 * Set by onModelChanged and restoreState; while null, isSelected is false, getId returns null
	 * and getPosition returns 0.
	 */
	BreadcrumbData model;
	/**
	 * Set to CmsViewData.EMPTY by reset; render compares against EMPTY to decide whether its
	 * queued command clears.
	 */
	private CmsViewData view;
	private ProgressView progressView;
	/**
	 * Read live by the StartedCheck bound in the constructor.
	 */
	private boolean started;
	/**
	 * Order fixed by initSections; collectItems, tracking and every dataManager operation walk it
	 * in that order.
	 */
	private List<TransactionalTransactionList> sections;
	private ModuleListManager titleSection;
	private ListenerNotifier bannerSection;
	private ListenerNotifier promoSection;
	private ListenerNotifier gridSection;
	private ListenerNotifier linkSection;
	private TransactionalTransactionList toolbarSection;
	private ListenerNotifier headerSection;
	private ListenerNotifier filterSection;
	private ListenerNotifier sortSection;
	private CmsLayoutController decorator;
	/**
	 * One focus notifier per wrapped section, except that filter and sort share one; render,
	 * bindState and reset fan out over these.
	 */
	private List<ModuleVisibilityController> stateListeners;
	/**
	 * When enabled, canLoadMore returns true without running the detach operation.
	 */
	EnabledCheck loadState = EnabledCheck.DISABLED;
	/**
	 * Set by render so the start that follows does not call presenter.onStopped; refreshIfNeeded
	 * clears it.
	 */
	boolean skipNextRefresh;
	/**
	 * At most one queued command; render replaces any earlier one and runPendingCommand drops it
	 * after running.
	 */
	Command pendingCommand;

    /**
     * Must be set by setFooter before onModelChanged receives a page without a product listing,
     * where it is called without a null check.
     */
    private ResultCallback footer;

    public CmsScreenImpl(ExtensionRegistry registry, TransactionObserver impressionTracker,
			StateListener presenter, ComponentRegistry sectionFactory,
			AttachmentOperationFactory dataManager, ListingTracker stateSaver, SearchEventListener analytics,
			VisibilityTracker impressionLogger, ItemsListenerHub cache, FilteredDispatcher viewFactory,
			CmsPresenter cmsPresenter, ReactiveTitleStore statusTracker) {
		this.registry = registry;
		this.impressionTracker = impressionTracker;
		this.presenter = presenter;
		this.dataManager = dataManager;
		this.visibilityTracker = impressionLogger;
		this.cache = cache;
		this.viewFactory = viewFactory;
		this.statusTracker = statusTracker;
		registry.bind(CmsView.class, this);
		registry.bind(ModelListener.class, this);
		// The anonymous class reads the started field on each call, so it follows later start and
		// stop calls.
		registry.bind(StartedCheck.class, new StartedCheck() {
			@Override
			public boolean isStarted() {
				return started;
			}
		});
		registry.bind(CmsItem.class, this);
		registry.bind(StateListener2.class, this);
		this.stateSaver = stateSaver;
		this.analytics = analytics;
		this.cmsPresenter = cmsPresenter;
		// Runs last because initSections uses registry and analytics, which are assigned above.
		initSections(sectionFactory);
	}

	/**
	 * Concatenates the modules of each section in section order; saveState stores this list.
	 */
	private List<ModuleItem> collectItems() {
		List<ModuleItem> items = new ArrayList<>();
		for (TransactionalTransactionList sectionList : sections) {
		    items.addAll(sectionList.getModules());
        }
		return items;
	}

	private void initSections(ComponentRegistry factory) {
		// Initial capacities only: nine sections and six focus notifiers are added below.
		sections = new ArrayList<>(5);
		stateListeners = new ArrayList<>(5);
		decorator = factory.createItemList();

		// Incremented per add, so each section is appended; the final order is toolbar, title,
		// banner, grid, link, promo, header, filter, sort.
		int position = 0;
		toolbarSection = factory.createSectionList();
		sections.add(position++, toolbarSection);

		ModuleVisibilityController resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		titleSection = factory.createTransactionList();
		// Pairs the title section with the notifier just created; that notifier is also kept in
		// stateListeners for render and bindState.
		sections.add(position++, new CompositeTransactionList(titleSection, resumeNotifier));

		resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		// The toolbar's modules stand in the activity's toolbar, outside the screen's view: this notifier
		// takes them out of it when the screen's view goes (reset).
		bannerSection = factory.createVisibilityNotifier();
		sections.add(position++, new CompositeTransactionList(bannerSection, resumeNotifier));

		resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		gridSection =
				factory.createScrollNotifier();
		// The grid section is also grouped with decorator, the item list whose view
		// setScrollListener sets.
		sections.add(position++,
				new CompositeTransactionList(gridSection, decorator, resumeNotifier));

		resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		linkSection = factory.createFooterNotifier();
		sections.add(position++, new CompositeTransactionList(linkSection, resumeNotifier));

		// The title section serves five registry interfaces, so components that look any of them
		// up reach the same object.
		registry.bind(ItemActionListener.class, titleSection);
		registry.bind(SectionCallback.class, titleSection);
		registry.bind(ItemPositionProvider.class, titleSection);
		registry.bind(DecorationHandler.class, titleSection);
		registry.bind(CmsDrawingCacheProvider.class, titleSection);

		resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		promoSection = factory.createEventNotifier();
		sections.add(position++, new CompositeTransactionList(promoSection, resumeNotifier));

		// Added without a focus notifier, like the toolbar section, so nothing in stateListeners
		// is paired with it.
		headerSection = factory.createRefreshNotifier();
		sections.add(position++, headerSection);

		resumeNotifier = factory.createFocusNotifier();
		stateListeners.add(resumeNotifier);
		filterSection = factory.createFilterNotifier();
		sections.add(position++, new CompositeTransactionList(filterSection, resumeNotifier));

		// No new notifier is created: the sort section reuses the filter section's notifier, which
		// is already in stateListeners.
		sortSection = factory.createCloseNotifier();
		sections.add(position++, new CompositeTransactionList(sortSection, resumeNotifier));

		analytics.onCmsContent(titleSection);
	}

	/**
	 * Clears the command after running it, so repeated attaches run it only once until render
	 * queues another.
	 */
	private void runPendingCommand() {
		if (ReferenceCheckerHelper.isNotNull(pendingCommand)) {
			pendingCommand.execute();
			pendingCommand = null;
		}
	}

	private void attachView(boolean clear) {
		// Wraps this screen through viewFactory and hands it, with this as ModelListener and the
		// current progressView, to the presenter; clear is forwarded unchanged.
		final CmsView view = viewFactory.wrap(this, registry);
		presenter.onUpdated(view, this, progressView, clear);
	}

	private void rebindSections() {
		// For each section, re-feeds every view with its module by index between begin and commit;
		// items and modules must be index-aligned, with modules at least as long as items.
		for (TransactionalTransactionList list : sections) {
			list.begin();
			list.clear();
			final List<ModuleView> items = list.getItems();
			final List<ModuleItem> modules = list.getModules();
			for(int i = 0; i < items.size(); i++) {
				list.onItemUpdated(items.get(i), modules.get(i));
			}
			list.commit();
			list.rollback();
		}
	}

	private void storeItems(List<ModuleItem> modules) {
		cache.notifyListeners(modules);
	}

	/**
	 * A null items list counts as empty; when no section holds views the result is true.
	 */
	boolean allSectionsEmpty() {
		for (TransactionalTransactionList sectionList : sections) {
			final List<ModuleView> modules = sectionList.getItems();
			if (ReferenceCheckerHelper.isNotNull(modules) && !modules.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Example: render sets the flag, so the following start only clears it; a later start calls
	 * presenter.onStopped.
	 */
	public void refreshIfNeeded() {
		if (skipNextRefresh) {
			skipNextRefresh = false;
			return;
		}

		presenter.onStopped();
	}

	@Override
	public Parcelable saveState() {
		final List<ModuleItem> modules = collectItems();
		final Parcelable storeState = stateSaver.saveState();
		// When no page is selected a new BreadcrumbData is written instead of null.
		final Parcelable model = isSelected() ? this.model : new BreadcrumbData();
		return new CmsScreenSavedState(modules, storeState, model);
	}

	@Override
	public void restoreState(Parcelable saved) {
		// Does nothing if any section already holds views, so saved data never replaces live
		// content.
		for (TransactionalTransactionList sectionList : sections) {
			final List<ModuleView> modules = sectionList.getItems();
			if (!modules.isEmpty()) {
				return;
			}
		}
		// Order: model, tracker state, items distributed into sections, cache notified, then
		// attachView with clear set.
		CmsScreenSavedState savedState = (CmsScreenSavedState) saved;
		model = (BreadcrumbData) savedState.getModel();
		final Parcelable stateSave = savedState.getStoreState();
		stateSaver.restoreState(stateSave);
		final List<ModuleItem> items = savedState.getItems();
		setItems(items);
		storeItems(items);
		attachView(true);
	}

	@Override
	public void openItem(ModuleView module) {
		// Each item operation builds a one-shot operation over sections from dataManager and runs
		// it immediately.
		dataManager.createItem(sections, module).attach();
	}

	@Override
	public void closeItem(ModuleView module) {
		dataManager.createSingleItem(sections, module).attachItem();
	}

	@Override
	public void updateItem(ModuleItem content) {
		dataManager.createSingleSource(sections, content).attachSource();
	}

	@Override
	public boolean isSelected() {
		return ReferenceCheckerHelper.isNotNull(model);
	}

	@Override
	public String getId() {
		return ReferenceCheckerHelper.isNotNull(model) ? model.getPageId() : null;
	}

	@Override
	public CmsViewData getView() {
		return view;
	}

	@Override
	public void insertItem(ModuleItem item) {
		dataManager.createTargeted(sections, item).attach();
	}

	@Override
	public int getPosition() {
		return ReferenceCheckerHelper.isNotNull(model) ? model.getPageNumber() : 0;
	}

	@Override
	public void onModelChanged(BreadcrumbData document) {
		model = document;
		analytics.handleSearchResponse(document);

		// Without a product listing, the listing tracker gets an empty category and the footer
		// receives the page.
		if (!ProductListingCheck.hasProductListing(document)) {
			stateSaver.onCategorySelected("");
			footer.accept(document);
		}
	}

	@Override
	public void setState(EnabledCheck status) {
		loadState = status;
	}

	@Override
	public void addItemOfType(Class<? extends ModuleView> type, ModuleItem pageView) {
		dataManager.createByItemClass(sections, type, pageView).attachFirstInstance();
	}

	@Override
	public boolean canLoadMore() {
		// When disabled, the answer comes from running detachAll over sections.
		return loadState.isEnabled() ? true : dataManager.createDetachAll(sections).detachAll();
	}

	@Override
	public void setProgressView(ProgressView progress) {
		// Kept for attachView and also bound in the registry under ProgressView.
		progressView = progress;
		registry.bind(ProgressView.class, progress);
	}

	@Override
	public void setScrollListener(TextListener listener) {
		// A non-null listener is wrapped with statusTracker; null passes through, so presenter,
		// decorator and registry all receive the same resulting instance or null.
		if (ReferenceCheckerHelper.isNotNull(listener)) {
			listener = new ReactiveCmsDelegate(listener, statusTracker);
		}

		cmsPresenter.setListener(listener);
		decorator.setView(listener);

		registry.bind(TextListener.class, listener);
	}

	@Override
	public void onAttachedToWindow() {
		// Reports each current view to the impression tracker before running a command that render
		// queued while sections held views.
		for (TransactionalTransactionList list : sections) {
			for (ModuleView module : list.getItems()) {
				impressionTracker.onAdded(module);
			}
		}
		runPendingCommand();
	}

	@Override
	public void onDetachedFromWindow() {
		// Mirrors onAttachedToWindow but leaves any queued command in place.
		for (TransactionalTransactionList list : sections) {
			for (ModuleView module : list.getItems()) {
				impressionTracker.onRemoved(module);
			}
		}
	}

	@Override
	public void bindState(ActionHandler2 listener) {
		// Reaches only the six focus notifiers, so the toolbar and header sections, which have
		// none, get no action handler.
		for (ModuleVisibilityController controller : stateListeners) {
			controller.setViewHolder(listener);
		}
	}

	@Override
	public void render(CmsViewData view, boolean clear) {
		// Example: after reset, view is EMPTY, so render(v, false) still gives reload true and the
		// queued attachView clears.
		final boolean reload = clear || this.view == CmsViewData.EMPTY;
		this.view = view;
		// Suppresses the onStopped call the next start would make, since the queued command calls
		// presenter.onUpdated itself.
		skipNextRefresh = true;

		// Every focus notifier gets the same banner view, while each named section gets its own
		// view below; reset nulls the same pairs.
		for (ModuleVisibilityController controller : stateListeners) {
			controller.setListener(view.getBannerView());
		}

		titleSection.setListener(view.getPanelView());
		bannerSection.setListener(view.getToolbarView());
		promoSection.setListener(view.getErrorView());
		gridSection.setListener(view.getContentView());
		linkSection.setListener(view.getEmptyView());
		headerSection.setListener(view.getFooterView());
		filterSection.setListener(view.getProgressView());
		sortSection.setListener(view.getHeaderView());

		pendingCommand = new Command() {
			@Override
			public void execute() {
				rebindSections();
				attachView(reload);
			}
		};

		// With views already present the command waits for onAttachedToWindow; otherwise it runs
		// now.
		if (allSectionsEmpty()) {
			runPendingCommand();
		}
	}

	@Override
	public void replaceItems(ModuleView tag, List<ModuleItem> metadata) {
		// Replacement uses the tag with the flag off and position -1; insertItemsAt uses no tag,
		// the flag on and a caller position.
		dataManager.createDistributor(sections, tag, metadata, false, -1).distribute();
	}

	@Override
	public void remove(String itemId) {
		dataManager.createByModuleType(sections, itemId).attachByModuleType();
	}

	@Override
	public void appendItemsOfType(Class<? extends ModuleView> category, List<ModuleItem> subcategory) {
		dataManager.createByClass(sections, category, subcategory).attachFirstInstance();
	}

	@Override
	public void start() {
		// Set before refreshIfNeeded so the registered StartedCheck reports started during
		// anything it triggers.
		this.started = true;
		refreshIfNeeded();

        for (TransactionalTransactionList list : sections) {
            for (ModuleView module : list.getItems()) {
                visibilityTracker.startTracking(module);
            }
        }
    }

    @Override
    public void stop() {
        // Stopping only ends tracking; it calls nothing on the presenter and leaves the queued
        // command.
        this.started = false;

        for (TransactionalTransactionList list : sections) {
            for (ModuleView module : list.getItems()) {
                visibilityTracker.stopTracking(module);
            }
        }
    }

	@Override
	public BreadcrumbData getContent() {
		return model;
	}

    @Override
    public void insertItemsAt(List<ModuleItem> pageViews, int itemPositionId) {
		dataManager.createDistributor(sections, null, pageViews, true, itemPositionId).distribute();
    }

    @Override
    public void reset() {
		// The presenter is told first, then the view is marked EMPTY so the next render clears,
		// then all listeners are detached.
		presenter.onStarted();
		view = CmsViewData.EMPTY;

		for (ModuleVisibilityController controller : stateListeners) {
			controller.setListener(null);
		}

		titleSection.setListener(null);
		bannerSection.setListener(null);
		promoSection.setListener(null);
		gridSection.setListener(null);
		linkSection.setListener(null);
		headerSection.setListener(null);
		filterSection.setListener(null);
		sortSection.setListener(null);
    }

	@Override
	public void setItems(List<ModuleItem> categories) {
		// Same as insertItemsAt with position -1.
		insertItemsAt(categories, -1);
	}

	@Override
	public void setFooter(ResultCallback footer) {
		this.footer = footer;
	}

	/**
	 * Parcel layout is model, store state, then the items as an array; the Parcel constructor must
	 * read in this order.
	 */
	static class CmsScreenSavedState implements Parcelable {
		public static final Creator<CmsScreenSavedState> CREATOR =
				new Creator<CmsScreenSavedState>() {
					@Override
					public CmsScreenSavedState createFromParcel(Parcel in) {
						return new CmsScreenSavedState(in);
					}

					@Override
					public CmsScreenSavedState[] newArray(int size) {
						return new CmsScreenSavedState[size];
					}
				};
		Parcelable storeState;
		Parcelable model;
		private final List<ModuleItem> items;

		CmsScreenSavedState(List<ModuleItem> items, Parcelable storeState,
				Parcelable model) {
			this.items = items;
			this.storeState = storeState;
			this.model = model;
		}

		public Parcelable getStoreState() {
			return storeState;
		}

		public Parcelable getModel() {
			return model;
		}

		public List<ModuleItem> getItems() {
			return items;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Converted to an array because writeParcelableArray takes one.
			final ModuleItem items[] = this.items.toArray(new ModuleItem[this.items.size()]);
			dest.writeParcelable(model, flags);
			dest.writeParcelable(storeState, flags);
			dest.writeParcelableArray(items, flags);
		}

		CmsScreenSavedState(Parcel in) {
			// All three reads use this class's loader, which must be able to load the model, store
			// state and item classes.
			model = in.readParcelable(getClass().getClassLoader());
			storeState = in.readParcelable(getClass().getClassLoader());
			final Parcelable items[] = in.readParcelableArray(getClass().getClassLoader());
			final List<ModuleItem> result = new ArrayList<>(items.length);
			for (Parcelable item : items) {
				result.add(((ModuleItem) item));
			}

			this.items = result;
		}
	}
}
