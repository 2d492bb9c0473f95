/*
 * Loads TV program data for one country from the CyneRen API, either by date or by keyword. The
 * date and keyword paths then add product details to each aired item from a separate product
 * lookup. Both go through getProductDetailForEachProgram, which collects the distinct product
 * numbers, fetches them in concurrent batches, converts the program response and writes image,
 * special price and availability onto each aired item. observePrograms only passes the API result
 * through the converter, with no product details added. The country code is uppercased for program
 * requests but sent unchanged to the product request.
 */
package app.welraren

import bz.ResponseException
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import com.evtetra.network.cyneren.CyneRenApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import app.product3.Product2
import app.filters.ProgramFilter
import app.channel2.ChannelDataEntry
import java.util.Date

class JpCyneRenRemoteRepository(
    private val api: CyneRenApi,
    @CountrySpecific private val countryCode: String,
    private val requestParameterConverter: CyneRenRequestFactory,
    private val converter: Converter<ProgramFilter, List<ProgramData>>,
) : CyneRenRepository {

    override suspend fun fetchPrograms(
        date: Date,
        channelDataEntry: ChannelDataEntry?,
    ): List<ProgramData> = runCatching {
        // A null channel entry is replaced by a default ChannelDataEntry, so the request factory
        // always receives a pair. Only programDate is read from the factory's result.
        val params = (channelDataEntry ?: ChannelDataEntry()).let {
            Pair(date, it).let(requestParameterConverter::convert)
        }
        val response = api.fetchCyneRen(
            country = countryCode.uppercase(),
            date = params.programDate,
        )
        if(response.isSuccessful) {
            when(val dto = response.body()) {
                null -> throw ResponseException("Missing body from response", response.code())
                else -> {
                    // A null or empty items list raises a ResponseException with the HTTP code. It
                    // is not an HttpException, so onFailure wraps it again in an
                    // IllegalStateException.
                    if (dto.items.isNullOrEmpty()) {
                        throw ResponseException("Missing list of program data from response", response.code())
                    } else {
                        getProductDetailForEachProgram(dto)
                    }
                }
            }
        } else {
            throw HttpException(response)
        }
    }.onFailure {
        // onFailure rethrows a mapped error: HTTP failures keep their status code as a
        // ResponseException, other exceptions are wrapped with this one as the cause, and a
        // cancellation and non-Exception throwables pass through unchanged.
        throw when (it) {
            is HttpException -> ResponseException(it.message(), it.code())
            is CancellationException -> it
            is Exception -> IllegalStateException("Invalid Program Data response on TVPG page", it)
            else -> it
        }
    }.getOrThrow()

    override fun observePrograms(
        date: Date,
        channelDataEntry: ChannelDataEntry?,
    ) = Pair(date, channelDataEntry ?: ChannelDataEntry())
        .let(requestParameterConverter::convert)
        .let {
            // Each value from api.cyneRen is passed through the converter.
            api.cyneRen(
                country = countryCode.uppercase(),
                date = it.programDate,
            )
        }
        .map { converter.convert(it); }

    override suspend fun fetchProgramsByKey(
        keyword: String,
        channelDataEntry: ChannelDataEntry?
    ): List<ProgramData> {
        // Errors from the search call propagate without the mapping used in fetchPrograms.
        val dto = api.searchCyneRen(
            country = countryCode.uppercase(),
            searchTerm = keyword,
        )

        return getProductDetailForEachProgram(dto)
    }

    private fun collectProductCodes(dto: ProgramFilter): List<String> {
        // Null items or airedItems count as empty, and a null productNumber becomes an empty
        // string that is still requested. For example, the codes A, B, A and null give [A, B, ""],
        // because toSet drops duplicates and keeps first-seen order.
        return dto.items?.flatMap { it.airedItems ?: emptyList() }
            .orEmpty()
            .map { it.productNumber.orEmpty() }
            .toSet()
            .toList()
    }

    private suspend fun getProductDetailForEachProgram(dto: ProgramFilter): List<ProgramData> {
        val productCodeList = collectProductCodes(dto)
        val productMap = getProductInfoMap(productCodeList)
        val programList = converter.convert(dto)
        // The converted objects are changed in place. When a product number is absent from the
        // map, or a field is null, that field is set to an empty string.
        programList.forEach { program ->
            program.cyneRenAiredItems?.forEach { airedItem ->
                airedItem.productImageUrl = productMap[airedItem.productNumber]?.baseImageUrl.orEmpty()
                airedItem.specialPriceCode = productMap[airedItem.productNumber]?.pricing?.specialPriceType?.code.orEmpty()
                airedItem.productAvailabilityType = productMap[airedItem.productNumber]?.availableToSellIndicator.orEmpty()
            }
        }
        return programList
    }

    // Fetches products in parallel batches of 100 codes and merges the results
    private suspend fun getProductInfoMap(
        productCodeList: List<String>,
    ): Map<String, Product2> = coroutineScope {
        // For example, 250 codes become chunks of 100, 100 and 50, sent as three concurrent
        // requests. An empty code list starts no requests and yields an empty map.
        productCodeList
            .chunked(100)
            .map { async { getProductList(productCodes = it.joinToString(",")) } }
            .map { it.await() }
            .flatMap { it.asIterable() }
            .associate { it.toPair() }
    }

    /**
     * A failing batch yields an empty map, so the other batches still fill the map. Throwables
     * that are not Exceptions are rethrown.
     */
    private suspend fun getProductList(productCodes: String): Map<String, Product2> = kotlin.runCatching {
        api.fetchProducts(
            country = countryCode,
            productList = productCodes
        ).products
    }.getOrElse { if (it is Exception) emptyMap() else throw it }
}
