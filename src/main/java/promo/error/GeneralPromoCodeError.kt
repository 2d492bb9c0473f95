package promo.error

/**
 * A promo code the cart does not qualify for (error code 20002); it carries no amount, unlike
 * [PromoError.AmountPromoError].
 */
class GeneralPromoCodeError : PromoError()
