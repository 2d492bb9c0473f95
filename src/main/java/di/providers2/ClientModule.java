/*
 * Builds the three analytics event listeners; each call creates a new handler wrapped in its
 * matching validator or decorator. It also passes the listener map through exactly as given.
 */
package di.providers2;

import analytics.events.AnalyticsEventListener;

import app.analytics.adobe.AddToCartAdobeHandler;
import app.analytics.adobe.AddToCartAdobeValidatorDecorator;
import app.analytics10.OrderEventValidator;
import app.analytics10.OrderSuccessHandler;
import app.analytics12.ProductListViewTracker;
import app.analytics12.ValidatingViewItemsHandler;

import com.evtetra.analytics.AnalyticsEventType;

import java.util.Map;

public abstract class ClientModule {

    static AnalyticsEventListener createClient() {
        return new AddToCartAdobeValidatorDecorator(new AddToCartAdobeHandler());
    }

    static Map<AnalyticsEventType, AnalyticsEventListener> identityMap(Map<AnalyticsEventType, AnalyticsEventListener> map) {
        // Returns the same map object, with no copy or filtering.
        return map;
    }


    static AnalyticsEventListener createMpClient() {
        return new OrderEventValidator(new OrderSuccessHandler());
    }

    static AnalyticsEventListener createOpClient() {
        return new ValidatingViewItemsHandler(new ProductListViewTracker());
    }
}
