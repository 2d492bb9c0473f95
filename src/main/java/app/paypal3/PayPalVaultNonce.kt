/*
 * Open PayPalBO.PayPalBOBuilder subclass that adds no members of its own.
 */
package app.paypal3

import app.fenvelin.factory.PayPalBO

open class PayPalVaultNonce : PayPalBO.PayPalBOBuilder()
