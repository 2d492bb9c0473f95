/*
 * Holds the search screen's title text and search icon as composable lambdas. These are created
 * once with the object, so callers can pass the same instances on every composition.
 */
package com.evtetra.v2.cyneren

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources9.ResourceIdsPrimary

object SearchScreenSingletons {
    @Composable
    private fun SearchScreenTitle() {
        Text(text = stringResource(ResourceIdsPrimary.resIdLowerP4))
    }

    @Composable
    private fun SearchBarIcon() {
        // The icon's content description comes from a string resource, so screen readers can
        // announce it.
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = stringResource(ResourceIdsPrimary.resIdLowerN2)
        )
    }

    val searchBarIconLambda: @Composable () -> Unit = { SearchBarIcon() }
    val searchScreenTitleLambda: @Composable () -> Unit = { SearchScreenTitle() }
}
