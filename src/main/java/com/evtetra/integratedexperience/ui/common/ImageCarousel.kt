/*
 * Shows image URLs in a full-screen, dimmed, swipeable pager, with an optional product strip below
 * it and a header drawn over its top edge. ImageCarousel creates the PagerState and passes it to
 * ImageCarouselHeader, so the header's page counter follows each swipe. A system back press and
 * the header's close button both call the same onDismiss. The preview builds the carousel from the
 * first sample post that has both images and products.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.ui.attachment.PostAttachments
import com.evtetra.integratedexperience.ui.common.badge.ImageBadgeLight
import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity50
import com.evtetra.integratedexperience.ui.theme.BlackOpacity90
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ImageCarousel(
    images: ImmutableList<String>,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    initialPage: Int = 0,
    products: ImmutableList<Product>,
    onProductClick: (id: String, variant: String) -> Unit,
) {

    // With an out-of-range initialPage the composable draws nothing and registers no back handler,
    // and this covers every value when images is empty; for example, 3 images with initialPage 3
    // return here. The check also keeps the pager from being created with an invalid starting
    // page.
    if (initialPage >= images.size || initialPage < 0)
        return

    // While the carousel is composed, BackHandler takes back presses and calls onDismiss instead
    // of the default back navigation.
    BackHandler(onBack = onDismiss)

    // pageCount is a lambda that reads images.size, so the page count follows the list passed in
    // on each recomposition.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { images.size }
    )

    // Box stacks its children in order, so the header declared after the Column is drawn on top of
    // the pager.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlackOpacity90)
            .testTag("imageCarousel")
    ) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height the product strip leaves free.
            // beyondViewportPageCount = 1 also composes one page past the visible one on each
            // side, so neighbouring images start loading before a swipe.
            HorizontalPager(
                state = pagerState, modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .testTag("imageCarouselPager"),
                beyondViewportPageCount = 1
            ) { pageIndex ->
                AsyncImage(
                    model = images[pageIndex],
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics {
                            // The visible image has a null contentDescription, so these semantics
                            // values only serve lookups such as tests.
                            contentDescription = "carouselImage"
                            imageUrl = images[pageIndex]
                        },
                    contentScale = ContentScale.Fit
                )
            }
            // With no products the strip is skipped and the pager fills the whole column.
            if (products.isNotEmpty()) {
                // The transparent surface lets the dark backdrop show behind the attachments.
                Surface(
                    modifier = Modifier
                        .testTag("imageCarouselProducts")
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    color = Color.Transparent
                ) {
                    PostAttachments(
                        products = products,
                        showDivider = false,
                        onProductClick = onProductClick,
                    )
                }
            }
        }

        ImageCarouselHeader(
            onDismiss = onDismiss,
            pagerState = pagerState,
            images = images,
            modifier = Modifier.align(Alignment.TopStart)
        )
    }
}

@Composable
private fun ImageCarouselHeader(
    onDismiss: () -> Unit,
    pagerState: PagerState,
    images: ImmutableList<String>,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.xsmall,
                top = Spacing.large,
                end = Spacing.xsmall
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close button shares onDismiss with the back handler, so both paths end the carousel
        // in the same way.
        RoundButton(
            onClick = onDismiss,
            modifier = Modifier.size(44.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = BlackOpacity50,
                contentColor = Color.White
            ),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }

        // currentPage is zero-based, so the first of 3 images passes width 1 and height 3, and the
        // last passes width 3 and height 3.
        ImageBadgeLight(
            width = pagerState.currentPage + 1,
            height = images.size
        )
        // This spacer is the same 44.dp as the close button, so SpaceBetween keeps the badge
        // centred in the row.
        Spacer(modifier = Modifier.size(44.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun ImageCarouselPreview() {
    // first throws NoSuchElementException if no sample post has both images and products.
    val post = previewPosts.first { it.images.isNotEmpty() && it.products.isNotEmpty() }
    IntegratedExperienceTheme {
        ImageCarousel(
            images = post.images.map { it.url }.toImmutableList(),
            onDismiss = {},
            products = post.products,
            onProductClick = { _, _ -> }
        )
    }
}
