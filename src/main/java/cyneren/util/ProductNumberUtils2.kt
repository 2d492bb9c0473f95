/*
 * Tags a bare on-air product number with the stored sales division.
 */
package cyneren.util

import app.factory.sales.SalesDivisionPrefs
import com.evtetra.QVCApplication

object ProductNumberUtils2 {
    @JvmStatic
    fun withOnAirPrefix(productNumber: String): String {
        // Only an exact "on-air:" match is extended; any other number returns unchanged.
        return if ("on-air:" == productNumber) "on-air:" + getChannelName() else productNumber
    }

    @JvmStatic
    fun getChannelName(): String {
        val channel = SalesDivisionPrefs.findSalesDivision(QVCApplication.getAppContext())
        return channel?.salesDivision ?: "QVC"
    }
}
