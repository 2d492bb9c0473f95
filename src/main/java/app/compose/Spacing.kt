package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Leaves [top] dp of space above the content; 0 leaves none.
 */
fun Modifier.topSpacing(top: Int): Modifier = padding(top = top.dp)
