package app.checkout11

import promo.PromoCodeItemModel

/**
 * Posted when a promo code row is picked.
 */
class PromoCodeSelectedEvent(val promoCode: PromoCodeItemModel)
