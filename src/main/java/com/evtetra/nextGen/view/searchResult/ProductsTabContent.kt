/*
 * Renders the products tab of the search results from a paged product stream held by the view
 * model. It shows a shimmer placeholder, an empty state or a lazily built list. The refresh load
 * state is checked first, then an empty result, and only then is the list built. The total shown
 * in the sticky header comes from the view model's UI state, not from the paging stream.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.data.ResultState
import com.evtetra.nextGen.view.searchpage.ProductItem
import com.evtetra.nextGen.view.shimmer.ShimmerProductItem
import com.evtetra.nextGen.view.shimmer.ShimmerProductsSection

/**
 * The opt-in covers the stickyHeader call used inside the LazyColumn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductsTabContent(viewModel: NextGenSearchViewModel, onProductClick: (Product) -> Unit) {

    // Keyed on Unit, so startProductsPaging runs once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.startProductsPaging()
    }
    val uiState by viewModel.uiState.collectAsState()
    val searchResultState = uiState.searchResultState
    val productsPagingItems =
        viewModel.productsPagingItems.collectAsLazyPagingItems()

    // Falls back to 0 when the search state is not Success or the products or their totalCount are
    // null, which hides the sticky header.
    val totalProducts = when (searchResultState) {
        is ResultState.Success -> {
            searchResultState.data.products?.totalCount ?: 0
        }
        else -> 0
    }
    // Loading and Error return early, so nothing below, including the list, is emitted in those
    // states.
    when (productsPagingItems.loadState.refresh) {
        is LoadState.Loading -> {
            Spacer(modifier = Modifier.height(20.dp))
            ShimmerProductsSection()
            return
        }
        is LoadState.Error -> {
            NoResultFound(stringResource(R.string.no_products_found))
            return
        }
        is LoadState.NotLoading -> {}
    }
    // The empty state appears only once the source's append has also finished. A count of 0 while
    // a page is still appending falls through to the list, which then shows only the shimmer rows.
    if (productsPagingItems.itemCount == 0 &&
        productsPagingItems.loadState.source.append is LoadState.NotLoading
    ) {
        NoResultFound(stringResource(R.string.no_products_found))
        return
    }
    LazyColumn(modifier = Modifier.padding(vertical = Spacing.medium)) {
        if (totalProducts > 0) {
            stickyHeader {
                TotalCountWithSearchTerm(
                    modifier = Modifier.padding(start = Spacing.small),
                    count = totalProducts,
                    searchTerm = uiState.searchQuery
                )
            }
        }

        // Reading an item by index lets the paging items load further pages as the user scrolls
        // near the end. A null slot draws nothing.
        items(productsPagingItems.itemCount) { index ->
            val product = productsPagingItems[index]
            product?.let {
                ProductItem(it, onProductClick)
            }
        }

        // Four shimmer rows are added at the bottom while the next page loads, for example after
        // scrolling past the first page.
        if (productsPagingItems.loadState.append is LoadState.Loading) {
            items(4) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    ShimmerProductItem()
                }
            }
        }
    }
}

@Composable
fun TotalCountWithSearchTerm(
    modifier: Modifier = Modifier,
    count: Int,
    searchTerm: String
) {
    // The resource is formatted with the count first and the search term second, for example 12
    // and "shoes" in that order.
    Text(
        text = stringResource(R.string.search_result_multiple, count, searchTerm),
        modifier = modifier.fillMaxWidth()
            .height(30.dp)
            .background(Color.Transparent),
        color = MidnightPearl,
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
        fontFamily = ttNormsFontFamily,
        lineHeight = 20.sp
    )
}
