/*
 * Turns an order model into an Adobe Target order request. onEvent reads the order id, total, item
 * count and item array from the model's onSelected() bundle, builds a TargetOrder, and sends it in
 * a single "mobile-mbox-order" request whose result goes to a logging callback. A null model is
 * ignored.
 */
package app.analytics10

import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetOrder
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest
import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import app.logging.LogCallbackFactory

class OrderSuccessHandler : AnalyticsEventListener {
    override fun onEvent(model: AnalyticsModel?) {
        if(model != null){
            val bundle = model.onSelected()
            val orderId = bundle.getString("ORDER_ID")
            val orderTotal = bundle.getDouble("ORDER_TOTAL_DOUBLE")
            val size = bundle.getInt("ORDERS_SIZE")
            val array = bundle.getStringArray("ITEM_SKNS_ARRAY")
            // The list gets exactly size entries, taken from the array by index; when the array is
            // null every entry is null, e.g. size 3 gives [null, null, null].
            val list = ArrayList<String?>(size)
            for(i in 0 until size) {
                list.add(array?.get(i))
            }

            val callback = LogCallbackFactory.create("Adobe Order success")
            val order = TargetOrder(orderId, orderTotal, list)
            val parameters = TargetParameters.Builder().order(order).build()
            Target.retrieveLocationContent(listOf(TargetRequest("mobile-mbox-order", parameters, "", callback)), null)
        }
    }
}
