/*
 * Caches one composable row lambda that shows a localized, themed label in white text, wrapped in
 * trace start and end markers when tracing is on.
 */
package assurance.quickconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.resources3.ThemeIds
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.Unit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

internal object ActionButtonRowSingletons {
    val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(-1192096719, false) { _: RowScope, composer: Composer, changed: Int ->
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Reuses the previously composed output; the early return below skips the string
            // lookup, the theme reads and the tracing.
            composer.skipToGroupEnd()
            return@composableLambdaInstance Unit
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1192096719, changed, -1, "com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.ComposableSingletons\$ActionButtonRowKt.lambda-1.<anonymous> (ActionButtonRow.kt:75)")
        }

        // Resolved through the composer, so the label follows the current locale and
        // configuration.
        val text = stringResource(ThemeIds.actionButtonText, composer, 0)
        val theme = v9.a_2.a
        // Font size comes from a theme value converted to sp, while the text color is fixed to
        // white rather than taken from the theme.
        Text(text, null, 0L, 0L, null, null, theme.d().a().a(), 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle(color = Color.White, fontSize = theme.d().a().b().b().sp), composer, 1572864,
            1572864, 65470)
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
        Unit
    } as Function3<RowScope, Composer, Int, Unit>
}
