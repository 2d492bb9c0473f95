package com.evtetra.integratedexperience.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import com.evtetra.integratedexperience.core.utils.isAtLeastO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager

/**
 * Returns true only when isAtLeastO passes, the package manager reports the picture-in-picture
 * system feature and IEFeature.PictureInPicture is enabled; && stops at the first check that
 * fails.
 */
internal fun IEFeatureManager.isPiPSupportedAndEnabled(context: Context): Boolean =
    isAtLeastO()
        && context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        && isFeatureEnabled(IEFeature.PictureInPicture)
