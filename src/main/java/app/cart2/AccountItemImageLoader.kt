/*
 * Loads an account item's icon into an ImageView through the wrapped Glide instance.
 */
package app.cart2

import android.widget.ImageView
import com.evtetra.cms.GlideImageLoader
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

class AccountItemImageLoader (
    private val glideWrapper: GlideImageLoader
) {
    private fun loadImage(targetView: ImageView, imagePath: String) {
        glideWrapper.glide.load(imagePath).into(targetView)
    }

    /**
     * Only the item with id YOURPRIVACYCHOICES and a non-null icon path gets an image loaded;
     * every other case clears the drawable instead.
     */
    fun bindImage(imageView: ImageView, accountItem: AccountItemModuleData) {
        val iconPath = accountItem.iconPath
        when {
            iconPath == null -> {
                imageView.setImageDrawable(null)
            }
            accountItem.itemId == "YOURPRIVACYCHOICES" -> {
                loadImage(imageView, iconPath)
            }
            else -> {
                imageView.setImageDrawable(null)
            }
        }
    }
}
