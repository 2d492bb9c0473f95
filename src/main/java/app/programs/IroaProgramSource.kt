package app.programs

import com.evtetra.model.product.iroa.Program
import iroa.IroaDataBO
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Each call fetches one channel's schedule for the given date; results arrive asynchronously
 * through Single.
 */
interface IroaProgramSource {
    fun getProgramsBySelectedTime(
        channel: String,
        programDate: Date,
        selectedProgramTime: Date
    ): Single<IroaDataBO>

    fun getProgramsByHours(
        channel: String,
        programDate: Date,
        hours: Int
    ): Single<List<Program>>

    fun getProgramsForDate(
        channel: String,
        programDate: Date
    ): Single<IroaDataBO>
}
