package app.checkout.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetra.common.utils.SingleLiveEvent;

import app.checkout.repository.CartService;
import app.checkout5.SchedulerTransformers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import payment.PaymentMethod;

import sca.ScaChallengeOrder;

import sony.payments.PaymentsDataBO;

/**
 * View model of the web add-credit-card screen: loads the accepted card types for the web form and
 * submits the tokenized card data.
 */
public class CreditCardViewModel extends ViewModel {

    private final CartService cartService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<Boolean> loadingStarted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<String> creditCardTypes = new MutableLiveData<>();
    private final SingleLiveEvent<Throwable> cardError = new SingleLiveEvent<>();
    private final SingleLiveEvent<PaymentMethod> addedPaymentMethod = new SingleLiveEvent<>();
    private final SingleLiveEvent<Throwable> tokenizeError = new SingleLiveEvent<>();

    public CreditCardViewModel(CartService cartService) {
        this.cartService = cartService;
    }

    /** Fetches the card types; the loading ends when the form is set up with them or on error. */
    public void loadCreditCardTypes() {
        disposables.add(cartService.getCreditCardTypes()
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(disposable -> loadingStarted.setValue(true))
                .subscribe(creditCardTypes::setValue, cardError::setValue));
    }

    /** Submits the tokenize session data with the given challenge order. */
    public void tokenize(PaymentsDataBO paymentsDataBO, ScaChallengeOrder scaChallengeOrder) {
        disposables.add(cartService.submitPaymentData(paymentsDataBO, scaChallengeOrder)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(disposable -> loadingState.setValue(true))
                .subscribe(addedPaymentMethod::setValue, tokenizeError::setValue));
    }

    public LiveData<Boolean> loadingStarted() {
        return loadingStarted;
    }

    public LiveData<Boolean> loadingState() {
        return loadingState;
    }

    public LiveData<Throwable> cardError() {
        return cardError;
    }

    public LiveData<String> creditCardTypes() {
        return creditCardTypes;
    }

    public LiveData<PaymentMethod> addedPaymentMethod() {
        return addedPaymentMethod;
    }

    public LiveData<Throwable> tokenizeError() {
        return tokenizeError;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
