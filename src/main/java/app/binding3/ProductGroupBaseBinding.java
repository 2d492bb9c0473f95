/*
 * Holds final references to a product group row's icon, title, subtitle and divider, set once in
 * the constructor for ProductGroupBinding to supply. The divider is typed as a plain View, so any
 * widget may fill it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subtitle comes before title in the parameter list; both are AppCompatTextView, so swapping
     * them still compiles.
     */
    protected ProductGroupBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            AppCompatImageView iconView,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText,
            View divider) {
        super(bindingComponent, root, localFieldId);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }
}
