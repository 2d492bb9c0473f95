/*
 * Checks a card form model and, if it passes, sends a payment method to the cart service, then
 * records the added card and refreshes the shared storages. If it fails, it flags the bad fields
 * on the model and sends the model back. submitCard runs every check first and uses a smaller set
 * of checks for qualified card types. It then either builds and activates a PaymentMethod or marks
 * the model. Results go out through SingleLiveEvent fields: loading around each request, then the
 * saved method, an error or the re-marked model. submitCard, updatePaymentMethods and dismiss all
 * end in resetStorages, so each path leaves the three refresh storages in the same state.
 */
package app.checkout10

import androidx.lifecycle.ViewModel
import app.payment.ExpirationDateParser
import app.promo.CartSummary
import app.promo.ForceCreditCardAdded
import app.checkout11.NoArgsFactoryE
import app.utils.CalendarUtils
import app.checkout5.CardValidator
import app.checkout5.SchedulerTransformers
import cardtype.CardTypeDetector as CardTypeChecker
import checkout.CardTypeCodes
import checkout.CreditCardNames
import checkout.errors.CreditCardException
import checkout.payment.CheckoutPaymentModule
import com.evtetra.common.model.dto.CreditCardAdded
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import app.checkout12.GuestCheckoutChecker as GuestCheckoutUtils
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import app.checkout.repository.CartService
import payment.PaymentMethod
import plcc.CreditCardHelper
import qsf.QsfTermsAccepted as QsfApproved
import resource.Resource

