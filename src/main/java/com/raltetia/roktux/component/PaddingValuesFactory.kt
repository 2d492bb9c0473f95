package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

/**
 * Packs padding into a 4D vector as start, top, end and bottom, with start and end read
 * left to right. A null padding becomes all zeros.
 */
private object PaddingValuesFactory : (PaddingValues?) -> AnimationVector4D {
    override operator fun invoke(it: PaddingValues?) = AnimationVector4D(
        it?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0f,
        it?.calculateTopPadding()?.value ?: 0f,
        it?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0f,
        it?.calculateBottomPadding()?.value ?: 0f
    )
}
