/*
 * Receives each analytics model that the checkout tracker builds or forwards.
 */
package com.evtetra.analytics;

import analytics.view.AnalyticsModel;

public interface CheckoutEventHandler {

    void handle(AnalyticsModel source);
}
