/*
 * Defines the shared conversion pipeline that every program converter inherits; each
 * implementation supplies only the parsing. After parsing, convert may drop products lacking an
 * ATS code, always drops products lacking a product number, may fix Zulu timestamps, and finally
 * sorts each program's products by airing date. These steps change product lists inside each
 * program in place. The program list itself is never reordered or shortened.
 */
package app.programs

import app.alarms.CalendarUtils
import app.belnelio.IroaConfig
import app.image2.AiringDateComparator
import app.image2.DateOrdering
import com.evtetra.common.utils.converters.Converter
import com.evtetra.model.product.iroa.Product
import com.evtetra.model.product.iroa.Program
import java.util.Comparator
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response

internal interface ProgramConverter : Converter<Response<ResponseBody>, List<Program>> {

    val config: IroaConfig

    fun parseResponse(response: Response<ResponseBody>): List<Program>

    /**
     * Both filters run before the date fix and the sort, so sorting only sees surviving products
     * with adjusted dates. For example, with both config flags off, only unnumbered products are
     * removed before sorting.
     */
    override fun convert(response: Response<ResponseBody>): List<Program> {
        val programs = parseResponse(response)

        if (config.filterOutUnavailableProducts) {
            applyAtsFilter(programs)
        }
        removeAllUnnumberedProducts(programs)

        if (config.fixZuluTime) {
            formatAllDates(programs)
        }

        sortAllPrograms(programs)

        return programs
    }


    private fun sortAllPrograms(programs: List<Program>) {
        for (program in programs)
            sortProducts(program)
    }

    private fun removeAllUnnumberedProducts(programs: List<Program>) {
        for (program in programs)
            removeUnnumberedProducts(program)
    }

    private fun formatAllDates(programs: List<Program>) {
        for (program in programs)
            formatDates(program)
    }

    private fun formatDates(program: Program) {
        program.programStartDateTime = CalendarUtils.fixZuluTime(program.programStartDateTime)
        program.programEndDateTime = CalendarUtils.fixZuluTime(program.programEndDateTime)

        program.products?.product?.forEach {
            // Each product's lastAiredInProgram is adjusted too, and the later sort depends on
            // these adjusted dates.
            it.lastAiredInProgram = CalendarUtils.fixZuluTime(it.lastAiredInProgram)
        }
    }

    private fun applyAtsFilter(programs: List<Program>) {
        for (program in programs)
            applyAtsFilterToProgram(program)
    }

    private fun applyAtsFilterToProgram(program: Program) {
        program.products?.product?.removeAll { hasNoAtsCode(it) }
    }

    private fun sortProducts(program: Program) {
        // The ordering compares dates with Date.compareTo, ranking earlier dates first.
        program.products?.product?.sortWith(AiringDateComparator(DateOrdering { x: Date, y: Date -> x.compareTo(y) }))
    }

    private fun removeUnnumberedProducts(program: Program) {
        program.products?.product?.removeAll { hasNoProductNumber(it) }
    }

    private fun hasNoAtsCode(product: Product): Boolean {
        // A null, empty or "N" ATS code all count as having no ATS code.
        return product.atsCode.isNullOrEmpty() or (product.atsCode == "N")
    }

    private fun hasNoProductNumber(product: Product): Boolean {
        return product.productNumber.isNullOrEmpty()
    }
}
