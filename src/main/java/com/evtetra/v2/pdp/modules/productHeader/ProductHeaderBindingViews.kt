package com.evtetra.v2.pdp.modules.productHeader

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding3.ProductHeaderBinding

/*
 * The header views ProductHeaderModuleLayout reads, under its names, on the binding that holds
 * them: the default header line, the headline text and the arrow icon.
 */
internal val ProductHeaderBinding.defaultHeader: View get() = divider

internal val ProductHeaderBinding.headline: TextView get() = headlineText

internal val ProductHeaderBinding.arrowImage: ImageView get() = iconImage
