/*
 * Tracking strings an account flow must supply; getPrimaryId and getSecondaryId arrive through
 * CheckoutSource.
 */
package account.tracking;

import app.alerts.CheckoutSource;

public interface TrackingCodes extends CheckoutSource {

    String getNotAuthenticatedText();

    String getSameAddressOnTracking();

    String getSameAddressOffTracking();

    String getCustomerType();

    String getOptOutTracking();

    String getOptInTracking();
}
