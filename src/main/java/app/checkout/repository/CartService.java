package app.checkout.repository;

import com.evtetra.common.utils.Optional;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import payment.CreditCardTypeBO;
import payment.PaymentMethod;
import payment.PaymentType;
import payment.PaymentMethod.GiftCard;
import payment.AddDirectDebitPaymentMethodBO;

import app.checkout10.PaymentProvider;

import resource.Resource;

import sony.payments.PaymentsDataBO;

import sca.ScaChallengeOrder;

/**
 * Payment-method operations. Calls that yield a value return a Single, and pure side effects
 * return a Completable.
 */
public interface CartService {

    /**
     * Lookup by card number yields a CreditCardTypeBO, while getPaymentMethod yields a
     * PaymentMethod.
     */
    Single<CreditCardTypeBO> getCreditCardType(String creditCardNumber);

    Single<List<PaymentMethod>> updateCards(List<PaymentMethod> cards);

    /**
     * The consolidate flag is optional, so an absent value is distinct from false.
     */
    Single<PaymentMethod> selectPaymentMethod(PaymentMethod selectedPaymentMethod, String cvvNumber, Optional<Boolean> consolidateCards);

    Single<PaymentMethod> addDirectDebitPaymentMethod(AddDirectDebitPaymentMethodBO addDirectDebitPaymentMethodBO);

    Completable removeCard(PaymentMethod card);

    Single<PaymentMethod> activatePaymentMethod(PaymentMethod toActivate, PaymentProvider paymentProvider);

    Single<Resource<List<PaymentMethod>>> getPaymentMethods();

    Single<String> getCreditCardTypes();

    Completable applyPaymentMethod(PaymentMethod paymentMethod);

    Single<PaymentMethod> addGiftCard(GiftCard giftCard);

    Single<Resource<PaymentType>> getPaymentType();

    Completable syncPaymentMethods();

    Completable resetPaymentMethods();

    Single<PaymentMethod> chooseCard(List<PaymentMethod> cards);

    /**
     * Submitting the payment takes both the payments data and an SCA challenge order.
     */
    Single<PaymentMethod> submitPaymentData(PaymentsDataBO paymentsDataBO, ScaChallengeOrder scaChallengeOrder);

    Completable removeGiftCards();

    Completable setScaOnPayment(boolean scaOnPayment);

    Completable clearPaymentData();

    /**
     * The payment method URL is passed as a String. isNewCard is passed through to the save.
     */
    Single<PaymentMethod> savePaymentMethod(List<PaymentMethod> cards, String paymentMethodUrl, boolean isNewCard);

    Completable submitCvvAndDob(CvvAndDobDialogBO cvvAndDobBO);

    Completable saveCards(List<PaymentMethod> cards);

    Single<Boolean> checkPaymentMethods();

    Completable submitCvv(String cvvNumber);

    Completable removeCards(List<PaymentMethod> cards);

    Single<PaymentMethod> getPaymentMethod(String url);

    /*
     * The cart's payments set as a whole (the credits use case): the given list, one payment, or
     * none. They are the same cart calls as saveCards, removeCard and removeGiftCards, which post
     * the list to the cart's payment methods. The silent forms leave the cart as it is loaded
     * (PaymentMethodRxAdapter refreshes it only for the plain forms).
     */
    default Completable addPayments(List<PaymentMethod> payments) {
        return saveCards(payments);
    }

    default Completable addPaymentsSilently(List<PaymentMethod> payments) {
        return saveCards(payments);
    }

    default Completable updatePayment(PaymentMethod payment) {
        return removeCard(payment);
    }

    default Completable updatePaymentSilently(PaymentMethod payment) {
        return removeCard(payment);
    }

    default Completable clearPayments() {
        return removeGiftCards();
    }

    default Completable clearPaymentsSilently() {
        return removeGiftCards();
    }
}
