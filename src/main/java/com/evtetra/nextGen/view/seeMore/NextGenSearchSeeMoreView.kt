/*
 * Renders a "see more" screen that lists either videos or products for one of four categories,
 * under a sticky header that shows the category title and a back button. NextGenSearchSeeMoreView
 * uses the SeeMoreType to pick the title and one list from the view model's recent or popular
 * data. It leaves the other list empty, so only one section of the LazyColumn ever has items.
 * Videos are laid out two per row and products one per row. Taps become UiAction values passed to
 * onAction, while the back button calls onBack directly.
 */
package com.evtetra.nextGen.view.seeMore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.view.SearchRoute
import com.evtetra.nextGen.view.searchpage.ProductItem
import com.evtetra.nextGen.view.searchpage.SeeMoreType
import com.evtetra.nextGen.view.searchpage.VideoItem

/**
 * Draws a fixed-height white bar. The back button and the title are stacked in a Box rather than
 * placed in a Row, so the title centers against the full bar width instead of the space left
 * beside the button.
 */
@Composable
fun CenteredTitleWithStartIcon(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
) {
    // The 4.dp horizontal padding applies to both children, so the back button sits 4.dp in from
    // the start edge and the title's centering area is narrowed by 4.dp on each side.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .background(Color.White)
                .padding(horizontal = 4.dp),
    ) {
        TopAppBarBackButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClickNavigateUp = onBackClick,
        )
        // Title - Centered
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = MidnightPearl,
            fontSize = 18.sp,
            fontFamily = ttNormsFontFamily,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Uses a hardcoded title and a back action that does nothing, for preview only.
 */
@Preview
@Composable
fun CenteredTitleWithStartIconPreview() {
    CenteredTitleWithStartIcon(
        title = "Recent Videos",
        onBackClick = {},
    )
}

@Composable
fun NextGenSearchSeeMoreView(
    type: SeeMoreType,
    viewModel: NextGenSearchViewModel,
    onAction: (UiAction) -> Unit,
    onBack: () -> Unit,
) {
    // uiState is read only for searchQuery when a product is tapped.
    val uiState by viewModel.uiState.collectAsState()
    // These are declared without initial values, so every branch of the when must assign all
    // three. Adding a SeeMoreType entry without a matching branch here fails to compile.
    val title: String
    val videos: List<Post>
    val products: List<Product>
    when (type) {
        SeeMoreType.RECENT_VIDEOS -> {
            title = stringResource(id = R.string.ng_recent_videos)
            videos = viewModel.recentData.recentViewedVideos
            products = emptyList()
        }
        SeeMoreType.RECENT_PRODUCTS -> {
            title = stringResource(id = R.string.ng_recent_products)
            videos = emptyList()
            products = viewModel.recentData.recentViewedProducts
        }
        SeeMoreType.TRENDING_VIDEOS -> {
            title = stringResource(id = R.string.ng_trending_videos)
            videos = viewModel.popularData.trendingVideos
            products = emptyList()
        }
        SeeMoreType.TRENDING_PRODUCTS -> {
            title = stringResource(id = R.string.ng_trending_products)
            videos = emptyList()
            products = viewModel.popularData.trendingProducts
        }
    }

    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The header stays pinned at the top while the list scrolls beneath it.
        stickyHeader {
            CenteredTitleWithStartIcon(
                title = title,
                onBackClick = onBack,
            )
        }

        if (videos.isNotEmpty()) {
            // For example, five videos chunk into rows [0,1], [2,3] and [4]. That gives three
            // items, and the last row holds a single video.
            val chunkedVideos = videos.chunked(2)
            // Keys come from row positions, not from the posts, so a row keeps its key even if the
            // videos inside it change.
            items(chunkedVideos.size, key = { rowIndex -> "video_row_$rowIndex" }) { rowIndex ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.medium, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val rowItem = chunkedVideos[rowIndex]
                    rowItem.forEach { post ->
                        Box(modifier = Modifier.weight(1f)) {
                            // This inner post shadows the loop variable and is the post that
                            // VideoItem passes back. If that post has no video references, first()
                            // throws NoSuchElementException.
                            VideoItem(post) { post ->
                                onAction(
                                    PostUiAction.OpenPostVideo(
                                        post = post.toAnalyticsData(),
                                        videoId = post.videoReferences.first().id,
                                        isVideoReference = true,
                                        sourceScreenName = SearchRoute.SearchPage.route,
                                    ),
                                )
                            }
                        }
                    }
                    // Keeps a lone video at half width
                    if (chunkedVideos[rowIndex].size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }

        if (products.isNotEmpty()) {
            // Each item is one product, so rowIndex here is a product index, and these items carry
            // no explicit keys.
            items(products.size) { rowIndex ->
                val item = products[rowIndex]
                ProductItem(item) {
                    // searchQuery comes from the uiState value current when the tap happens, not
                    // from when the list was first built.
                    onAction(
                        CommonUiAction.OpenPdp.fromNextGenSearch(
                            productNumber = it.productNumber,
                            productId = it.id,
                            searchQuery = uiState.searchQuery,
                        ),
                    )
                }
            }
        }
    }
}
