package com.evtetra.integratedexperience.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import com.evtetra.integratedexperience.ui.utils.DateUtils
import kotlinx.coroutines.delay
import java.time.OffsetDateTime

/**
 * A composable "hook" that provides the current time as State.
 * It emits a new value every second, causing recomposition.
 */
@Composable
fun currentTimeAsState(): State<OffsetDateTime> {
    // remember keeps the same State across recompositions, so callers observe one object rather
    // than a fresh clock each pass.
    val timeNow = remember { mutableStateOf(DateUtils.getCurrentTimeUTC()) }

    // A constant key starts the loop once per composition entry; it is cancelled when the
    // composable leaves.
    LaunchedEffect(null) {
        while (true) {
            timeNow.value = DateUtils.getCurrentTimeUTC()
            delay(1000L)
        }
    }
    return timeNow
}
