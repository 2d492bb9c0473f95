/*
 * Holds URL templates and a type code used when loading product detail content.
 */
package app.productdetail2

import app.alarms.ApiEndpoints

object ProductDetailEndpoints {
    val productJsonUrl: String = ApiEndpoints.wwwHost + "/jp/content/apps/product/%@.json"
    val tabsUrl = "/html/apps/tabs.html?item=%s"
    val productTypeCode = "P"
}
