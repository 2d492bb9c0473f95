/*
 * Sets the UserAgentBuilder field of a BuyMoreSaveMoreOfferDetailsWebViewDialogFragment by direct
 * assignment, replacing any earlier value.
 */
package com.evtetra.v2.pdp.productinformation.webview;

import app.checkout5.UserAgentBuilder;

public final class BuyMoreOfferWebViewInjector {
  public static void injectDetails(BuyMoreSaveMoreOfferDetailsWebViewDialogFragment fragment,
      UserAgentBuilder userAgentPatcher) {
    fragment.userAgentPatcher = userAgentPatcher;
  }
}
