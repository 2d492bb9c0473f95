/*
 * Shared base for checkout screen mediators that ties a content view, a progress view, the title
 * host, an EventBus and an account state stream together. CMS listener callbacks drive the cycle.
 * onUpdated stores the views, registers on the bus, sets the title, lets the subclass react to
 * edit mode and then calls onResume2, which subscribes to state on the main thread. onStarted
 * unregisters, disposes every subscription and drops both views. Subclasses add their own Rx work
 * to the shared container, so the same reset tears it down.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import account.AccountRepository;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ItemsListener;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.converter.ModuleItem;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.resources4.ResourceIds;

import ui.TitleUpdatable;

public abstract class BaseCheckoutMediator implements StateListener, LifecycleObserver, ItemsListener {
    /**
     * Holds every Rx subscription of this mediator and its subclasses; clearDisposables disposes
     * all of them at once.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected CmsView contentPresenter;
    protected ProgressView loadingView;
    protected TitleUpdatable navigationHost;
    protected EventBus eventBus;
    protected AccountRepository stateSource;
    /**
     * Kept apart from the container so a repeated onResume2 replaces the state subscription
     * instead of stacking a second one.
     */
    private Disposable subscription;

    public BaseCheckoutMediator(TitleUpdatable navigationHost, EventBus eventBus,
                                AccountRepository stateSource,
                                ListenerRegistry listenerRegistry, LifecycleOwner lifecycleOwner) {
        this.navigationHost = navigationHost;
        this.eventBus = eventBus;
        this.stateSource = stateSource;
        timber.log.Timber.i("BaseCheckoutMediator: constructor");
        // Registering in the constructor means the mediator can receive CMS callbacks as soon as
        // it exists, before any view is bound.
        listenerRegistry.addListener(this);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void subscribeState(AccountRepository stateSource) {
        // CompositeDisposable.remove disposes the subscription when it is still in the container;
        // if the container was cleared in the meantime, remove returns false and the old
        // subscription is disposed directly.
        if (ReferenceCheckerHelper.isNotNull(subscription) && !disposables.remove(subscription)) {
            subscription.dispose();
        }
        subscription = stateSource.getState()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onStateRestored, timber.log.Timber::e);
        disposables.add(subscription);
    }

    protected void ensureRegistered() {
        timber.log.Timber.i("ensurePreconditions: ");
        // onUpdated and then onResume2 both call this, and the check keeps EventBus from
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            timber.log.Timber.i("ensurePreconditions: registering event bus");
            eventBus.register(this);
        }
    }

    /**
     * Requires loadingView to be set by onUpdated; it is null before that and again after
     * onStarted.
     */
    public void hideLoadingView() {
        loadingView.hide();
    }

    /**
     * Runs on every bind and every reload, and subclasses override it to push their items, so it
     * must run after the views and their data are in place.
     */
    public void onResume2() {
        ensureRegistered();
        subscribeState(stateSource);
        timber.log.Timber.d("onResume");
    }

    public void onViewBound() {
    }

    protected void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }

    /**
     * After this runs no bus events arrive, and every subscription in the container, the state one
     * included, is disposed.
     */
    protected void unregisterAndClear() {
        timber.log.Timber.i("reset: ");
        if (eventBus.isRegistered(this)) {
            timber.log.Timber.i("reset: unregistering event bus");
            eventBus.unregister(this);
        }

        clearDisposables();
    }

    protected void setLoadingVisible(boolean visible) {
        if (visible) {
            showLoadingView();
        } else {
            hideLoadingView();
        }
    }

    public void showLoadingView() {
        loadingView.show();
    }

    protected String getSubtitle() {
        return "";
    }

    protected int getTitleRes() {
        timber.log.Timber.i("title: ");
        return ResourceIds.checkoutTitle;
    }

    protected void updateTitle(int title, String subtitle) {
        timber.log.Timber.i("updateTitle: ");
        navigationHost.setTitleResourceAndSubtitle(title, subtitle);
    }

    @Override
    public void onStarted() {
        unregisterAndClear();
        loadingView = null;
        contentPresenter = null;
    }

    @Override
    public void onStopped() {
        // Re-runs the resume steps, which re-registers on the bus and resubscribes to state.
        timber.log.Timber.d("onCmsViewReload");
        onResume2();
    }

    @Override
    public void onItemsChanged(List<ModuleItem> items) {
        onOptionsLoaded(items);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void onPostViewReady(){

    }

    /**
     * Order matters: the views are stored first because onEditModeChanged and the subclass hooks
     * use contentPresenter and loadingView, and onResume2 runs last so subclasses can show data
     * prepared in onEditModeChanged.
     */
    @Override
    public void onUpdated(CmsView presenter, ModelListener listener,
                                         ProgressView progressView, boolean editMode) {
        timber.log.Timber.i("onCmsViewReady: ");
        contentPresenter = presenter;
        loadingView = progressView;
        ensureRegistered();
        updateTitle(getTitleRes(), getSubtitle());
        onEditModeChanged(editMode);
        onViewBound();
        onPostViewReady();
        timber.log.Timber.d("onCmsViewReload");
        onResume2();
    }

    protected void onStateRestored(Bundle state) {
    }

    protected void clearDisposables() {
        disposables.clear();
    }

    /**
     * Called once per onUpdated with the view's edit flag; both subclasses start their loading
     * only when it is false.
     */
    abstract void onEditModeChanged(boolean editMode);

    public void onOptionsLoaded(List<ModuleItem> options) {
    }
}
