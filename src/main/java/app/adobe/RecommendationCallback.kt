package app.adobe

import com.google.gson.Gson
import com.evtetra.models.dto.ProductRecommendationAdobeItem
import iu0.r_2

class RecommendationCallback constructor(
    emitter: r_2<List<String>>,
    private val marketingBoxName: String
) : AdobeEmitterCallback<List<String>>(emitter) {

    private val gson = Gson()

    override fun parse(content: String?): List<String> {
        // Null or empty content yields an empty list rather than a parse error.
        return if (content?.isNotEmpty() == true) {
            gson.fromJson(content, ProductRecommendationAdobeItem::class.java)
                .recommendations.map { it.id }
        } else {
            emptyList()
        }
    }
}
