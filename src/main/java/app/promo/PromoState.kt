package app.promo

/**
 * Promo code state of the current checkout; its storage is reset with the checkout.
 */
class PromoState
