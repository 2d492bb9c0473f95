/*
 * Shows a scrollable detail screen for a live stream. A scaffold holds a back-button top bar and
 * optional actions, above a centred LazyColumn. The column lists an optional header, the
 * presenter, the title, a caller-supplied middle slot, the description and, when the stream has
 * any, its featured products. Back presses, presenter taps and product taps are all reported as
 * UiAction values through onAction, so the caller decides what navigation follows. BigText and
 * DescriptionTextView wrap Text with fixed typography.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.attachment.PostAttachments
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.UserHeader

/**
 * Header and actions are optional slots, while middleText is always composed, between the title
 * and the description.
 */
@Composable
fun LiveStreamInfoScreen(
    modifier: Modifier = Modifier,
    liveStream: LiveStream,
    onAction: (UiAction) -> Unit,
    middleText: @Composable () -> Unit,
    header: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // Intercepts the system back press and sends it as a NavigateUp action, so back is handled by
    // whoever handles onAction.
    BackHandler {
        onAction(CommonUiAction.NavigateUp())
    }

    // An empty product list hides the whole featured section, heading included.
    val hasProducts = liveStream.products.isNotEmpty()

    IEScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarBackButton(onAction)
        },
        actions = actions,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header item is only added when a header is supplied, so a missing header
                // leaves no empty item and no extra spacedBy gap at the top.
                header?.let { header ->
                    item {
                        header()
                    }
                }

                item {
                    // Tapping the presenter emits ViewUserProfile with the presenter's userId, and
                    // the empty subtitleContent shows no subtitle.
                    UserHeader(
                        user = liveStream.presenter,
                        modifier = Modifier.padding(top = Spacing.medium),
                        onClick = {
                            onAction(PostUiAction.ViewUserProfile(liveStream.presenter.userId))
                        },
                        primaryColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        subtitleContent = { }
                    )
                }

                item {
                    Text(
                        text = liveStream.title,
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center
                    )
                }

                item {
                    middleText()
                }

                item {
                    DescriptionTextView(liveStream.description)
                }

                if (hasProducts) {
                    // The heading and the product attachments share one item, so the column's
                    // spacedBy gap does not separate them, and the heading's small top padding
                    // adds to the gap above it.
                    item {
                        Text(
                            text = stringResource(R.string.featured_products),
                            modifier = Modifier.padding(top = Spacing.small),
                            style = MaterialTheme.typography.titleLarge
                        )
                        PostAttachments(
                            products = liveStream.products,
                            showDivider = false,
                            onProductClick = { productNumber, productId ->
                                onAction(
                                    CommonUiAction.OpenPdp.fromLiveStream(
                                        productNumber,
                                        productId,
                                        liveStream.id,
                                        liveStream.title
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Bold titleLarge text that passes the caller's modifier through.
 */
@Composable
fun BigText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Uses the centred bodyLarge style to match the centred title above it in the screen.
 */
@Composable
fun DescriptionTextView(description: String, modifier: Modifier = Modifier) {
    Text(
        text = description,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center
    )
}
