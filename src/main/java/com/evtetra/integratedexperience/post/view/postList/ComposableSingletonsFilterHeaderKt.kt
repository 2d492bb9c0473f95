/*
 * Holds the filter header's fixed pieces of UI as composable lambdas that are built once and
 * reused on every composition. The pieces are a section title, a preselected chip, a label with a
 * dropdown arrow, a dialog title and a lambda that emits nothing. Each comes from
 * composableLambdaInstance under its own integer key, which matches the digits in the property
 * name, with a leading underscore standing for a minus sign. None of them reads state or
 * parameters, so callers only hand them to slots with the matching receiver type.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.badge.NextGenTagChip
import com.evtetra.integratedexperience.ui.theme.title
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown

/** Cached composable lambdas of the filter header, each under a fixed key. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsFilterHeaderKt {
    /**
     * Row-scoped heading content, so it can only fill slots whose lambda has a RowScope receiver.
     */
    internal val `lambda$_535744703`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -535744703,
            false,
            @Composable fun RowScope.() {
                // stringResource resolves the text during composition, so it follows the current
                // locale instead of being fixed when the object is first created.
                Text(
                    text = stringResource(R.string.experts_posts),
                    style = MaterialTheme.typography.title,
                )
            },
        ) as @Composable RowScope.() -> Unit

    internal val `lambda$563920975`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            563920975,
            false,
            @Composable fun LazyItemScope.() {
                // Because selected is hard-coded to true, this lazy-list item always renders in
                // its selected look, whatever filter is active.
                NextGenTagChip(
                    tag = stringResource(R.string.for_you),
                    onClick = { },
                    selected = true,
                )
            },
        ) as @Composable LazyItemScope.() -> Unit

    internal val `lambda$_176786129`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            -176786129,
            false,
            @Composable fun RowScope.() {
                // Text and icon sit side by side in the caller's Row, with the label first and the
                // arrow after it.
                Text(text = stringResource(R.string.all_filters), style = MaterialTheme.typography.bodyMedium)
                // A null content description marks the arrow as decorative, so accessibility
                // services announce only the text label beside it.
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            },
        ) as @Composable RowScope.() -> Unit

    /**
     * Has no receiver, so it fits any plain composable slot, such as a dialog's title.
     */
    internal val `lambda$_1809980474`: @Composable () -> Unit =
        composableLambdaInstance(
            -1809980474,
            false,
            @Composable fun() {
                Text(text = stringResource(R.string.filter_dialog_title))
            },
        ) as @Composable () -> Unit

    /**
     * Emits no UI, so passing it fills a composable slot with nothing.
     */
    internal val `lambda$_408174910`: @Composable () -> Unit =
        composableLambdaInstance(
            -408174910,
            false,
            @Composable fun() {
            },
        ) as @Composable () -> Unit
}
