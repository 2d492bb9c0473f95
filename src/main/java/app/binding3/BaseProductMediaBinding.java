package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetra.v2.pdp.modules.productmedia.ProductMediaModuleLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the product media layout: the views that ProductMediaModuleLayout reads (the
 * fullscreen, video and action buttons, the image pager and its tabs), with the icons' barrier,
 * their container and the root layout. ProductMediaBinding passes them in constructor order.
 */
public abstract class BaseProductMediaBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final ImageView fullscreenButton;
    public final ImageView videoButton;
    public final ImageView actionButton;
    public final ConstraintLayout container;
    public final ProductMediaModuleLayout mediaLayout;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected BaseProductMediaBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrier, ImageView fullscreenButton, ImageView videoButton, ImageView actionButton,
            ConstraintLayout container, ProductMediaModuleLayout mediaLayout, ViewPager2 pager,
            TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.fullscreenButton = fullscreenButton;
        this.videoButton = videoButton;
        this.actionButton = actionButton;
        this.container = container;
        this.mediaLayout = mediaLayout;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * The layout observes no observable fields, so no change is ever taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
