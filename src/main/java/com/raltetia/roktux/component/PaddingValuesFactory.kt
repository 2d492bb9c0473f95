package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

/**
 * Packs padding into a 4D vector with every lane set from the same d() value, so per-side
 * differences are not kept. A null padding becomes all zeros.
 */
private object PaddingValuesFactory : (PaddingValues?) -> AnimationVector4D {
    override operator fun invoke(it: PaddingValues?) = AnimationVector4D(
        it?.calculateBottomPadding()?.value ?: 0f,
        it?.calculateBottomPadding()?.value ?: 0f,
        it?.calculateBottomPadding()?.value ?: 0f,
        it?.calculateBottomPadding()?.value ?: 0f
    )
}
