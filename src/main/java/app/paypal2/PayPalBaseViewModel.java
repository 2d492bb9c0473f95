/*
 * Base for the PayPal view models. A subclass supplies the event stream through createRequest, and
 * startRequest subscribes to it. Each event's progress flag goes to progressLiveData, results go
 * to a single-shot result event and failures go to errorLiveData. showLoading sets the
 * PaypalFlagStorage started flag, and any non-flag result or an error clears it, so subclasses can
 * check whether the flow is still running. Only one subscription is kept in disposable; cancel and
 * onCleared dispose it.
 */
package app.paypal2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SingleLiveEvent;

import app.checkout5.SchedulerTransformers;
import logging.Logger2;
import app.paypal.PayPalEvent;
import app.paypal.PayPalFlagEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.storage2.PaypalFlagStorage;

public abstract class PayPalBaseViewModel extends ViewModel {

    protected final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private SingleLiveEvent<PayPalEvent> resultEvent = new SingleLiveEvent<>();
    private MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * Null or disposed means no request is running; startRequest depends on this.
     */
    protected Disposable disposable;
    protected PaypalFlagStorage paymentFlow;

    private void onProgressUpdate(PayPalEvent response) throws Exception {
        progressLiveData.setValue(response.progressShown);
        Logger2.d("isProgressShow=" + response.progressShown + " " + response);

    }


    protected void disposeRequest() {
        // Nulling after dispose lets the next startRequest build a fresh stream.
        if (ReferenceCheckerHelper.isNotNull(disposable)) {
            disposable.dispose();
            disposable = null;
        }
    }


    public LiveData<Boolean> getProgress() {
        return progressLiveData;
    }

    public LiveData<Throwable> getError() {
        return errorLiveData;
    }

    public LiveData<PayPalEvent> getResult() {
        return resultEvent;
    }

    protected void handleError(Throwable error) {
        // Needs paymentFlow to be set, like handleResponse and showLoading. LiveData.setValue here
        // is only allowed on the main thread.
        paymentFlow.setPaypalStarted(false);
        Logger2.error(error, "handlePayPalError");
        errorLiveData.setValue(error);
        progressLiveData.setValue(false);
    }


    protected void handleResponse(PayPalEvent event) {
        // Flag events report progress, not an outcome, so the started flag stays set for them.
        if (!(event instanceof PayPalFlagEvent)) {
            paymentFlow.setPaypalStarted(false);
        }
        Logger2.d("PayPal response %s", event);
        resultEvent.setValue(event);
    }



    public void setPaymentFlow(PaypalFlagStorage checkoutFlow) {
        this.paymentFlow = checkoutFlow;

    }

    public void showLoading() {
        paymentFlow.setPaypalStarted(true);
    }

    protected abstract Observable<PayPalEvent> createRequest();

    public void startRequest() {
        // A call made while a subscription is live is ignored, so a second call does not start a
        // parallel request.
        if (ReferenceCheckerHelper.isNull(disposable) || disposable.isDisposed()) {
            disposable = createRequest()
                    .compose(SchedulerTransformers.maybeTransformer())
                    .doOnNext(this::onProgressUpdate)
                    .subscribe(this::handleResponse, this::handleError);
        }
    }

    public void cancel() {
        disposeRequest();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeRequest();
    }
}
