package app.productdetail2

import cyneren.util.ProductNumberUtils

public class AnalyticsNameProvider {

    /**
     * The screen name is the current channel name, not a fixed string.
     */
    fun getScreenName(): String {
        return ProductNumberUtils.getChannelName()
    }
}
