/*
 * Abstract data-binding holder exposing thirteen views of a product details layout as public final
 * fields: a header and divider, a title and action button, three images, four relative-layout
 * panels, a ViewPager2 and a RecyclerView. It has no inflate method or binding logic. A subclass
 * passes the views in the constructor's parameter order, and the base ViewDataBinding keeps the
 * root and component.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final View header;

    public final View divider;

    public final TextView title;

    public final Button action;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final RelativeLayout panel1;

    public final RelativeLayout panel2;

    public final RelativeLayout panel3;

    public final RelativeLayout panel4;

    public final ViewPager2 pager;

    public final RecyclerView list;

    /**
     * Parameters are assigned one-to-one with no checks, so the order in which a subclass passes
     * them decides which view lands in which field. Swapping two views of the same type would
     * compile and silently mislabel them.
     */
    protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View header, View divider, TextView title, Button action, ImageView image1, ImageView image2, ImageView image3
            , RelativeLayout panel1, RelativeLayout panel2, RelativeLayout panel3, RelativeLayout panel4, ViewPager2 pager, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.divider = divider;
        this.title = title;
        this.action = action;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.pager = pager;
        this.list = list;
    }
}
