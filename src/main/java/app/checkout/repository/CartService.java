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

    Single<List<PaymentMethod>> validatePayments(List<PaymentMethod> paymentMethods);

    /**
     * The default flag is optional, so an absent value is distinct from false.
     */
    Single<PaymentMethod> updatePaymentMethod(PaymentMethod paymentMethod, String value, Optional<Boolean> isDefault);

    Single<PaymentMethod> addPaymentMethod(AddDirectDebitPaymentMethodBO paymentMethod);

    Single<PaymentMethod> applyPayment(PaymentMethod selectedPaymentMethod, PaymentProvider paymentProvider);

    Single<Resource<List<PaymentMethod>>> getPaymentMethods();

    Single<PaymentMethod> selectPaymentMethod(GiftCard paymentMethod);

    Single<Resource<PaymentType>> getSavedPaymentOptions();

    Completable clearPaymentMethods();

    Completable refreshPaymentMethods();

    Single<PaymentMethod> setPaymentMethods(List<PaymentMethod> paymentMethods);

    /**
     * Placing an order takes both the payments data and an SCA challenge order.
     */
    Single<PaymentMethod> placeOrder(PaymentsDataBO paymentsData, ScaChallengeOrder scaChallengeOrder);

    Single<String> getCreditCardTypes();

    Completable resetPaymentSelection();

    Completable setPaymentRequired(boolean required);

    Completable disablePaymentMethod(PaymentMethod paymentMethod);

    Completable validatePaymentForm();

    /**
     * The total is passed as a String. failPaymentForm is passed through to the split-payment
     * choice.
     */
    Single<PaymentMethod> chooseSplitPayment(List<PaymentMethod> paymentMethods, String total, boolean failPaymentForm);

    Completable confirmCvvAndDob(CvvAndDobDialogBO cvvAndDobDialogBO);

    Completable removePaymentMethods(List<PaymentMethod> paymentMethodList);

    Single<Boolean> isPaymentValid();

    /**
     * Lookup by id yields a CreditCardTypeBO, while findPaymentMethod yields a PaymentMethod.
     */
    Single<CreditCardTypeBO> getPaymentMethod(String paymentMethodId);

    Completable updateAllPaymentMethods(List<PaymentMethod> paymentMethodList);

    Completable setDefaultPaymentMethod(String paymentMethodId);

    Completable deletePaymentMethod(PaymentMethod paymentMethod);

    Single<PaymentMethod> findPaymentMethod(String paymentMethodId);
}
