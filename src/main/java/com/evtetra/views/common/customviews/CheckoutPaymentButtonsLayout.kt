/*
 * Hosts the Google Pay and PayPal buttons inside a binding-backed layout. Callers pass plain
 * lambdas to the two setters. Each setter attaches a click listener that brackets the lambda with
 * ClickTracer enter and exit calls. The finally block means the exit call still runs when the
 * lambda throws. The Google Pay setter also initializes its button with ButtonOptions before
 * attaching the listener.
 */
package com.evtetra.views.common.customviews

import android.content.Context
import android.util.AttributeSet
import app.capture.ClickTracer
import app.checkout5.OffsetAwareBindingLayout
import com.google.android.gms.wallet.button.ButtonOptions
import app.databinding.PayButtonBinding
import payment3.GooglePayRequests
import io.reactivex.rxjava3.core.Observable

class CheckoutPaymentButtonsLayout(
    context: Context,
    attributes: AttributeSet?
) : OffsetAwareBindingLayout<PayButtonBinding>(context, attributes) {

    lateinit var clicks: Observable<Any>

    fun setGooglePayClickListener(onGooglePayClick: () -> Unit) {
        val googlePayButton = binding.payButton
        // Corner radius 0 gives square corners, and the allowed payment methods are passed as the
        // string form of GooglePayRequests.allowedPaymentMethods.
        val options = ButtonOptions.newBuilder()
            .setCornerRadius(0)
            .setButtonType(8)
            .setButtonTheme(2)
            .setAllowedPaymentMethods(GooglePayRequests.allowedPaymentMethods.toString())
            .build()
        // The button is initialized before its listener is set, and a later call to this setter
        // replaces the earlier listener.
        googlePayButton.initialize(options)
        // Each click is wrapped in enter/exit calls of the click tracer.
        googlePayButton.setOnClickListener { view ->
            ClickTracer.onClickEnter(view)
            try {
                onGooglePayClick()
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }


    fun setPaypalClickListener(onPaypalClick: () -> Unit) {
        val payPalButton = binding.imageButton
        payPalButton.setOnClickListener { view ->
            ClickTracer.onClickEnter(view)
            try {
                onPaypalClick()
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }
}
