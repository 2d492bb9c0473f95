/*
 * Sets the userAgent field of a ProductInfoWebViewDialogFragment by direct assignment, overwriting
 * any earlier value.
 */
package com.evtetra.v2.pdp.productinformation.webview;

import app.checkout5.UserAgentBuilder;

public final class ProductInfoWebViewInjector {
  public static void injectDetails(ProductInfoWebViewDialogFragment fragment,
      UserAgentBuilder userAgent) {
    fragment.userAgent = userAgent;
  }
}
