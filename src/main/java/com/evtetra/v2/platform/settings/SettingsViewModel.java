/*
 * View model that runs one settings fetch, optionally alongside resolving a deep-link intent, and
 * reports the outcome through LiveData. loadSettings and handleIntent share one subscription slot,
 * so whichever runs first blocks the other and any repeat until onCleared empties it. The slot is
 * not cleared when the work completes.
 */
package com.evtetra.v2.platform.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.checkout10.UiSignal;
import deeplink.LinkFactory;

import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

public class SettingsViewModel extends ViewModel {

    MutableLiveData<UiSignal> settingsState = new MutableLiveData<>();
    MutableLiveData<UiSignal> errorState = new MutableLiveData<>();
    private final MutableLiveData<Uri> uriState = new MutableLiveData<>();

    Optional<Disposable> subscription = Optional.empty();

    private final SchedulerProvider schedulers;
    private final AppSettingsRepository repository;

    public SettingsViewModel(final AppSettingsRepository repository, final SchedulerProvider schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }

    private void resetSettingsState() throws Exception {
        settingsState.setValue(UiSignal.IGNORE);
    }

    private void onSettingsError(final Throwable cause) throws Exception {
        errorState.setValue(UiSignal.IGNORE);
    }

    public LiveData<UiSignal> getErrorState() {
        return errorState;
    }

    /**
     * On completion settingsState gets IGNORE; on failure errorState gets IGNORE and the cause is
     * not kept.
     */
    public void loadSettings() {
        if (subscription.isPresent()) {
            return;
        }

        final Disposable load =
                repository.fetchSettings()
                          .compose(schedulers.singleTransformer())
                          .subscribe(this::resetSettingsState, this::onSettingsError);
        subscription = Optional.of(load);
    }

    private void onIntentError(Throwable thr) throws Exception {
        errorState.setValue(UiSignal.IGNORE);
    }

    public void handleIntent(final Intent intent, final LinkFactory factory) {
        if (subscription.isPresent()) {
            return;
        }

        // The fetch and the URI resolution each subscribe on the IO scheduler, so they run side by
        // side.
        final Single<UiSignal> loadSettings = repository.fetchSettings().toSingleDefault(UiSignal.IGNORE).subscribeOn(
                schedulers.getIoScheduler());
        // zip waits for both and keeps only the URI; if either fails, the other is disposed and
        // onIntentError runs.
        final Single<Uri> uriSingle = Single.zip(loadSettings, factory.resolveUri(intent).subscribeOn(schedulers.getIoScheduler()),
                                         (settings, uri) -> {
                                             return uri;
                                         });

        // Results are observed on the main thread because LiveData.setValue must be called there.
        Disposable subscription = uriSingle.observeOn(schedulers.getMainThreadScheduler())
                                    .subscribe(uriState::setValue, this::onIntentError);

        this.subscription = Optional.of(subscription);
    }

    public LiveData<Uri> getUri() {
        return uriState;
    }

    public LiveData<UiSignal> getSettingsState() {
        return settingsState;
    }

    /**
     * Disposes whichever load is running so it cannot write to LiveData after the view model is
     * gone.
     */
    @Override
    protected void onCleared() {
        subscription.ifPresent(Disposable::dispose);
        subscription = Optional.empty();
        super.onCleared();
    }
}
