/*
 * Implements CartService by wrapping another CartService. Most calls hand the delegate's Single or
 * Completable to rxAdapter.refreshSingle or refreshCompletable and return what the CartRefresher
 * returns. selectPaymentMethod, getCreditCardTypes, savePaymentMethod and the three silent methods
 * return the delegate's result directly. In every method the delegate is called right away, when
 * the adapter method is invoked; only the returned Single or Completable is passed to rxAdapter.
 */
package app.cart5;

import com.evtetra.common.utils.Optional;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import app.checkout.api.CartRefresher;
import app.checkout10.PaymentProvider;
import sca.ScaChallengeOrder;
import sony.payments.PaymentsDataBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.checkout.repository.CartService;

import payment.AddDirectDebitPaymentMethodBO;
import payment.CreditCardTypeBO;
import payment.PaymentMethod;
import payment.PaymentType;

import resource.Resource;

public class PaymentMethodRxAdapter implements CartService {

    /**
     * All payment work is done here; this class only decides whether the result goes through
     * rxAdapter.
     */
    private final CartService delegate;
    /**
     * Receives each wrapped Single or Completable; what it adds is up to its own implementation.
     */
    private final CartRefresher rxAdapter;

    public PaymentMethodRxAdapter(final CartService delegate, final CartRefresher rxAdapter) {
        this.delegate = delegate;
        this.rxAdapter = rxAdapter;
    }

    @Override
    public Single<CreditCardTypeBO> getCreditCardType(final String creditCardNumber) {
        // Example: getCreditCardType("4111…") calls delegate.getCreditCardType at once, and the
        // Single it returns is what refreshSingle receives.
        return rxAdapter.refreshSingle(delegate.getCreditCardType(creditCardNumber));
    }

    @Override
    public Single<List<PaymentMethod>> updateCards(final List<PaymentMethod> cards) {
        return rxAdapter.refreshSingle(delegate.updateCards(cards));
    }

    @Override
    public Single<PaymentMethod> selectPaymentMethod(final PaymentMethod selectedPaymentMethod, final String cvvNumber, final Optional<Boolean> consolidateCards) {
        // Not wrapped: the delegate's Single is returned as is, with cvvNumber and
        // consolidateCards passed unchanged.
        return delegate.selectPaymentMethod(selectedPaymentMethod, cvvNumber, consolidateCards);
    }

    @Override
    public Single<PaymentMethod> addDirectDebitPaymentMethod(final AddDirectDebitPaymentMethodBO addDirectDebitPaymentMethodBO) {
        return rxAdapter.refreshSingle(delegate.addDirectDebitPaymentMethod(addDirectDebitPaymentMethodBO));

    }

    @Override
    public Completable removeCard(final PaymentMethod card) {
        return rxAdapter.refreshCompletable(delegate.removeCard(card));
    }

    @Override
    public Single<PaymentMethod> activatePaymentMethod(final PaymentMethod toActivate, final PaymentProvider paymentProvider) {
        return rxAdapter.refreshSingle(delegate.activatePaymentMethod(toActivate, paymentProvider));
    }

    @Override
    public Single<Resource<List<PaymentMethod>>> getPaymentMethods() {
        // The Resource-wrapped list from the delegate goes through refreshSingle like the other
        // loaders.
        return rxAdapter.refreshSingle(delegate.getPaymentMethods());
    }

    @Override
    public Single<String> getCreditCardTypes() {
        // Not wrapped: the delegate's Single<String> is returned directly.
        return delegate.getCreditCardTypes();
    }

    @Override
    public Completable applyPaymentMethod(final PaymentMethod paymentMethod) {
        return rxAdapter.refreshCompletable(delegate.applyPaymentMethod(paymentMethod));
    }

    @Override
    public Single<PaymentMethod> addGiftCard(PaymentMethod.GiftCard giftCard) {
        return rxAdapter.refreshSingle(delegate.addGiftCard(giftCard));
    }

    @Override
    public Single<Resource<PaymentType>> getPaymentType() {
        return rxAdapter.refreshSingle(delegate.getPaymentType());
    }

    @Override
    public Completable syncPaymentMethods() {
        return rxAdapter.refreshCompletable(delegate.syncPaymentMethods());
    }

    @Override
    public Completable resetPaymentMethods() {
        return rxAdapter.refreshCompletable(delegate.resetPaymentMethods());
    }

    @Override
    public Single<PaymentMethod> chooseCard(final List<PaymentMethod> cards) {
        return rxAdapter.refreshSingle(delegate.chooseCard(cards));
    }

    @Override
    public Single<PaymentMethod> submitPaymentData(final PaymentsDataBO paymentsDataBO, final ScaChallengeOrder scaChallengeOrder) {

        // scaChallengeOrder is passed to the delegate unchanged before the result is wrapped.
        return rxAdapter.refreshSingle(delegate.submitPaymentData(paymentsDataBO, scaChallengeOrder));
    }

    @Override
    public Completable removeGiftCards() {
        return rxAdapter.refreshCompletable(delegate.removeGiftCards());
    }

    @Override
    public Completable setScaOnPayment(boolean scaOnPayment) {
        return rxAdapter.refreshCompletable(delegate.setScaOnPayment(scaOnPayment));
    }

    @Override
    public Completable clearPaymentData() {
        return rxAdapter.refreshCompletable(delegate.clearPaymentData());
    }

    @Override
    public Single<PaymentMethod> savePaymentMethod(final List<PaymentMethod> cards, final String paymentMethodUrl, boolean isNewCard) {
        // Not wrapped, unlike saveCards; the list, URL and isNewCard flag go to the delegate
        // unchanged.
        return delegate.savePaymentMethod(cards, paymentMethodUrl, isNewCard);
    }

    @Override
    public Completable submitCvvAndDob(final CvvAndDobDialogBO cvvAndDobBO) {
        return rxAdapter.refreshCompletable(delegate.submitCvvAndDob(cvvAndDobBO));
    }

    @Override
    public Completable saveCards(final List<PaymentMethod> cards) {
        return rxAdapter.refreshCompletable(delegate.saveCards(cards));
    }

    @Override
    public Single<Boolean> checkPaymentMethods() {
        return rxAdapter.refreshSingle(delegate.checkPaymentMethods());
    }

    @Override
    public Completable submitCvv(final String cvvNumber) {
        return rxAdapter.refreshCompletable(delegate.submitCvv(cvvNumber));
    }

    @Override
    public Completable removeCards(final List<PaymentMethod> cards) {
        return rxAdapter.refreshCompletable(delegate.removeCards(cards));
    }

    @Override
    public Single<PaymentMethod> getPaymentMethod(final String url) {
        return rxAdapter.refreshSingle(delegate.getPaymentMethod(url));
    }

    /** The silent forms go straight to the delegate, so the cart is not refreshed. */
    @Override
    public Completable addPaymentsSilently(final List<PaymentMethod> payments) {
        return delegate.saveCards(payments);
    }

    @Override
    public Completable updatePaymentSilently(final PaymentMethod payment) {
        return delegate.removeCard(payment);
    }

    @Override
    public Completable clearPaymentsSilently() {
        return delegate.removeGiftCards();
    }
}
