/*
 * Renders the bar of controls that sits over the top of the video player, choosing its buttons
 * from the screen the user came from. NextGenVideoPlayerInfoBar compares sourceScreenName with the
 * SearchRoute route strings, and with isSearchVisible, to pick one layout inside a single Row.
 * Back and search-bar actions both go to onNavigateUpClick, while the search button calls
 * onClickSearch. A preview shows one of these layouts inside the app theme.
 */
package com.evtetra.integratedexperience.video.common.controls.playerInfoBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.common.buttons.NextGenRoundBackButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.BlackOpacity25
import com.evtetra.integratedexperience.ui.theme.BlackOpacity75
import com.evtetra.nextGen.view.NextGenSearchBar
import com.evtetra.nextGen.view.NextGenSearchButton
import com.evtetra.nextGen.view.SearchRoute

/**
 * Info bar shown on top of the video player.
 *
 * - Search visible and no source screen: only the search button, pushed to the end.
 * - Coming from the search page or "see more": only a back button.
 * - Coming from search results: a back button and a search bar showing [searchTerm].
 * - Otherwise: a back button and, if [showSearchButton], the search button.
 */
@Composable
public fun NextGenVideoPlayerInfoBar(
  modifier: Modifier = Modifier,
  onNavigateUpClick: () -> Unit,
  fallbackContent: (@Composable RowScope.() -> Unit)? = null,
  isSearchVisible: Boolean,
  showSearchButton: Boolean,
  onClickSearch: () -> Unit,
  sourceScreenName: String,
  searchTerm : String
) {
  // A transparent background paints nothing, so the only visible backdrop is the gradient added
  // below.
  val modifierWithAccentColor = modifier.background(
    color = Color.Transparent,
  )

  // The gradient fades from 25% black at the top to transparent, darkening the video behind the
  // buttons. With SpaceBetween, two children land at the start and the end.
  Row(
    modifier = modifierWithAccentColor
      .background(brush = Brush.verticalGradient(colors = listOf(BlackOpacity25, Color.Transparent)))
      .padding(all = Spacing.small)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // This branch needs both conditions. If isSearchVisible is false, or any source screen is set,
    // the route checks below decide instead.
    if (isSearchVisible && sourceScreenName.isEmpty()) {
      // Push the search button to the end
      Spacer(modifier = Modifier.weight(1f))

      // If showSearchButton is false here, the row holds only the empty Spacer.
      if (showSearchButton) {
        NextGenSearchButton(onClickSearch)
      }
    }else{
      // On these two routes the search button is never shown, whatever showSearchButton says.
      if (sourceScreenName == SearchRoute.SearchPage.route || sourceScreenName == SearchRoute.SearchSeeMore.route){
        NextGenRoundBackButton { onNavigateUpClick() }
      }else{
        if(sourceScreenName == SearchRoute.SearchResult.route){
          NextGenRoundBackButton { onNavigateUpClick() }
          // The bar's own button also navigates up, so it acts as a second back control rather
          // than starting a new search.
          NextGenSearchBar(
            modifier = Modifier
              .padding(top = 5.dp)
              .padding(horizontal = Spacing.small)
              .height(35.dp),
            text = searchTerm,
            buttonEnabled = true,
            focused = true,
            onClickButton = onNavigateUpClick,
            backgroundColor = BlackOpacity75,
            iconColor = Color.White,
            borderColor = Color.White,
          )
        }else{
          // Left: Back button
          NextGenRoundBackButton { onNavigateUpClick() }

          // This is also the path when isSearchVisible is false and the source is empty, and for
          // any unmatched route.
          if (showSearchButton) {
            NextGenSearchButton(onClickSearch)
          }
        }

      }

    }
  }
}

/**
 * Since isSearchVisible is false, the preview's layout depends on whether "Search Result" equals
 * one of the SearchRoute route strings.
 */
@androidx.compose.ui.tooling.preview.Preview
@androidx.compose.ui.tooling.preview.PreviewLightDark
@Composable
fun NextGenVideoPlayerInfoBarPreview() {
  IntegratedExperienceTheme {
    NextGenVideoPlayerInfoBar(
      modifier = Modifier,
      onNavigateUpClick = {},
      isSearchVisible = false,
      showSearchButton = true,
      onClickSearch = {},
      sourceScreenName  = "Search Result",
      searchTerm = "Search Term"
    )
  }
}
