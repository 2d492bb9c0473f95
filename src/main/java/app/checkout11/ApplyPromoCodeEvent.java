package app.checkout11;

/**
 * Posted when the apply button of the promo code module is tapped; the code is read from the module.
 */
public class ApplyPromoCodeEvent {
}
