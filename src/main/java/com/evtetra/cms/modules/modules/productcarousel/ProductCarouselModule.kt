/*
 * Renders a carousel module as a white card holding a titled product row and, optionally, a
 * full-width action button below a divider. It builds its own ProductCarouselViewModel in a store
 * tied to the module id and hands the DetailInfo model to it through a SavedStateHandle. It then
 * collects two state flows from that view model: products, which are sent back on taps, and
 * carouselItems, which the row draws. A row tap is mapped by index back to products before
 * onProductClick runs. Nothing is drawn while carouselItems is empty.
 */
package com.evtetra.cms.modules.modules.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import app.module.styled.StyledButtonModule
import productcarousel.RelatedProducts
import app.detail.model.DetailInfo
import app.detail.model.StatusInfo
import theme2.AppTheme
import app.ui.theme.ButtonTextColor
import com.evtetra.integratedexperience.ui.theme.DividerColor
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory

import java.util.Locale

@Composable
fun ProductCarouselModule(
    model: DetailInfo,
    modifier: Modifier,
    viewModelFactory: ViewModelFactory,
    onProductClick: (StatusInfo, Int) -> Unit = { _, _ -> },
    onButtonClick: (StyledButtonModule) -> Unit = {}
) {
    // A separate store per moduleId keeps this view model apart from other modules, and a new
    // moduleId builds a new store and view model.
    val viewModelStore = remember(model.moduleId) { ViewModelStore() }
    // Clearing runs on leaving composition or when the store is replaced, so the old view model
    // gets onCleared and does not linger.
    DisposableEffect(viewModelStore) { onDispose { viewModelStore.clear() } }
    val viewModel = remember(model.moduleId) {
        // The model is put in the bundle under DetailInfo's fully qualified class name, which
        // becomes its key in the saved state.
        val moduleParams = bundleOf(DetailInfo::class.java.name to model)
        // The factory ignores modelClass and always builds a ProductCarouselViewModel, and the
        // unchecked cast holds only because that class is the one requested below.
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(ProductCarouselViewModel::class.java, SavedStateHandle.createHandle(null, moduleParams)) as T
        })[ProductCarouselViewModel::class.java]
    }
    val products by viewModel.products.collectAsState()
    val carouselItems by viewModel.carouselItems.collectAsState()

    // Returning before AppTheme means an empty carousel leaves no card, padding or button, even
    // when products is not empty.
    if (carouselItems.isEmpty()) return

    AppTheme {
        Card(
            modifier = modifier.fillMaxWidth().padding(vertical = 3.dp),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // A missing meta, title or subtitle falls back to an empty string.
            val options = model.meta
            val title = options?.title ?: ""
            val subtitle = options?.subtitle ?: ""

            // The row reports an index, which is looked up in products, and getOrNull drops taps
            // beyond its end: with 3 products, index 5 calls nothing.
            RelatedProducts(
                modifier = Modifier.background(Color.White).padding(top = 16.dp),
                products = carouselItems,
                recZoneTitle = title,
                recZoneDescription = subtitle,
                onProductClick = { i, _ ->
                    products.getOrNull(i)?.let { onProductClick(it, i) }
                }
            )

            // The button is shown only when it has a label and a navigation target
            if (model.payload?.takeIf { !it.text.isNullOrEmpty() }?.style != null) {
                // The payload is read again as a nullable value, which is why the click handler
                // and label still guard against null.
                val button = model.payload
                Column(modifier = Modifier.background(Color.White).padding(top = 6.dp)) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                    TextButton(
                        onClick = {
                            if (button != null) {
                                // The whole payload is passed on, not only its text.
                                onButtonClick(button)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().background(Color.White).padding(vertical = 6.dp)
                    ) {
                        // Locale.ROOT keeps the case change the same on every device locale, so
                        // "shop now" becomes "SHOP NOW".
                        val text = button?.text?.uppercase(Locale.ROOT) ?: ""
                        Text(
                            text = text,
                            color = ButtonTextColor,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}
