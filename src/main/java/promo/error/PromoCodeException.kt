/*
 * Groups promo-code and wallet failures into one sealed hierarchy, so a when over
 * PromoCodeException can cover every case without an else branch. Each subclass is a data class
 * that stores the ApiErrorInfo as its own property and also hands it to ApiException through the
 * base constructor.
 */
package promo.error

import apierrors.ApiErrorInfo
import exceptions.ApiException

/**
 * Takes the error only to forward it to ApiException; each subclass keeps it as its own property.
 */
sealed class PromoCodeException constructor(
    genericServerResponse: ApiErrorInfo
) : ApiException(genericServerResponse) {
    /**
     * Data-class equals compares the class and genericServerResponse, so an AlreadyUsed and an
     * Expired exception holding the same info are not equal.
     */
    data class AlreadyUsedPromoCodeException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class CannotUsePromoCodeTodayException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class ExpiredPromoCodeException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class FreeShippingPromoCodeNotAvailableException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class FreeShippingPromoCodeTermsAndConditionsException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class InvalidPromoCodeException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class PromoCodeMinimumAmountException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class PromoCodeSerialNumberException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class PromoCodeTermsAndConditionsException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class WalletExcessOfTotalPaymentException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)

    data class WalletExcessOfUsableAmountException constructor(val genericServerResponse: ApiErrorInfo) :
        PromoCodeException(genericServerResponse)
}
