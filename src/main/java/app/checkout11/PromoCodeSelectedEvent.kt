package app.checkout11

import app.promocode.model.PromoCodeItemModel

/**
 * Posted when a promo code row is picked.
 */
class PromoCodeSelectedEvent(val promoCode: PromoCodeItemModel)
