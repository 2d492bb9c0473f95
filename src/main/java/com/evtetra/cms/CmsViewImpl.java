/*
 * Hosts a RecyclerView of module content inside a data-bound frame, and surrounds it with named
 * ItemSink slots for header, footer, progress, error, empty, toolbar and content. onFinishInflate
 * first sets up the adapter, layout manager and decorators, then builds each slot from the bound
 * layouts; the toolbar slot exists only when the hosting Activity has a toolbar container. Attach,
 * detach and saved-state events are forwarded to a CmsScreen presenter, which must be set through
 * setPresenter before any of them occur. Menu inflation and selection fan out to every observer
 * list handed out by getBannerView.
 */
package com.evtetra.cms;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.transactions.CmsViewCallbacks;
import app.cms.transactions.ItemSink;
import app.cms.transactions.ModuleDirection;
import app.cms.transactions.ObserverList;
import app.cms.transactions.ObserverRegistry;
import app.cms.transactions.RecyclerPresenter;
import app.cms.transactions.ToolbarAnchoredModuleLayout;
import app.cms.transactions.ViewAnimator;
import app.cms.transactions.ViewInserter;
import app.cms.transactions.ViewRecycler;
import app.databinding2.ProgressRecyclerBindingBase;
import app.layout.MenuHandler;
import layout.SpanResolver;
import app.module.ModuleView;
import app.onair3.ScrollVisibilityKt;
import app.modules.ModuleAdapter;
import app.modules.PositionMap;
import state.ViewStateHelper;
import com.evtetra.cms.layoutmanager.SmoothScrollGridLayoutManager;
import com.evtetra.cms.layoutmanager.SmoothScrollLinearLayoutManager;
import com.evtetra.views.DataBindingFrameView;
import logging.Logger2;
import progress.ProgressInteractor;
import config.LayoutConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CmsViewImpl extends DataBindingFrameView<ProgressRecyclerBindingBase> implements CmsViewData, ProgressView {

    /**
     * The single adapter is shared by the linear manager's item count, the RecyclerPresenter and
     * the saved state.
     */
    private final ModuleAdapter adapter = new ModuleAdapter();

    /**
     * Replaced on every setUpLayoutManager call; the grid span lookup reads its span count back
     * from this field.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Assigned in onFinishInflate after setUpViews; the span lookup and setupCacheAllViews
     * dereference it without a null check.
     */
    private CmsViewCallbacks callbacks;

    /**
     * All slots are assigned in onFinishInflate except toolbarView, which stays null when no
     * toolbar container is found.
     */
    private ItemSink errorView;
    private ItemSink headerView;
    private ItemSink footerView;
    private ItemSink contentView;
    private ItemSink emptyView;
    private ItemSink toolbarView;
    private ItemSink progressView;

    /**
     * getBannerView adds one list per call; this class never removes one.
     */
    private final List<ObserverList> observers = new ArrayList<>();
    /**
     * Set through setPresenter; the lifecycle, state and canLoadMore methods use it without a null
     * check.
     */
    private CmsScreen presenter;

    public CmsViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts empty, so setUpViews attaches no decoration until setupDecorators supplies a set.
     */
    Set<RecyclerView.ItemDecoration> decorators = Collections.emptySet();

    private void setUpViews() {
        // The initial span count of 2 always yields a grid layout until setupSpanCount changes it.
        this.setUpLayoutManager(2);
        this.binding.recyclerView.setAdapter(this.adapter);
        ScrollVisibilityKt.bindScrollVisibility(this.binding.recyclerView, this.binding.recyclerView);
        this.setupDecorators(this.decorators);
    }

    /**
     * A span count of 1 builds a linear manager that reads the adapter's item count; any other
     * value builds a grid with a per-position span lookup, e.g. setupSpanCount(3) gives a
     * three-column grid.
     */
    private void setUpLayoutManager(final int spanCount) {
        final Context context = this.binding.recyclerView.getContext();
        LayoutConfig config = new LayoutConfig(context, spanCount);

        if (1 == spanCount) {
            this.layoutManager = new SmoothScrollLinearLayoutManager(context, config, this.adapter::getItemCount);
        } else {
            this.layoutManager = new SmoothScrollGridLayoutManager(context, config, spanCount);
            ((GridLayoutManager) this.layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    final PositionMap.PositionInfo entry = CmsViewImpl.this.callbacks.getSelection().locate(position);
                    // A position that maps to no module takes zero span.
                    if (PositionMap.NONE == entry) {
                        return 0;
                    }

                    final ModuleView module = CmsViewImpl.this.callbacks.getItems().get(entry.moduleIndex);

                    // The entry goes back to its pool before the span is resolved; only the module
                    // read from it above is used after this.
                    entry.recycle();
                    final int spanSize = SpanResolver.Lookup.resolve(module, position);
                    // A resolved span of -1 means the item fills the row, so with a span count of
                    // 2 it returns 2.
                    return -1 == spanSize ? ((GridLayoutManager) CmsViewImpl.this.layoutManager).getSpanCount() : spanSize;
                }
            });
        }

        // Setting the new manager replaces whatever manager the recycler had before.
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
    }

    @Override
    public ItemSink getHeaderView() {
        return this.headerView;
    }

    @Override
    public ItemSink getToolbarView() {
        return this.toolbarView;
    }

    @Override
    public ItemSink getFooterView() {
        return this.footerView;
    }

    @Override
    public ItemSink getContentView() {
        return this.contentView;
    }

    @Override
    public ItemSink getEmptyView() {
        return this.emptyView;
    }

    @Override
    public ObserverRegistry getBannerView() {
        // Each call creates a new list, so two callers get separate registries that both receive
        // menu events.
        final ObserverList observers = new ObserverList();
        this.observers.add(observers);
        return observers;
    }

    @Override
    public ItemSink getProgressView() {
        return this.progressView;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.cms;
    }

    @Override
    public ItemSink getErrorView() {
        return this.errorView;
    }

    @Override
    public void hide() {
        this.binding.frameLayout.setVisibility(GONE);
    }

    @Override
    public void showLoading() {
        this.binding.progressBar.show();
    }

    @Override
    public CmsViewCallbacks getPanelView() {
        return this.callbacks;
    }

    @Override
    public void showEmpty() {
        // Only the progress bar is hidden here; no empty view is shown by this method.
        this.binding.progressBar.hide();
    }

    public void setScrollViewVisible(boolean isvisible){

        binding.scrollView.setVisibility(isvisible?VISIBLE:GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.presenter.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.presenter.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This runs first, so the recycler already has its adapter and layout manager when
        // RecyclerPresenter wraps them.
        this.setUpViews();

        this.callbacks = new RecyclerPresenter(this.binding.recyclerView, this.adapter);
        // Each slot pairs a ViewRecycler over a parent layout with a ViewInserter that names the
        // container, a sibling view (or null) and a direction.
        this.footerView = new ViewRecycler(
                this.binding.coordinatorLayout,
                new ViewInserter(this.binding.coordinatorLayout, this.binding.headerLayout, ModuleDirection.DIRECTION_END));
        this.progressView = new ViewRecycler(
                this.binding.headerLayout, 2, 1, 0, 1, 1,
                new ViewInserter(this.binding.headerLayout, this.binding.recyclerView, ModuleDirection.DIRECTION_START));
        this.errorView = new ViewRecycler(
                this.binding.coordinatorLayout, 1, 1, 0, 0, 1,
                new ViewInserter(this.binding.coordinatorLayout, this.binding.headerLayout, ModuleDirection.DIRECTION_START));
        this.emptyView = new ViewRecycler(
                this.binding.headerLayout,
                new ViewInserter(this.binding.headerLayout, this.binding.recyclerView, ModuleDirection.DIRECTION_END));
        // The content slot animates this view itself instead of recycling child views into a
        // layout.
        this.contentView = new ViewAnimator(this);
        this.headerView = new ViewRecycler(
                this.binding.footerLayout,
                new ViewInserter(this.binding.footerLayout, null, ModuleDirection.DIRECTION_STACK));

        // The context must be an Activity, or this cast throws.
        final ViewGroup parent = ((ViewGroup) ((Activity) this.getContext()).findViewById(R.id.toolbar_container));
        if (parent != null) {
            // The first child of the container is taken to be the Toolbar; moving focus down or
            // forward from it goes to the panel layout.
            final View child = parent.getChildAt(0);
            child.setNextFocusDownId(R.id.custom_page_panel_layout);
            child.setNextFocusForwardId(R.id.custom_page_panel_layout);
            this.toolbarView = new ViewRecycler(parent, -1, 1, 0, 1, 1, new ToolbarAnchoredModuleLayout((ConstraintLayout) parent, (Toolbar) child, ModuleDirection.DIRECTION_STACK));
        }
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        Logger2.d("onRestoreInstanceState: this " + this + "; parent = " + getParent());
        // ViewStateHelper.restore yields null when the parcel is not this view's saved state.
        final CmsViewSavedState s = (CmsViewSavedState) ViewStateHelper.restore(this, state);
        if (null != s) {
            this.adapter.restoreState(s);
            this.presenter.restoreState(s.getDetailState());

            // The superclass receives only the unwrapped state it saved itself.
            super.onRestoreInstanceState(s.getSuperState());
        } else {
            super.onRestoreInstanceState(s);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Mirrors restore: adapter state, then presenter detail state, wrapped by ViewStateHelper.
        final CmsViewSavedState s = new CmsViewSavedState(super.onSaveInstanceState());
        this.adapter.saveState(s);
        s.setDetailState(this.presenter.saveState());
        return ViewStateHelper.save(this, s);
    }

    public boolean canLoadMore() {

        return this.presenter.canLoadMore();
    }

    public void inflateMenu(final Menu menu, final MenuInflater inflater) {
        // Handlers run list by list in the order getBannerView handed the lists out.
        for (final ObserverList observers : this.observers) {
            for (MenuHandler handler : observers.getObservers()) {
                handler.inflateMenu(menu, inflater);
            }
        }
    }

    /**
     * Every handler sees the item; the method returns false regardless, so the caller treats the
     * item as not consumed.
     */
    public boolean handleMenuItem(final MenuItem item) {
        for (final ObserverList observers : this.observers) {
            for (MenuHandler handler : observers.getObservers()) {
                handler.onMenuItemSelected(item);
            }
        }

        return false;
    }

    void setCmsBackgroundColor(final int color) {
        // A color of 0 leaves the current background unchanged.
        if (0 != color) {
            this.binding.coordinatorLayout.setBackgroundColor(color);
        }
    }

    public void setPresenter(final CmsScreen presenter) {
        this.presenter = presenter;
    }

    public void setupCacheAllViews(final boolean cacheViews) {
        // Forwards the view-caching choice to the RecyclerPresenter created during inflation.
        this.callbacks.setEnabled(cacheViews);
    }

    public void setupDecorators(final Set<RecyclerView.ItemDecoration> decorators) {
        this.decorators = decorators;
        // Removing before adding keeps a decoration from being attached twice; decorations from an
        // earlier set that are missing from this one stay attached.
        for (RecyclerView.ItemDecoration decorator : this.decorators) {
            this.binding.recyclerView.removeItemDecoration(decorator);
            this.binding.recyclerView.addItemDecoration(decorator);
        }
    }

    void setupProgressInteractor(final ProgressInteractor progressInteractor) {
        // The interactor receives this view as its ProgressView.
        progressInteractor.attach(this);
    }

    public void setupSpanCount(final int spanCount) {
        // Rebuilds and swaps the layout manager; the adapter and decorations are kept.
        this.setUpLayoutManager(spanCount);
    }

    @Override
    public void show() {
        this.binding.frameLayout.setVisibility(VISIBLE);
    }
}
