package app.featureconfig

import app.daltano.SolbelioRepository
import com.evtetra.models.bo.solbelio.SolbelioBO
import io.reactivex.rxjava3.core.Single

/**
 * Finds the product's EAN in its long description and looks the product up with Solbelio.
 */
class SolbelioDescriptionParser internal constructor(
    private val repository: SolbelioRepository,
    private val config: SolbelioConfig
) {

    /**
     * The EAN written in the description ("EAN: 4006381333931"), or "" when there is none.
     */
    fun extractCode(description: String): String =
        EAN_PATTERN.find(description)?.groupValues?.get(1).orEmpty()

    /**
     * An empty result when the lookup is off or the description carries no EAN.
     */
    fun fetchSolbelio(description: String): Single<SolbelioBO> {
        val code = extractCode(description)
        return if (config.isEnabled() && code.isNotEmpty()) {
            repository.getSolbelioProduct(code)
        } else {
            Single.just(SolbelioBO.EMPTY)
        }
    }

    private companion object {
        val EAN_PATTERN = Regex("\\bEAN\\b\\D{0,12}?(\\d{8,14})\\b", RegexOption.IGNORE_CASE)
    }
}
