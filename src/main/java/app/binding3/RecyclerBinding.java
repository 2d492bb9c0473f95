/*
 * Abstract binding for a ConstraintLayout that holds two plain views, a label and a RecyclerView,
 * with a PromotionsAdapter presenter variable. Subclasses supply the views through the constructor
 * and implement setPresenter. getPresenter returns the protected presenter field, which stays null
 * until something assigns it.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.promotions.PromotionsAdapter;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final View top;
    public final View bottom;
    public final TextView label;
    public final RecyclerView list;

    protected RecyclerBinding(Object component, View root, int localFieldCount
            , ConstraintLayout container
            , View top
            , View bottom
            , TextView label
            , RecyclerView list
    ) {
        super(component, root, localFieldCount);
        // The public root field holds the container argument, while the constructor's root
        // parameter goes only to ViewDataBinding.
        this.root = container;
        this.top = top;
        this.bottom = bottom;
        this.label = label;
        this.list = list;
    }

    public abstract void setPresenter(PromotionsAdapter presenter);


    protected PromotionsAdapter presenter;

    public PromotionsAdapter getPresenter() {
        return presenter;
    }
}
