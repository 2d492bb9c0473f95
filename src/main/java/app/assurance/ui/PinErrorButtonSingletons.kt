package app.assurance.ui

import a1.d_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import g2.i_2
import i0.t0_2
import k1.o1_2
import app.resources3.b_2
import l2.z0_2
import p2.q_2
import x2.w_2

// Cached composable lambdas that draw the labels of the pin error action buttons.
object PinErrorButtonSingletons {
    /**
     * The cast is needed because the factory returns a general composable lambda type.
     */
    @Suppress("UNCHECKED_CAST")
    val buttonLambda1: Function3<RowScope, Composer, Int, Unit> = d_2.c(
        1184056179,
        false,
        { buttonUi: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.m()) {
                composer.P()
            } else {
                // Trace markers are written only while composition tracing is enabled, and each
                // start is paired with the end call after the text.
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(
                        1184056179,
                        changed,
                        -1,
                        "com.adobe.marketing.mobile.assurance.internal.ui.pin.error.ComposableSingletons\$ActionButtonRowKt.lambda-1.<anonymous> (ActionButtonRow.kt:54)"
                    )
                }
                // Draws the first button label from a string resource at size 24 in the given
                // colour and font weight.
                t0_2.b(
                    i_2.b(b_2.y, composer, 0), null, 0L, 0L, null, null, q_2.F.d(), 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z0_2(
                        o1_2.b.j(), w_2.i(24), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, null, 0L, null, null, null, null, null, 4194300, null
                    ),
                    composer, 0, 1572864, 65470
                )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val buttonLambda2: Function3<RowScope, Composer, Int, Unit> = d_2.c(
        -1851340786,
        false,
        { buttonUi: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.m()) {
                composer.P()
            } else {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(
                        -1851340786,
                        changed,
                        -1,
                        "com.adobe.marketing.mobile.assurance.internal.ui.pin.error.ComposableSingletons\$ActionButtonRowKt.lambda-2.<anonymous> (ActionButtonRow.kt:66)"
                    )
                }
                // Draws the second button label with the same style as the first so the two
                // buttons match.
                t0_2.b(
                    i_2.b(b_2.A, composer, 0), null, 0L, 0L, null, null, q_2.F.d(), 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    z0_2(
                        o1_2.b.j(), w_2.i(24), null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, null, 0L, null, null, null, null, null, 4194300, null
                    ),
                    composer, 0, 1572864, 65470
                )
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
