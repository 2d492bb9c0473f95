/*
 * Holds a product carousel's items. It starts from the entries of a DetailInfo stored in the
 * SavedStateHandle, then replaces them once with a repository fetch chosen by that request's
 * flags. Writes go to mutableProducts, which is exposed read-only as products and mapped through
 * the converter into carouselItems for display.
 */
package com.evtetra.cms.modules.modules.productcarousel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout10.BaseViewModel
import app.detail.model.DetailInfo
import app.detail.model.StatusInfo
import app.product5.ProductItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import branotix.ProductRecommendationsRepository
import conversion.ProductConverter

class ProductCarouselViewModel(
    private val repository: ProductRecommendationsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val converter: ProductConverter
) : BaseViewModel() {

    /**
     * Null when the handle has no value under the class-name key; then the seed list is empty and
     * fetchRecommendations takes neither fetch branch, so the list stays empty.
     */
    private val savedRequest: DetailInfo? =
        savedStateHandle.get<DetailInfo>(
            DetailInfo::class.java.name
        )

    private val mutableProducts: MutableStateFlow<List<StatusInfo>> =
        MutableStateFlow(savedRequest?.entries ?: listOf())

    val products: StateFlow<List<StatusInfo>> = mutableProducts

    private val itemModels: Flow<List<ProductItemModel>> = products.map { statusInfoList ->
        converter.convert(statusInfoList)
    }

    /**
     * The initial value converts the saved entries directly, so collectors get items before the
     * upstream map first runs; the mapping stops five seconds after the last collector leaves.
     */
    val carouselItems: StateFlow<List<ProductItemModel>> = itemModels.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        converter.convert(savedRequest?.entries ?: listOf()),
    )

    init {
        fetchRecommendations()
    }

    private fun fetchRecommendations() {
        viewModelScope.launch(exceptionHandler) {
            // Failures and empty results fall back to the saved items
            val productList: List<StatusInfo> = runCatching {
                when {
                    // flagA is checked first, so when both flags are true only fetchProducts runs.
                    savedRequest?.flagA == true -> fetchProducts()
                    savedRequest?.flagC == true -> fetchFeatureRecommendations()
                    else -> listOf()
                }
            }.getOrElse { listOf() }.ifEmpty { savedRequest?.entries ?: listOf() }
            mutableProducts.value = productList
        }
    }

    private suspend fun fetchProducts(): List<StatusInfo> =
        repository.fetchCarouselRecommendations(
            savedRequest?.kind,
            savedRequest?.flagB,
            savedRequest?.footer
        )

    private suspend fun fetchFeatureRecommendations(): List<StatusInfo> {
        // For example, a null or unknown thumbnail maps to CART_RECOMMENDATION.
        val requestType: String = mapRecommendationType(savedRequest?.thumbnail)
        return repository.fetchCarouselRecommendations(
            savedRequest?.flagB ?: false,
            requestType
        )
    }

    private fun mapRecommendationType(type: String?): String {
        return when (type) {
            "ORDER_CONFIRMATION_SHOPPING_CATEGORY" -> "ORDER_CONFIRMATION_RECOMMENDATION"
            "CART_RECENTLY_VIEWED_ITEMS_SHOPPING_CATEGORY" -> "CART_RECENTLY_VIEWED_ITEMS"
            else -> "CART_RECOMMENDATION"
        }
    }
}
