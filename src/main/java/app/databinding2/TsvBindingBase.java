package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evtetra.cms.modules.modules.tsv.TsvModuleLayout;

/**
 * Base binding for a module that holds public references to a card, a frame, an image and its root
 * TsvModuleLayout. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores the four views.
 */
public abstract class TsvBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TsvModuleLayout layout;

    /**
     * Subclasses must supply the views in the order card, frame, image, layout.
     */
    protected TsvBindingBase(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, FrameLayout frameLayout, ImageView imageView, TsvModuleLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layout = layout;
    }
}
