package designdemo

import androidx.compose.runtime.Composable
import com.evtetra.compose.demoscreen.DemoDesignScreen

/**
 * The design demo screen's content, held once so every composition reuses the same lambda.
 */
internal object DemoComposableSingletons {
    val lambda: @Composable () -> Unit = {
        DemoDesignScreen()
    }
}
