/*
 * Ties cart refresh signals and dialog results to an activity's lifetime. On attach it subscribes
 * to the refresh bus, showing a cancelable dialog for each event, and to dialog results,
 * navigating to the account screen when a result passes the account navigation check. Detach drops
 * both subscriptions, and because the bus is a PublishSubject, events emitted while detached are
 * not replayed later.
 */
package app.dialogs2;

import android.app.Activity;
import android.os.Bundle;

import app.checkout5.SchedulerTransformers;

import app.common.ActivityLifecycleListener;
import navigation.Navigator2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import dialogs.AccountNavigationDialogArgs;
import account.AccountRepository;
import logging.Logger2;

public class CartRefreshPresenter implements ActivityLifecycleListener {

    private final CartRefreshEventBus eventBus;
    private final AccountRepository sessionRepository;
    private final Navigator2 navigationController;
    private final AccountNavigationDialogArgs stateRestorer;

    /**
     * Replaced on each detach so the next attach starts with an empty container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public CartRefreshPresenter(CartRefreshEventBus eventBus, AccountRepository sessionRepository, Navigator2 navigationController, AccountNavigationDialogArgs stateRestorer) {
        this.eventBus = eventBus;
        this.sessionRepository = sessionRepository;
        this.navigationController = navigationController;
        this.stateRestorer = stateRestorer;
    }

    @Override
    public void attach(Activity activity) {
        // Errors go to Logger2.e and end that subscription until the next attach.
        disposables.add(
                eventBus.refreshEvents
                        .compose(SchedulerTransformers.maybeTransformer())
                        .subscribe(this::onCartRefresh, Logger2::e)
        );
        disposables.add(
                sessionRepository.observeDialogResults()
                        .subscribe(this::restoreNavigation, Logger2::e)
        );
    }

    @Override
    public void detach(Activity activity) {
        if(!disposables.isDisposed()) {
            disposables.clear();
        }
        disposables = new CompositeDisposable();
    }

    private void onCartRefresh(RefreshEvent cartRefreshEvent) throws Exception {
        sessionRepository.showDialog(stateRestorer.createCancelableDialog7());
    }

    private void restoreNavigation(Bundle state) throws Exception {
        // A null bundle is ignored, and any bundle that fails the check leaves navigation
        // untouched.
        if (state != null && stateRestorer.isNavigateMyAccountResult(state)) {
            navigationController.navigateToAccount();
        }
    }
}
