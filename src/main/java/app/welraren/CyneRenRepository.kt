/*
 * Declares program loading for a date, either as an Rx Single or as a suspend call, plus a suspend
 * lookup by a string key. The channel may be null throughout.
 */
package app.welraren

import app.channel2.ChannelDataEntry
import com.evtetra.CyneRen.entity.ProgramData
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface CyneRenRepository {
    fun observePrograms(date: Date, channel: ChannelDataEntry?): Single<List<ProgramData>>
    suspend fun fetchPrograms(date: Date, channel: ChannelDataEntry?): List<ProgramData>
    suspend fun fetchProgramsByKey(key: String, channel: ChannelDataEntry?): List<ProgramData>
}
