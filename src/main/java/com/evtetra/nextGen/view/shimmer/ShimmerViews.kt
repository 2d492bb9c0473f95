/*
 * Draws grey placeholder skeletons for search screens while content loads, with the shimmer
 * modifier animating each grey block. SearchPageShimmerView and SearchResultShimmerView stack a
 * two-column video grid and a product list between fixed spacers, and the search page also adds a
 * row of chip placeholders above them. Each section is a lazy list with a capped height, because a
 * lazy list needs a bounded height inside a vertically scrolling parent.
 */
package com.evtetra.nextGen.view.shimmer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.Shapes
import com.evtetra.integratedexperience.ui.theme.ShimmerGrey
import com.valentinilk.shimmer.shimmer

@Composable
fun SearchPageShimmerView() {
    // There is no wrapping Column here, so these children are laid out by whatever container the
    // caller provides.
    Spacer(Modifier.height(20.dp))
    FlowRow(
        modifier = Modifier.padding(horizontal = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 3,
    ) {
        // The three chips have random widths, and maxLines = 3 lets FlowRow wrap them onto at most
        // three rows.
        repeat(3) { ShimmerChipPlaceholder() }
    }
    Spacer(Modifier.height(25.dp))
    ShimmerVideosSection()
    Spacer(modifier = Modifier.height(10.dp))
    ShimmerProductsSection()
    Spacer(Modifier.height(25.dp))
}

/**
 * This is the same skeleton as the search page without the chips, wrapped in its own scrolling
 * Column.
 */
@Composable
fun SearchResultShimmerView() = Column(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Spacer(Modifier.height(20.dp))
    ShimmerVideosSection()
    Spacer(modifier = Modifier.height(10.dp))
    ShimmerProductsSection()
    Spacer(Modifier.height(25.dp))
}


@Composable
private fun ShimmerChipPlaceholder() {
    // The width is not wrapped in remember, so a new width is picked whenever this composable
    // recomposes.
    val random = listOf(60.dp, 75.dp, 90.dp, 100.dp, 110.dp, 120.dp).random()
    Spacer(
        modifier = Modifier
            .shimmer()
            .height(32.dp)
            .width(random)
            .clip(RoundedCornerShape(percent = 100))
            .background(ShimmerGrey)
    )
}

@Composable
fun ShimmerProductItem() = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Spacing.medium, vertical = 10.dp)
        .shimmer(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    Spacer(
        Modifier.size(140.dp).clip(RoundedCornerShape(4.dp)).background(ShimmerGrey)
    )
    Spacer(modifier = Modifier.width(10.dp))
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val list = listOf(0.9f, 0.8f)
        // Five 20dp bars, each followed by a 6dp gap, come to 130dp, which is close to the 140dp
        // image height.
        repeat(5) {
            Spacer(
                Modifier.height(20.dp)
                    .fillMaxWidth(list.random())
                    .clip(RoundedCornerShape(4.dp))
                    .background(ShimmerGrey)
            )
            Spacer(Modifier.height(6.dp))
        }
    }
}

@Composable
fun ShimmerProductsSection() {
    // Four items of 140dp plus 20dp vertical padding come to 640dp, which fits under the 720dp
    // cap.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(0.dp, 720.dp)
    ) {
        items(4) {
            ShimmerProductItem()
        }
    }
}

@Composable
fun ShimmerVideoItem() = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp)
        .shimmer(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Spacer(
        modifier = Modifier
            .height(225.dp)
            .fillMaxWidth()
            .clip(Shapes.small)
            .background(ShimmerGrey).clip(RoundedCornerShape(4.dp))
    )
    Spacer(modifier = Modifier.height(8.dp))
    Spacer(
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ShimmerGrey)
    )
}

@Composable
fun ShimmerVideosSection() = LazyVerticalGrid(
    columns = GridCells.Fixed(2),
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Spacing.medium, vertical = Spacing.medium)
        .heightIn(0.dp, 840.dp),
    verticalArrangement = Arrangement.spacedBy(20.dp),
    horizontalArrangement = Arrangement.spacedBy(20.dp),
) {
    // Six items fill three rows of two. Each row is 225 + 8 + 20 + 12 = 265dp, and with two 20dp
    // gaps the grid needs 835dp, just under the 840dp cap.
    items(6) {
        ShimmerVideoItem()
    }
}
