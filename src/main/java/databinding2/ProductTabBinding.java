/*
 * Abstract binding that exposes four views of a product tab layout: an image, a title text, a
 * container layout and the TabLayout. Each is assigned once from what the concrete subclass looked
 * up.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.modules.tab.TabLayout;

public abstract class ProductTabBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TabLayout tabLayout;

    /**
     * The parameter order differs from the field order, so the subclass must pass the views in
     * this parameter order.
     */
    protected ProductTabBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TabLayout tabLayout2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleView = textView;
        this.containerLayout = constraintLayout;
        this.tabLayout = tabLayout2;
    }
}
