/*
 * Hands back the given LineItemLabelFormatter itself, typed as BannerData.
 */
package app.di9

import app.checkout9.LineItemLabelFormatter
import app.banner.BannerData

class ImplBinder {
    fun bind(impl: LineItemLabelFormatter): BannerData {
        return impl
    }
}
