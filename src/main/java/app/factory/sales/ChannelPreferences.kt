/*
 * Application-scoped wrapper over SalesDivisionPrefs that reads and writes the current sales
 * channel using the application context.
 */
package app.factory.sales

import android.content.Context
import app.channel2.ChannelDataEntry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class ChannelPreferences(@ApplicationContext private val context: Context) {

    fun getChannel(): ChannelDataEntry {
        return SalesDivisionPrefs.findSalesDivisionWithFallback(context, false)
    }

    fun getChannelId(): String {
        return SalesDivisionPrefs.getSalesDivision(context)
    }

    fun saveChannelId(salesDivision: String?) {
        SalesDivisionPrefs.saveSalesDivision(context, salesDivision)
    }

    /**
     * Only the entry's salesDivision is persisted; the entry's other fields are not stored here.
     */
    fun saveChannel(entry: ChannelDataEntry) {
        saveChannelId(entry.salesDivision)
    }

}
