/*
 * Abstract binding that exposes one ImageView, plus static helpers that inflate the thumbnail
 * layout through the data-binding library. inflate uses the default DataBindingComponent.
 * inflateInternal inflates ResourceIds.list_item_zoom_thumbnail and, when the parent sits inside a
 * ViewPager2, makes the root match its parent in both directions.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIds;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    protected ImageBinding(Object component, View root, int localFieldCount
            , ImageView image
    ) {
        super(component, root, localFieldCount);
        this.image = image;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object component) {
        ImageBinding binding = (ImageBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.list_item_zoom_thumbnail, root, attachToRoot, component);
        // A page of a ViewPager2 (the onboarding's slider) fills the pager, as the pager requires.
        if (root != null && root.getParent() instanceof androidx.viewpager2.widget.ViewPager2) {
            // The check looks at root's own parent because ViewPager2 is built on a RecyclerView
            // and gives its pages that inner RecyclerView as their parent. When root is null, this
            // step is skipped and the layout params from inflation stay.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return binding;
    }

}
