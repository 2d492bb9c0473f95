package explanatorymessage

import androidx.annotation.DrawableRes
import app.converter.ModuleItem

/**
 * A module item that shows an explanatory message next to its icon; the source module name is the
 * module type that analytics and the renderers see.
 */
class ExplanatoryMessageModel(
    val sourceModuleForAnalytics: String,
    @DrawableRes val iconResId: Int,
    val explanatoryMessage: String,
) : ModuleItem() {
    init {
        moduleType = sourceModuleForAnalytics
    }
}
