/*
 * Renders the search results screen: a top bar bound to the view model's search query, a row of
 * three tabs, and the content of the selected tab below them. The view model's uiState is
 * collected as Compose state, and query edits, searches and clearing go back to it through
 * handleAction. Clicks on videos and products become UiAction values passed to onAction, each
 * carrying the current search query. The selected tab is local to this screen, and a new search
 * sets it back to All.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.nextGen.data.NextGenSearchAction
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.view.SearchRoute
import com.evtetra.nextGen.view.searchpage.SearchTopBarView

@Composable
fun NextGenSearchResultView(
    viewModel: NextGenSearchViewModel,
    onAction: (UiAction) -> Unit,
    onBack: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the selected tab across configuration changes and recreation; it
    // starts on All.
    var tab by rememberSaveable { mutableStateOf(SearchTab.All) }

    // Keyed only on onAction, but uiState is a delegated property, so the query is read when the
    // click happens rather than when the lambda is built. The post must have at least one video
    // reference, since first() throws on an empty list.
    val onPostClick = remember(onAction) {
        { post: Post ->
            onAction(
                PostUiAction.OpenPostVideo(
                    post = post.toAnalyticsData(),
                    videoId = post.videoReferences.first().id,
                    isVideoReference = true,
                    sourceScreenName = SearchRoute.SearchResult.route,
                    searchTerm = uiState.searchQuery,
                )
            )
        }
    }

    // Also keyed on the search query, so a new lambda is built whenever the query text changes.
    val onProductClick = remember(onAction, uiState.searchQuery) {
        { product: Product ->
            onAction(
                CommonUiAction.OpenPdp.fromNextGenSearch(
                    productNumber = product.productNumber,
                    productId = product.id,
                    searchQuery = uiState.searchQuery
                )
            )
        }
    }

    fun onQueryChange(s: String) =
        viewModel.handleAction(NextGenSearchAction.SearchQueryChange(s))

    fun onSearch() {
        // An empty query does nothing: the tab stays as it is and no search is sent.
        if (uiState.searchQuery.isNotEmpty()) {
            // The tab is reset before dispatching, so results of a new search open on the All tab.
            tab = SearchTab.All
            viewModel.handleAction(NextGenSearchAction.PerformSearch)
        }
    }

    val onBackClick = remember(onBack, viewModel) {
        {
            // The query in the view model is cleared before onBack runs, so the text is gone when
            // navigation happens.
            viewModel.handleAction(NextGenSearchAction.SearchQueryChange(""))
            onBack()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = Spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchTopBarView(
            text = uiState.searchQuery,
            onTextChange = ::onQueryChange,
            onSearch = ::onSearch,
            onClickNavigationUp = onBackClick
        )

        Spacer(Modifier.height(10.dp))
        SearchTabs(
            tabs = listOf(SearchTab.All, SearchTab.Videos, SearchTab.Products),
            selectedTab = tab,
            onTabSelected = { tab = it }
        )

        Box(contentAlignment = Alignment.TopStart) {
            // Only the selected tab's content is composed, and each tab reads its results from the
            // same view model.
            when (tab) {
                SearchTab.All -> AllTabContent(
                    viewModel = viewModel,
                    onClickVideoItem = onPostClick,
                    onProductClick = onProductClick
                )

                SearchTab.Videos -> VideosTabContent(
                    viewModel = viewModel,
                    onClickVideoItem = onPostClick
                )

                SearchTab.Products -> ProductsTabContent(
                    viewModel = viewModel,
                    onProductClick = onProductClick
                )
            }
        }
    }
}
