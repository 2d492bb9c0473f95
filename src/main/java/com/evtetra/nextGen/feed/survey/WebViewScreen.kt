/*
 * Shows a web page inside a Compose screen, with a back button, a one-line title and a spinner
 * overlay that stays up until the page first finishes loading. Both the system back gesture and
 * the toolbar button send CommonUiAction.NavigateUp through onAction. The loading flag lives in
 * remembered Compose state. The WebViewClient's onPageFinished sets it to false, which recomposes
 * the screen and removes the overlay.
 */
package com.evtetra.nextGen.feed.survey

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.IEScaffold
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * The lint suppression covers the javaScriptEnabled assignment inside the factory below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    url: String,
    title: String,
    onAction: (UiAction) -> Unit,
) {
    // Starts true so the overlay shows before the first load. Nothing sets it back to true, so
    // later navigation inside the page shows no overlay.
    var isLoading by remember { mutableStateOf(true) }

    // Back always leaves the screen through NavigateUp, so the WebView's own page history is never
    // stepped back through.
    BackHandler {
        onAction(CommonUiAction.NavigateUp())
    }

    IEScaffold(
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            TopAppBarBackButton(
                onClickNavigateUp = {
                    onAction(CommonUiAction.NavigateUp())
                },
            )
        },
        topCenter = {
            Text(
                title, modifier = Modifier.padding(end = Spacing.xsmall),
                overflow = TextOverflow.Ellipsis, maxLines = 1)
        },
    ) {
        // The factory runs only when the view is created and there is no update lambda. A new url
        // passed on recomposition therefore does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // The assignment writes Compose state, so it triggers the
                            // recomposition that drops the overlay below.
                            isLoading = false
                        }
                    }
                    settings.javaScriptEnabled = true
                    loadUrl(url)
                }
            }
        )

        // The white box at 80% opacity partly dims what lies under it and centers the spinner. It
        // is composed only while isLoading is true.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
