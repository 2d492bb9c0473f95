/*
 * Draws the search landing page as one scrolling column: a query bar, an optional banner, then
 * feed sections chosen from the view model's state. It reads three view-model flows as Compose
 * state, so any change in the query, feed result, recent searches or banner flag redraws the page.
 * Typing, searching and picking a suggestion are sent to the view model as search actions. Opening
 * a post, opening a product and going back are passed up through onAction. The two navigation
 * callbacks move to the result or see-more screens.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R as CoreR
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.nextGen.data.NextGenSearchAction
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.data.ResultState
import com.evtetra.nextGen.data.store.NextGenSearchStore
import com.evtetra.nextGen.view.SearchRoute
import com.evtetra.nextGen.view.shimmer.SearchPageShimmerView

@Composable
fun NextGenSearchPageView(
    store: NextGenSearchStore,
    viewModel: NextGenSearchViewModel,
    onAction: (UiAction) -> Unit,
    onNavigateToResult: () -> Unit,
    onNavigateToSeeMore: (type: SeeMoreType) -> Unit
) {

    // Keyed on Unit, the page-view event is sent once each time this page enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        store.analyticsDispatcher.dispatch(PageView.NextGenSearchPage)
    }

    // The feed and query come from uiState, but recent searches and the banner flag come from
    // their own flows, so each can change on its own.
    val uiState by viewModel.uiState.collectAsState()
    val recentSearches by viewModel.recentSearches.collectAsState()
    val showBanner by viewModel.showBanner.collectAsState()

    // Shared by both video sections; it opens the post's first video reference and names the
    // search page route as the source screen.
    val onPostClick: (Post) -> Unit = { post: Post ->
        onAction(
            PostUiAction.OpenPostVideo(
                post = post.toAnalyticsData(),
                videoId = post.videoReferences.first().id,
                isVideoReference = true,
                sourceScreenName = SearchRoute.SearchPage.route
            )
        )
    }

    // The query is read when the click happens, so the product page gets whatever text is in the
    // bar at that moment, along with the product number and id.
    val onProductClick: (Product) -> Unit = { product: Product ->
        onAction(
            CommonUiAction.OpenPdp.fromNextGenSearch(
                productNumber = product.productNumber,
                productId = product.id,
                searchQuery = uiState.searchQuery
            )
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = Spacing.small)
    ) {
        // The whole page scrolls as one, including the top bar; rememberScrollState keeps the
        // position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            SearchTopBarView(
                text = uiState.searchQuery,
                onTextChange = {
                    viewModel.handleAction(NextGenSearchAction.SearchQueryChange(it))
                },
                onSearch = {
                    if (uiState.searchQuery.isNotEmpty()) {
                        // A blank query does nothing. Otherwise the result screen is opened first
                        // and then the search is requested, using the query already held in
                        // uiState.
                        onNavigateToResult()
                        viewModel.handleAction(NextGenSearchAction.PerformSearch)
                    }
                },
                onClickNavigationUp = { onAction(CommonUiAction.NavigateUp()) }
            )

            // Closing the banner only asks the view model to dismiss it. The banner goes away once
            // showBanner emits false.
            if (showBanner) {
                DiscoverMessageView(onClose = {
                    viewModel.dismissBanner()
                })
            }

            // An error shows nothing below the top bar and banner, and loading shows a shimmer
            // placeholder. Only a successful feed shows sections, including recent searches, even
            // though those come from a separate flow.
            when (val searchFeedState = uiState.searchFeedState) {
                is ResultState.Error -> {}
                is ResultState.Loading -> SearchPageShimmerView()
                is ResultState.Success -> {
                    // Each section is drawn only when its list has items, in a fixed order: recent
                    // searches, popular, recent videos, recent products, trending videos, trending
                    // products.
                    if (recentSearches.isNotEmpty()) {
                        // Any action from this view, such as one from an item's own controls, goes
                        // straight to the view model. Tapping a term opens results and tags the
                        // search as coming from recent searches.
                        RecentSearchesView(
                            recentSearchList = recentSearches,
                            onSearchAction = { viewModel.handleAction(it) },
                            navigateToSearchResult = { searchTerm ->
                                onNavigateToResult()
                                viewModel.handleAction(
                                    NextGenSearchAction.SearchItemClick(
                                        query = searchTerm, guidedSearchType = SearchPageGuideType.RECENT_SEARCHES
                                    )
                                )
                            }
                        )
                    }

                    // popularSearches is checked with isNotEmpty, while the four lists below use
                    // isNullOrEmpty. For example, a null trendingVideos and an empty
                    // trendingProducts both skip their sections.
                    if (searchFeedState.data.popularSearches.isNotEmpty()) {
                        PopularSearchesView(
                            popularSearches = searchFeedState.data.popularSearches,
                            onChipClick = { it -> onNavigateToResult()
                                viewModel.handleAction(
                                    NextGenSearchAction.SearchItemClick(
                                        query = it, guidedSearchType = SearchPageGuideType.POPULAR_SEARCHES
                                    )
                                )
                            }
                        )
                    }

                    if (!searchFeedState.data.recentViewedVideos.isNullOrEmpty()) {

                        // Each see-more link passes its own SeeMoreType, so one callback serves
                        // all four sections.
                        VideosView(
                            videos = searchFeedState.data.recentViewedVideos,
                            title = stringResource(CoreR.string.ng_recent_videos),
                            onSeeMoreClick = {
                                onNavigateToSeeMore(SeeMoreType.RECENT_VIDEOS)
                            }, onPostClick = onPostClick
                        )
                    }

                    if (!searchFeedState.data.recentViewedProducts.isNullOrEmpty()) {

                        // Product sections use the shared click handler, so a product from any
                        // list opens its page with the current query.
                        ProductsView(
                            products = searchFeedState.data.recentViewedProducts,
                            title = stringResource(CoreR.string.ng_recent_products),
                            onProductClick = onProductClick,
                            onClickViewMore = {
                                onNavigateToSeeMore(SeeMoreType.RECENT_PRODUCTS)
                            })
                    }

                    if (!searchFeedState.data.trendingVideos.isNullOrEmpty()) {

                        VideosView(
                            videos = searchFeedState.data.trendingVideos,
                            title = stringResource(CoreR.string.ng_trending_videos),
                            onSeeMoreClick = {
                                onNavigateToSeeMore(SeeMoreType.TRENDING_VIDEOS)
                            }, onPostClick = onPostClick
                        )
                    }

                    if (!searchFeedState.data.trendingProducts.isNullOrEmpty()) {

                        ProductsView(
                            products = searchFeedState.data.trendingProducts,
                            title = stringResource(CoreR.string.ng_trending_products),
                            onProductClick = onProductClick,
                            onClickViewMore = {
                                onNavigateToSeeMore(SeeMoreType.TRENDING_PRODUCTS)
                            })
                    }
                }
            }
        }
    }
}
