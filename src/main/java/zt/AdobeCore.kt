package zt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components2.CoreComponent
import coil.compose.AsyncImage

/**
 * A teaser of a strip: the content's image, its address passed through [onTextEvent], and its title.
 */
@Composable
fun AdobeCore(
    modifier: Modifier = Modifier,
    component: CoreComponent,
    onTextEvent: (String) -> String?
) {
    val content = component.content ?: return
    Column(modifier = modifier.padding(12.dp)) {
        AsyncImage(
            model = content.imageUrl?.let(onTextEvent),
            contentDescription = content.imageAlt,
            modifier = Modifier.fillMaxWidth()
        )
        content.imageTitle?.let { Text(text = it) }
    }
}
