/*
 * Builds "cart" tracking params for an item that was just added, including the view name and
 * products. Recommendation keys are added only when their values are non-empty.
 */
package app.cart4

import app.analytics3.AbstractEventTracker
import app.cart.AbstractCartRecommendationInput

class CartAddedItemEvent : AbstractEventTracker<AbstractCartRecommendationInput>(
    "cart",
    includeViewName = true,
    includeProducts = true
) {


    private fun firstCategoryId(model: AbstractCartRecommendationInput) =
        model.categoriesOfJustAddedItem?.firstOrNull()?.productCategoryId ?: ""

    /**
     * With three categories the middle one is the parent, and with two it is the first one. Any
     * other count, including null, yields an empty string. For example, [A, B, C] gives B and [A,
     * B] gives A.
     */
    private fun parentCategoryId(model: AbstractCartRecommendationInput) =
        if (model.categoriesOfJustAddedItem?.size == 3) {
            model.categoriesOfJustAddedItem?.get(1)?.productCategoryId ?: ""
        } else if (model.categoriesOfJustAddedItem?.size == 2) {
            model.categoriesOfJustAddedItem?.get(0)?.productCategoryId ?: ""
        } else ""

    override fun buildParams(model: AbstractCartRecommendationInput): MutableMap<String, Any> {
        val params = super.buildParams(model)

        params.put("added_item_id", model.productNumber ?: "")

        val categoryId = firstCategoryId(model)
        // An empty id means there is no category, so the key is left out rather than sent blank.
        if (categoryId.isNotEmpty()) {
            params.put("recom_category_id", categoryId)
        }

        val parentCategoryId = parentCategoryId(model)
        if (parentCategoryId.isNotEmpty()) {
            params.put("recom_parent_category_id", parentCategoryId)
        }

        if (!model.recommendationItemId.isNullOrEmpty()) {
            params.put("recom_item_id", model.recommendationItemId ?: "")
        }

        return params

    }
}
