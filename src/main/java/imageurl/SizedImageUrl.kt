package imageurl

import app.di6.ImageUrlHelper

/**
 * This image URL at the largest width the image service serves (ImageUrlHelper caps widths at
 * 512), as the zoom view shows it.
 */
fun String.toSizedUrl(): String = ImageUrlHelper.appendWidth(this, 512)
