package assurance.quickconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.resources3.ThemeIds
import i0.t0_2
import k1.o1_2
import l2.z0_2
import kotlin.Unit
import x2.w_2

internal object ActionButtonRowSingletons {
    /**
     * The key -1192096719 matches the traceEventStart call below, which ties trace events to this
     * group.
     */
    val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = a1.d_2.c(-1192096719, false) { _: RowScope, composer: Composer, changed: Int ->
        // Skip recomposition when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.m()) {
            composer.P()
            return@c Unit
        }
        // Trace calls run only while tracing is active. The start here and the end below must stay
        // paired.
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1192096719, changed, -1, "com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.ComposableSingletons\$ActionButtonRowKt.lambda-1.<anonymous> (ActionButtonRow.kt:75)")
        }

        // Looks up the label text from resources on every composition.
        val text = g2.i_2.b(ThemeIds.actionButtonText, composer, 0)
        val theme = v9.a_2.a
        t0_2.b(text, null, 0L, 0L, null, null, theme.d().a().a(), 0L, null, null, 0L, 0, false, 0, 0, null,
            z0_2(o1_2.b.j(), w_2.i(theme.d().a().b().b()), null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194300, null), composer, 1572864,
            1572864, 65470)
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
        Unit
    } as Function3<RowScope, Composer, Int, Unit>
}
