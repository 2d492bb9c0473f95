/*
 * Runs one lookup at a time through LookupService and reports it to the view as a loading flag, an
 * IGNORE signal on success, and an Optional-wrapped throwable on failure. lookup disposes any
 * earlier subscription before starting a new one, and onCleared disposes the last one.
 */
package app.checkout10;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.checkout5.SchedulerTransformers;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.SingleLiveEvent;

import lookup.LookupQuery;

import io.reactivex.rxjava3.disposables.Disposable;

import services.LookupService;

public class LookupViewModel extends ViewModel {
    private final LookupService lookupService;
    /**
     * Handle of the latest lookup; it is null before the first call, which is why disposeLookup
     * checks it.
     */
    private Disposable selectedItem;
    private SingleLiveEvent<UiSignal> uiEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<Optional<Throwable>> errorState = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LookupViewModel(final LookupService lookupService) {
        this.lookupService = lookupService;
    }

    private void disposeLookup() {
        if (ReferenceCheckerHelper.isNotNull(selectedItem)) {
            selectedItem.dispose();
        }
    }

    final private void emitIgnore() {
        this.uiEvents.setValue(UiSignal.IGNORE);
    }

    final private void showLoading(final Disposable disposable) throws Exception {
        loading.setValue(true);
    }

    final private void hideLoading() throws Exception {
        loading.setValue(false);
    }

    final private void handleError(Throwable e) {
        errorState.setValue(Optional.of(e));
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Optional<Throwable>> getErrors() {
        return errorState;
    }

    public LiveData<UiSignal> getUiEvents() {
        return uiEvents;
    }

    public void lookup(final LookupQuery lookup) {
        // A new lookup replaces the one still running
        disposeLookup();
        // Single.just delays the service call until subscription, so lookupService.lookup runs
        // only once the chain is subscribed at the end of this statement.
        this.selectedItem = io.reactivex.rxjava3.core.Single.just(lookup)
                .flatMapCompletable(lookupService::lookup)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(disposable -> LookupViewModel.this.showLoading(disposable))
                .doOnTerminate(() -> LookupViewModel.this.hideLoading())
                .subscribe(() -> LookupViewModel.this.emitIgnore(),
                        e -> LookupViewModel.this.handleError(e));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeLookup();
    }
}
