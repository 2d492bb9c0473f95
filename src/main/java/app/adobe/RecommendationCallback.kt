/*
 * Parses a Target JSON payload into the ids of its recommendations and delivers them to a Single.
 */
package app.adobe

import com.google.gson.Gson
import com.evtetra.models.dto.ProductRecommendationAdobeItem
import io.reactivex.rxjava3.core.SingleEmitter

class RecommendationCallback constructor(
    emitter: SingleEmitter<List<String>>,
    private val marketingBoxName: String
) : AdobeEmitterCallback<List<String>>(emitter) {

    private val gson = Gson()

    override fun parse(content: String?): List<String> {
        // Null or empty content yields an empty list without calling Gson; malformed JSON throws,
        // and the base class turns that into onError.
        return if (content?.isNotEmpty() == true) {
            gson.fromJson(content, ProductRecommendationAdobeItem::class.java)
                .recommendations.map { it.id }
        } else {
            emptyList()
        }
    }
}
