package binding

import app.offer.OfferField

/**
 * The field an offer result's state case carries (app.raltetia.ProgressIndicatorComponent labels
 * its pages by it): app.offer.OfferField, whose only field, OFFER_POSITION, is the one
 * OfferResult's state can carry.
 */
typealias StateType = OfferField
