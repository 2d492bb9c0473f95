/*
 * Reads the response body with Gson into a JP-specific DTO and maps each program DTO field by
 * field onto a Program. Each product is mapped through ProductMapper. The shared convert step in
 * ProgramConverter then filters, fixes dates and sorts these results.
 */
package app.programs

import app.belnelio.IroaConfig
import app.product3.Product2
import com.google.gson.Gson
import com.evtetra.IROA.dto.JpIroaDto
import com.evtetra.IROA.dto.JpProgramDto
import com.evtetra.model.product.iroa.Product
import com.evtetra.model.product.iroa.Products
import com.evtetra.model.product.iroa.Program
import app.product.mapper.ProductMapper
import okhttp3.ResponseBody
import retrofit2.Response

class JpIroaProgramConverter(
    override val config: IroaConfig,
    private val gson: Gson
) : ProgramConverter {

    override fun parseResponse(response: Response<ResponseBody>): List<Program> {
        val iroaDto = gson.fromJson(
            response.body()?.charStream(),
            JpIroaDto::class.java
        )

        return convertIroa(iroaDto)
    }

    private fun convertIroa(source: JpIroaDto?): MutableList<Program> {
        val programs: MutableList<Program> = mutableListOf()
        // A missing body content (an empty body), channel, programs wrapper or program list yields
        // an empty list rather than an error.
        if (source?.channel?.programs?.program != null)
            source.channel.programs.program.forEach { programs.add(convertProgram(it)) }
        return programs
    }

    private fun convertProgram(source: JpProgramDto): Program {
        with(Program()) {
            programTitle = source.programTitle
            programCode = source.programCode
            programStartDateTime = source.programStartDateTime
            programEndDateTime = source.programEndDateTime
            sourceCode = source.sourceCode
            programIcon = source.programIcon
            currentProgram = source.currentProgram
            // Products is never null here: a DTO with no products gets an empty mutable list. This
            // lets the shared filters call removeAll and sortWith on it directly.
            products = Products(source.products?.product?.map { convertProduct(it) }?.toMutableList() ?: mutableListOf())
            return this
        }
    }

    private fun convertProduct(source: Product2): Product {
        // A new ProductMapper is created for each product.
        return ProductMapper().toProduct(source)
    }
}
