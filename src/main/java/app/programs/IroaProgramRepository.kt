/*
 * Loads one channel's program schedule from the legacy API and turns each raw response into a
 * program list through the injected converter. Every request sends the injected country code, a
 * date built by the date formatter and, where needed, a count or time as text. Selected-time
 * lookups may add one more program when none of the returned programs carries products. Whole-day
 * lookups issue two requests, one for the day and one for a four-hour window, and zip them.
 * Products from the window's programs are then copied onto day programs that have the same start
 * time.
 */
package app.programs

import app.alarms.CalendarUtils
import com.evtetra.IROA.restapi.LegacyIroaApi
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import com.evtetra.model.product.iroa.Program
import date.display.DateTextFormatter
import iroa.IroaDataBO
import io.reactivex.rxjava3.core.Single
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response

class IroaProgramRepository(
    @CountrySpecific private val countryCode: String,
    private val api: LegacyIroaApi,
    private val converter: Converter<Response<ResponseBody>, List<Program>>,
    private val formatter: DateTextFormatter
) : IroaProgramSource {

    /**
     * The date parameter for the follow-up single-program request comes from selectedProgramTime,
     * not programDate.
     */
    override fun getProgramsBySelectedTime(
        channel: String,
        programDate: Date,
        selectedProgramTime: Date
    ): Single<IroaDataBO> {
        val formattedDate: String = formatter.formatDate(programDate)
        // The time is formatted by CalendarUtils, while the date uses the injected formatter.
        val formattedTime: String = CalendarUtils.formatTime(selectedProgramTime)

        return api
            .getIroaBySelectedProgramTime(countryCode, channel, formattedDate, formattedTime)
            .map { converter.convert(it) }
            .flatMap { fetchWithAdditionalPrograms(channel, selectedProgramTime, it) }
    }

    override fun getProgramsByHours(
        channel: String,
        programDate: Date,
        hours: Int
    ): Single<List<Program>> {
        val formattedDate: String = formatter.formatDate(programDate)

        return api
            .getIroaByNumberOfHours(countryCode, channel, formattedDate, hours.toString())
            .map { converter.convert(it) }
    }

    override fun getProgramsForDate(channel: String, programDate: Date): Single<IroaDataBO> {

        val formattedDate = formatter.formatDate(programDate)

        // Both requests are built here and combined by zip below, so an error from either one
        // fails the whole result.
        val programsForDateWithoutProducts = api
            .getIroa(countryCode, channel, formattedDate)
            .map { converter.convert(it) }

        // The four-hour request is used only as a source of products for the day's programs.
        val programsForDateWithProducts = api
            .getIroaByNumberOfHours(countryCode, channel, formattedDate, 4.toString())
            .map { converter.convert(it) }

        // mergeWithProducts writes products into the day list and returns that same list.
        val programsWithProducts = Single
            .zip(
                programsForDateWithoutProducts,
                programsForDateWithProducts,
                ::mergeWithProducts
            )

        return programsWithProducts.map { IroaDataBO(it) }
    }

    fun getProgramsByNumberOfPrograms(
        channel: String,
        programDate: Date,
        numberOfPrograms: Int
    ): Single<List<Program>> {
        val formattedDate: String = formatter.formatDate(programDate)

        return api
            .getIroaByNumberOfPrograms(countryCode, channel, formattedDate, numberOfPrograms.toString())
            .map { converter.convert(it) }
    }

    // When none of the programs carries products, the next program is loaded as well
    private fun fetchWithAdditionalPrograms(
        channel: String,
        date: Date,
        originalPrograms: List<Program>
    ): Single<IroaDataBO> {

        // For example, if three programs come back and none has products, one more program is
        // requested. Only its first entry is attached; if that list is empty, the attached program
        // is null.
        if (!hasProducts(originalPrograms)) {
            val programs = getProgramsByNumberOfPrograms(channel, date, 1)
            return programs.map { additionalPrograms ->
                combineWithAdditional(originalPrograms, additionalPrograms)
            }
        } else {
            return Single.just(IroaDataBO(originalPrograms))
        }
    }

    private fun combineWithAdditional(
        originalPrograms: List<Program>,
        additionalPrograms: List<Program>
    ): IroaDataBO {

        val additionalProgram = additionalPrograms.firstOrNull()

        return IroaDataBO(originalPrograms, additionalProgram)
    }

    /**
     * A program counts only when its products wrapper and product list are both non-null and the
     * list is non-empty.
     */
    private fun hasProducts(programs: List<Program>): Boolean {
        programs.forEach { program ->
            if (!program.products?.product.isNullOrEmpty()) return true
        }
        return false
    }

    private fun mergeWithProducts(
        programsWithoutProducts: List<Program>,
        programsWithProducts: List<Program>
    ): List<Program> {

        copyProductsInto(programsWithoutProducts, programsWithProducts)

        return programsWithoutProducts
    }

    /**
     * Programs are matched by equal programStartDateTime in a nested loop. When several product
     * programs share a start time, the last one wins. Unmatched programs keep their own products.
     */
    private fun copyProductsInto(programs: List<Program>, programsWithProducts: List<Program>) {
        programs.forEach { programWithoutProducts ->
            programsWithProducts.forEach { programWithProducts ->
                if (programWithoutProducts.programStartDateTime == programWithProducts.programStartDateTime) {
                    // The Products reference is assigned, not copied, so both programs now refer
                    // to the same object.
                    programWithoutProducts.products = programWithProducts.products
                }
            }
        }
    }

    companion object
}
