/*
 * Two cached composable lambdas, each drawing one button label as white 24sp sans-serif text from
 * a string resource. composableLambdaInstance builds each one once, so the same instance is reused
 * on every recomposition. Both follow the same path: skip when allowed, otherwise emit the Text,
 * wrapped in trace start and end calls while tracing is active.
 */
package app.assurance.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import app.resources3.b_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

// Cached composable lambdas that draw the labels of the pin error action buttons.
object PinErrorButtonSingletons {
    /**
     * Label comes from b_2.y; the cast only restates the lambda's type, and the RowScope receiver
     * is not used.
     */
    @Suppress("UNCHECKED_CAST")
    val buttonLambda1: Function3<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        1184056179,
        false,
        { buttonUi: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // When the changed flags show no new input and the composer allows skipping, the
                // group is closed and its earlier output is kept.
                composer.skipToGroupEnd()
            } else {
                // Trace events are emitted only while a trace is active, and each start is paired
                // with the end call below.
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(
                        1184056179,
                        changed,
                        -1,
                        "com.adobe.marketing.mobile.assurance.internal.ui.pin.error.ComposableSingletons\$ActionButtonRowKt.lambda-1.<anonymous> (ActionButtonRow.kt:54)"
                    )
                }
                // stringResource reads the label through the composer, so it follows the current
                // resources; the style sets color and size, and the font family is passed
                // directly.
                Text(
                    stringResource(b_2.y, composer, 0), null, 0L, 0L, null, null, FontFamily.SansSerif, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle(color = Color.White, fontSize = 24.sp),
                    composer, 0, 1572864, 65470
                )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same as buttonLambda1 but with its own key and the b_2.A label.
     */
    @Suppress("UNCHECKED_CAST")
    val buttonLambda2: Function3<RowScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        -1851340786,
        false,
        { buttonUi: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(
                        -1851340786,
                        changed,
                        -1,
                        "com.adobe.marketing.mobile.assurance.internal.ui.pin.error.ComposableSingletons\$ActionButtonRowKt.lambda-2.<anonymous> (ActionButtonRow.kt:66)"
                    )
                }
                Text(
                    stringResource(b_2.A, composer, 0), null, 0L, 0L, null, null, FontFamily.SansSerif, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle(color = Color.White, fontSize = 24.sp),
                    composer, 0, 1572864, 65470
                )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
