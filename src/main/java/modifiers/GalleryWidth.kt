package modifiers

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Width of the product gallery: it fills a phone's width, and on screens of tablet width
 * (600 dp, the sw600dp breakpoint) and wider it stops growing, so the 16:11 pager keeps a
 * reasonable height.
 */
fun Modifier.galleryWidth(): Modifier = this.widthIn(max = 600.dp)
