/*
 * Sealed root that closes the set of express checkout identity kinds.
 */
package com.evtetra.common.model.dto.paypal

sealed class ExpressCheckoutIdentity