class AddCreditCardViewModel(
    private val creditCardValidator: CardValidator,
    private val paymentMethodsObservable: CartService,
    private val creditCardAddedStorage: Storage<CreditCardAdded>,
    private val cardTypeToCardTypeCodeConverter: CardTypeCodes,
    private val cardTypeToCardNameConverter: CreditCardNames,
    private val cardTypeChecker: CardTypeChecker,
    private val creditCardHelper: CreditCardHelper,
    private val calendarUtils: CalendarUtils,
    private val expirationDateCreator: ExpirationDateParser,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val refreshPaymentMethodsScreenStorage: Storage<NoArgsFactoryE>,
    private val paymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>,
    private val qsfApprovedStorage: Storage<QsfApproved>,
    private val forceCreditCardAddedStorage: Storage<ForceCreditCardAdded>,
    private val guestCheckoutUtils: GuestCheckoutUtils
) : ViewModel() {

    /**
     * Holds the subscription from the latest submitCard or updatePaymentMethods call; onCleared
     * disposes it.
     */
    private var disposable: Disposable? = null
    val loadingEvent = SingleLiveEvent<Boolean>()
    val cardModelEvent = SingleLiveEvent<CheckoutPaymentModule>()
    val paymentMethodSavedEvent = SingleLiveEvent<PaymentMethod>()
    val screenStateEvent = SingleLiveEvent<UiSignal>()
    val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent<Throwable>()
    val forceUpdateErrorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent<Throwable>()

    /**
     * The card number comes from secondaryText and the expiry from tertiaryText. Every check runs
     * before the decision, so the failure branch can flag all bad fields at once.
     */
    fun submitCard(model: CheckoutPaymentModule) {
        val cardNumber = model.secondaryText
        val expirationDate = model.tertiaryText

        // The detected type feeds the length check, the qualified-type check and, on a card error,
        // the stored card name.
        val cardType = cardTypeChecker.detect(cardNumber)
        val isCardNumberValid = creditCardValidator.isValidNumber(cardNumber)
        val isExpirationDateValid = isExpirationDateValid(expirationDate)
        val isSecurityCodeValid = isSecurityCodeValid(model)
        val isValidCardLength = creditCardValidator.hasValidLength(model.cardLabel, cardType)
        val isQualifiedType = creditCardHelper.isQualifiedType(cardType)
        // Qualified card types skip the expiration date and length checks
        val canSubmitPayment = if (isQualifiedType) {
            // Example: a qualified card with a valid number and security code but an expired date
            // still submits.
            isCardNumberValid && isSecurityCodeValid
        } else {
            // Example: a non-qualified card that passes every check except length gives false and
            // goes to the else branch.
            isCardNumberValid && isSecurityCodeValid && isExpirationDateValid && isValidCardLength
        }
        if (canSubmitPayment) {
            // The type code comes from model.position, not from the detected cardType.
            val creditCardType = cardTypeToCardTypeCodeConverter.toCreditCardTypeCode(model.position)
            val paymentMethod = buildPaymentMethod(model, isQualifiedType, creditCardType)
            // This must run before activatePaymentMethod so that a guest request never asks to
            // save the card.
            resetSavePreference(paymentMethod)
            // Loading is set to true on subscribe and back to false in doFinally, which runs after
            // both success and error.
            disposable = paymentMethodsObservable.activatePaymentMethod(paymentMethod, model.paymentType)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe { loadingEvent.value = true }
                .doFinally { loadingEvent.value = false }
                .subscribe(
                    { paymentResult ->
                        val creditCardNumber = paymentResult.creditCardNumberLastFourDigits ?: ""
                        // Null digits or type are stored as empty strings.
                        val creditCardName = paymentResult.creditCardType ?: ""
                        creditCardAddedStorage.store(CreditCardAdded.create(creditCardNumber, creditCardName))
                        // This runs after the card record is stored, so the refresh signals follow
                        // the new record.
                        resetStorages()
                        // The qsf approval is cleared only for results where isQvOrHsCreditCard is
                        // true.
                        if (paymentResult.isQvOrHsCreditCard()) {
                            qsfApprovedStorage.reset()
                        }
                        // This is emitted last, after all storages are updated.
                        paymentMethodSavedEvent.value = paymentResult
                    },
                    { throwable ->
                        Logger.error(throwable, "Error when adding credit card")
                        // Only a CreditCardException records a card. Any other error only reaches
                        // errorEvent.
                        if (throwable is CreditCardException) {
                            // On a card error there is no server result, so the last four typed
                            // digits stand in here, as a success stores the last four. A null
                            // number is stored as an empty string.
                            val creditCardNumber = model.secondaryText?.takeLast(4) ?: ""
                            // The name comes from the cardType detected before the request, not
                            // from a server result.
                            val creditCardName = cardTypeToCardNameConverter.getCreditCardName(cardType)
                            creditCardAddedStorage.store(CreditCardAdded.create(creditCardNumber, creditCardName))
                        }
                        errorEvent.value = throwable
                    })
        } else {
            // Each flag is the negation of its check, so true marks a failed field: editable for
            // the number, removable for the expiry, selected for the length and marked for the
            // security code. Example: a valid number with a bad expiry gives editable false and
            // removable true.
            model.editable = isCardNumberValid.not()
            // For qualified types, removable and selected keep their earlier values, because those
            // checks do not gate submission.
            if (isQualifiedType.not()) {
                model.removable = isExpirationDateValid.not()
                model.selected = isValidCardLength.not()
            }
            model.marked = isSecurityCodeValid.not()
            // The model is re-enabled before it is published back through cardModelEvent.
            model.enabled = true
            cardModelEvent.value = model
        }
    }

    /**
     * Sends the list to chooseCard. On success it clears the plain card record and stores a
     * ForceCreditCardAdded with the flag true. Errors go to forceUpdateErrorEvent, not errorEvent.
     */
    fun updatePaymentMethods(paymentMethods: List<PaymentMethod>) {
        disposable = paymentMethodsObservable.chooseCard(paymentMethods)
            .compose(SchedulerTransformers.singleTransformer())
            .doOnSubscribe { loadingEvent.value = true }
            .doFinally { loadingEvent.value = false }
            .subscribe(
                { result ->
                    creditCardAddedStorage.reset()
                    forceCreditCardAddedStorage.store(
                        ForceCreditCardAdded.create(
                            result.creditCardNumberLastFourDigits,
                            result.creditCardType,
                            true
                        )
                    )
                    resetStorages()
                    // This is sent after the storages are reset.
                    screenStateEvent.value = UiSignal.IGNORE
                },
                { throwable ->
                    Logger.error(throwable, "Error when trying to force update payment methods")
                    forceUpdateErrorEvent.value = throwable
                })
    }

    /**
     * Refreshes the storages and closes the screen with no network call.
     */
    fun dismiss() {
        resetStorages()
        screenStateEvent.setValue(UiSignal.IGNORE)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * A security code, read from accountId, is required only when the model is verified. An
     * unverified model always passes.
     */
    private fun isSecurityCodeValid(model: CheckoutPaymentModule): Boolean {
        return if (model.verified) {
            creditCardValidator.isNotEmpty(model.accountId)
        } else {
            true
        }
    }

    /**
     * Example: if the format check fails, the result is false and parse never runs. A null from
     * parse also gives false. Otherwise calendarUtils decides whether the parsed date is valid.
     */
    private fun isExpirationDateValid(expirationDate: String): Boolean {
        return if (creditCardValidator.isValidExpiry(expirationDate)) {
            expirationDateCreator.parse(expirationDate)
                ?.let { calendarUtils.isValidDate(it) }
                ?: false
        } else {
            false
        }
    }

    private fun buildPaymentMethod(
        model: CheckoutPaymentModule,
        isQualifiedType: Boolean,
        creditCardType: String
    ): PaymentMethod {
        // Qualified types send only the number, label and type code. Other types also send the
        // expiry, accountId and defaultChoice.
        return if (isQualifiedType) {
            PaymentMethod.createCreditCardMinimal(model.secondaryText, model.cardLabel, creditCardType)
        } else {
            PaymentMethod.createCreditCard(
                model.secondaryText,
                model.cardLabel,
                creditCardType,
                model.tertiaryText,
                model.accountId,
                model.defaultChoice
            )
        }
    }

    private fun resetSavePreference(paymentMethod: PaymentMethod) {
        val isGuest = guestCheckoutUtils.isGuestCheckout()
        // Only guests are forced to false. For other users the flag keeps whatever value the
        // builder set.
        if (isGuest) {
            paymentMethod.saveThisCardForFutureUse = false
        }
    }

    /**
     * Empties the order summary, posts a refresh signal for the payment methods screen and resets
     * the cached payment methods.
     */
    private fun resetStorages() {
        refreshOrderReviewStorage.store(CartSummary.empty())
        refreshPaymentMethodsScreenStorage.store(NoArgsFactoryE.create())
        paymentMethodsStorage.reset()
    }

}
