/*
 * Base binding for a product detail layout. The image, title, subtitle, price, recycler, spacer
 * and content layout are public final fields set once from the constructor. A click presenter is
 * kept in a protected field; ProductDetailBindingImpl sets it through setPresenter and calls it
 * when the content layout is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewmodels.ClickDelegate;

public abstract class ProductDetailBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setPresenter runs. Clicks that arrive before then do nothing.
     */
    protected ClickDelegate mPresenter;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView priceView;
    public final RecyclerView recyclerView;
    public final Space spacer;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Parameters come in a fixed order that ProductDetailBindingImpl's casts must follow, with the
     * content layout fifth.
     */
    protected ProductDetailBinding3(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView imageView
            , TextView titleView
            , RecyclerView recyclerView
            , TextView subtitleView
            , ConstraintLayout contentLayout
            , TextView priceView
            , Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.spacer = spacer;
    }

    /**
     * Implementations store the presenter and schedule a rebind. Clicks use whichever presenter is
     * stored at that moment.
     */
    public abstract void setPresenter(ClickDelegate presenter);

}
