/*
 * Runs an AddressStandardisationStep against a YourInformationDataSource and publishes the outcome
 * as LiveData for a screen. execute subscribes to the repository's Single, and the subscription
 * hooks turn the loading flag on and off around the request. A success value goes to the one-shot
 * result event, while a failure is only logged. The held subscription is state shared by execute
 * and onCleared, which disposes it when the view model goes away.
 */
package app.checkout10;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.SingleLiveEvent;

import app.checkout5.SchedulerTransformers;

import results.RegistrationResult;

import io.reactivex.rxjava3.disposables.Disposable;

import account.setup.AddressStandardisationStep;

import app.checkout.modules.YourInformationDataSource;

import logging.Logger2;

public class CartActionViewModel extends ViewModel {

    private final AddressStandardisationStep repository;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private SingleLiveEvent<RegistrationResult> result = new SingleLiveEvent<>();
    private Optional<Disposable> disposable = Optional.empty();

    public CartActionViewModel(AddressStandardisationStep repository) {
        this.repository = repository;
    }

    public void execute(YourInformationDataSource dataSource) {
        // Only the latest call's subscription is kept; an earlier one is disposed first.
        disposable.ifPresent(Disposable::dispose);
        disposable = Optional.of(repository.execute(dataSource)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::onStart)
                .doAfterTerminate(this::onFinish)
                .subscribe(this::onResult, this::onFailure));
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<RegistrationResult> getResult() {
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.ifPresent(Disposable::dispose);
    }

    private void onStart(Disposable d) throws Exception {
        loading.setValue(true);
    }

    private void onFinish() throws Exception {
        loading.setValue(false);
    }

    private void onResult(RegistrationResult r) throws Exception {
        result.setValue(r);
    }

    private void onFailure(Throwable t) throws Exception {
        // Errors only reach the log: no result event is posted and no error value is exposed to
        // observers.
        handleError(t);
    }

    private void handleError(Throwable t) {
        Logger2.error(t);
    }

}
