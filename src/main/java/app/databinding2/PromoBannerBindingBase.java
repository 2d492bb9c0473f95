/*
 * Base binding for a promotional banner that keeps public references to its card, close button,
 * root layout and banner image. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores the four views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.modules.modules.promotionalbanner.PromoBannerModuleLayout;

public abstract class PromoBannerBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final CardView cardView;
    public final ImageButton closeButton;
    public final PromoBannerModuleLayout layout;
    public final ImageView promotionalBannerImage;

    /**
     * The views arrive in the order card, close button, layout, image, and subclasses must cast
     * their mapped slots in that same order.
     */
    protected PromoBannerBindingBase(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageButton closeButton, PromoBannerModuleLayout layout, ImageView promotionalBannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.layout = layout;
        this.promotionalBannerImage = promotionalBannerImage;
    }
}
