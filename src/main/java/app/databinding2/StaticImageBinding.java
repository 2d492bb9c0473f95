package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtetra.common.widgets.AspectRatioImageView;
import com.evtetra.views.ModuleHeaderView;

/**
 * Base class holding the static image module's views: card, header, image and button, each set
 * once when the binding is built.
 */
public abstract class StaticImageBinding extends ViewDataBinding {

    public final CardView container;
    public final ModuleHeaderView header;
    public final AspectRatioImageView staticImage;
    public final MaterialButton button;

    protected StaticImageBinding(Object bindingComponent, View root, int localFieldCount
        , CardView container, ModuleHeaderView header, AspectRatioImageView staticImage
        , MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.header = header;
        this.staticImage = staticImage;
        this.button = button;
    }
}
