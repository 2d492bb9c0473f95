/*
 * Declares how energy label text and images are bound to views, and how labels are reported per
 * client and formatted.
 */
package app.energylabel

import android.widget.ImageView
import android.widget.TextView

public interface EnergyLabelBinder {

    public fun bindText(view: TextView, url: String?)

    public fun bindImage(view: ImageView, url: String, client: String)

    public fun reportLabel(client: String, label: String)

    public fun formatLabel(label: String): String

}
