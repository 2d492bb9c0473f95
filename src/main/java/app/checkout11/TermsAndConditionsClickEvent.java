package app.checkout11;

/**
 * Posted when the promo terms and conditions link is tapped.
 */
public class TermsAndConditionsClickEvent {
}
