/*
 * Exposes screenName, recomputed on every read by ProductNumberUtils2.getChannelName().
 */
package app.productdetail2

import cyneren.util.ProductNumberUtils2

public class AnalyticsNameProvider {

    val screenName: String
        get() = ProductNumberUtils2.getChannelName()
}
