/*
 * Turns logout signals into a logout request, a confirmation dialog and then navigation, all bound
 * to an activity's lifetime. Each event from the logout bus runs the logout call, then reads the
 * logged-in flag; a false result shows a cancelable dialog unless one is already pending. When a
 * dialog result passes the OK check, the pending flag clears and the presenter navigates, choosing
 * the route by the cart state holder's value. The logoutRequested flag links the two streams.
 */
package app.dialogs2;

import android.app.Activity;
import android.os.Bundle;

import app.checkout5.SchedulerTransformers;

import dialogs.OkDialogArgs;

import io.reactivex.rxjava3.core.ObservableSource;

import app.common.ActivityLifecycleListener;
import core.CartStateHolder;
import navigation.Navigator2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import authentication.AuthenticationObservable;

import account.AccountRepository;

import logging.Logger2;

public class LogoutPresenter implements ActivityLifecycleListener {

    private final LogoutEventBus logoutEventBus;
    private final Navigator2 navigationController;
    private final AccountRepository sessionRepository;
    private final OkDialogArgs stateKeyProvider;
    private final CartStateHolder networkStatusProvider;
    private final AuthenticationObservable logoutRequestBuilder;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set from showDialog's return value and cleared only by an OK result, so repeated events show
     * at most one dialog until then.
     */
    private boolean logoutRequested;

    public LogoutPresenter(LogoutEventBus logoutEventBus, Navigator2 navigationController, AccountRepository sessionRepository, OkDialogArgs stateKeyProvider,
                           CartStateHolder networkStatusProvider, AuthenticationObservable logoutRequestBuilder) {
        this.logoutEventBus = logoutEventBus;
        this.navigationController = navigationController;
        this.sessionRepository = sessionRepository;
        this.stateKeyProvider = stateKeyProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.logoutRequestBuilder = logoutRequestBuilder;
    }

    @Override
    public void attach(Activity activity) {
        // An error from the logout call or the flag read is logged and ends this subscription
        // until the next attach.
        disposables.add(
                logoutEventBus.observeLogout()
                        .flatMap(this::buildLogoutRequest)
                        .compose(SchedulerTransformers.maybeTransformer())
                        .subscribe(this::onLogoutResult, Logger2::e)
        );
        disposables.add(
                sessionRepository.observeDialogResults()
                        .subscribe(this::onRestoreState, Logger2::e)
        );
    }

    @Override
    public void detach(Activity activity) {
        disposables.clear();
        disposables = new CompositeDisposable();
    }

    private ObservableSource<Boolean> buildLogoutRequest(LogoutEvent logoutEvent) throws Exception {
        // fromCallable defers reading isLoggedIn until logout completes, so the flag reflects the
        // post-logout state.
        return logoutRequestBuilder.logout().andThen(io.reactivex.rxjava3.core.Observable.fromCallable(logoutRequestBuilder::isLoggedIn));
    }

    private void onLogoutResult(Boolean booleanResponse) throws Exception {
        if(!booleanResponse) {
            if (!logoutRequested) {
                logoutRequested = sessionRepository.showDialog(stateKeyProvider.createCancelableDialog15());
            }
        } else {
            Logger2.d("Cant perform logout");
        }
    }

    private void onRestoreState(Bundle state) throws Exception {
        if (state != null && stateKeyProvider.hasOkResult(state)) {
            logoutRequested = false;
            // State 0 takes navigateAfterLogout; any other value, say 1, takes refreshAfterLogout.
            if (this.networkStatusProvider.getState() == 0) {
                navigationController.navigateAfterLogout();
            } else {
                navigationController.refreshAfterLogout();
            }
        }
    }
}
