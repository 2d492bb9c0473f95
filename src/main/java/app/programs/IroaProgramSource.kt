package app.programs

import com.evtetra.model.product.iroa.Program
import iroa.IroaDataBO
import iu0.q_2
import java.util.Date

/**
 * Each call fetches one channel's schedule for the given date; results arrive asynchronously
 * through q_2.
 */
interface IroaProgramSource {
    fun getProgramsBySelectedTime(
        channel: String,
        programDate: Date,
        selectedProgramTime: Date
    ): q_2<IroaDataBO>

    fun getProgramsByHours(
        channel: String,
        programDate: Date,
        hours: Int
    ): q_2<List<Program>>

    fun getProgramsForDate(
        channel: String,
        programDate: Date
    ): q_2<IroaDataBO>
}
