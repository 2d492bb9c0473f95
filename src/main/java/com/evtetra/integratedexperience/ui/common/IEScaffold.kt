package com.evtetra.integratedexperience.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The integrated experience's screen frame: a top app bar whose leading slot holds [topBar] and
 * [navigationIcon] (a back button), with [title] and [actions], [topCenter] below it, then the
 * body, an optional bottom bar and floating action button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IEScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    navigationIcon: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    title: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    topCenter: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    actions: (@Composable RowScope.() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    floatingActionButton: @Composable () -> Unit = ComposableSingletonsIEScaffold.emptyContent,
    topAppBarModifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                TopAppBar(
                    title = title,
                    modifier = topAppBarModifier,
                    navigationIcon = {
                        topBar()
                        navigationIcon()
                    },
                    actions = actions ?: ComposableSingletonsIEScaffold.emptyRowContent,
                )
                topCenter()
            }
        },
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
