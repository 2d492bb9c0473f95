/*
 * Renders the "All" tab of a search: on first composition it asks the view model to start
 * observing search results, then redraws whenever the view model's UI state changes. A loading
 * state shows a shimmer placeholder, and an error or a result with no videos and no products shows
 * a no-results message. Otherwise a vertically scrolling column stacks a video grid above a
 * product list, each shown only when it has items and each capped in how many items it shows.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.data.ResultState
import com.evtetra.nextGen.view.searchpage.ProductItem
import com.evtetra.nextGen.view.searchpage.VideoItem
import com.evtetra.nextGen.view.shimmer.SearchResultShimmerView

@Composable
fun AllTabContent(
    viewModel: NextGenSearchViewModel,
    onClickVideoItem: (Post) -> Unit,
    onProductClick: (Product) -> Unit
) {
    // Keyed on Unit, this runs once each time the composable enters composition, not on
    // recomposition, so leaving and re-entering the tab calls it again.
    LaunchedEffect(Unit) {
        viewModel.observeSearchResultData()
    }

    // Each new uiState value triggers a recomposition that re-evaluates the branch below.
    val uiState by viewModel.uiState.collectAsState()
    when (val state = uiState.searchResultState) {
        is ResultState.Loading -> {
            SearchResultShimmerView()
        }

        is ResultState.Success -> {
            val data = (state).data

            // A null videos or products block counts as an empty list, so the emptiness checks
            // below cover both cases.
            val videos = data.videos?.data ?: emptyList()
            val products = data.products?.data ?: emptyList()

            Column(
                modifier = Modifier
                    .padding(vertical = Spacing.medium)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With 0 videos and 3 products, this check fails, the video section is skipped,
                // and only the products appear.
                if (videos.isEmpty() && products.isEmpty()) {
                    NoResultFound(stringResource(id = R.string.no_results_found))
                } else {

                    if (videos.isNotEmpty()) {
                        VideosSection(videos, onClickVideoItem)
                    }

                    if (products.isNotEmpty()) {
                        // The flag is true only when the video section was drawn above, so the top
                        // spacer appears only between the two sections.
                        ProductsSection(products, videos.isNotEmpty(), onProductClick)
                    }
                }
            }
        }

        is ResultState.Error -> {
            // An error shows the same message as an empty result, so the user never sees error
            // details.
            NoResultFound(stringResource(id = R.string.no_results_found))
        }
    }
}

/**
 * Shows a titled list of at most four products, with an optional gap above it.
 */
@Composable
fun ProductsSection(
    products: List<Product>,
    videoSectionShow: Boolean,
    onProductClick: (Product) -> Unit
) {

    // Add a spacer to create some space between the videos and products
    if (videoSectionShow) {
        Spacer(modifier = Modifier.height(20.dp))
    }

    Text(
        text = stringResource(R.string.title_products),
        modifier = Modifier.padding(horizontal = Spacing.medium),
        color = MidnightPearl,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ttNormsFontFamily,
        lineHeight = 20.sp
    )
    Spacer(modifier = Modifier.height(14.dp))

    // Display only the first 4 products
    LazyColumn(
        modifier = Modifier.heightIn(min = 0.dp, max = 720.dp),
    ) {
        // Products after the fourth are dropped. The 720dp maximum height gives this lazy list a
        // bounded height inside the scrolling column, which otherwise measures its children with
        // unbounded height.
        val productList = products.take(4)
        items(productList) { product ->
            ProductItem(product = product, onProductClick = onProductClick)
        }
    }
}


/**
 * Shows a titled two-column grid of at most six videos.
 */
@Composable
fun VideosSection(
    videos: List<Post>,
    onClickVideoItem: (Post) -> Unit
) {
    Text(
        text = stringResource(R.string.title_videos),
        modifier = Modifier.padding(horizontal = Spacing.medium),
        color = MidnightPearl,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ttNormsFontFamily,
        lineHeight = 20.sp
    )
    Spacer(modifier = Modifier.height(14.dp))

    // Two-column grid showing the first 6 videos
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(horizontal = Spacing.medium)
            .heightIn(min = 0.dp, max = 840.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Six videos in two fixed columns make at most three rows. Five videos also make three
        // rows, with one cell in the last row.
        val videosList = videos.take(6)
        items(videosList) { video ->
            VideoItem(video = video, onClickVideoItem = onClickVideoItem)
        }
    }
}
