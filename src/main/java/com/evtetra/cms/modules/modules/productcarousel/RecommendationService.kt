/*
 * Declares the RxJava contract for fetching recommendation lists as one-shot Single results; the
 * product-feature call returns CoreComponent items while the other two return StatusInfo, and its
 * optional arguments default to false or null.
 */
package com.evtetra.cms.modules.modules.productcarousel

import app.detail.model.StatusInfo
import io.reactivex.rxjava3.core.Single
import app.components2.CoreComponent

interface RecommendationService {
    fun retrieveRecommendations(context: String?, context2: Boolean?, additionalInfo: String?): Single<List<StatusInfo>>
    fun retrieveProductFeatureRecommendations(
        recommendationType: String?,
        isFirmware: Boolean? = false,
        isLoggedIn: Boolean? = false,
        productId: String? = null
    ): Single<List<CoreComponent>>
    fun retrieveCartRecommendations(isLoggedIn: Boolean, requestType: String): Single<List<StatusInfo>>
}
