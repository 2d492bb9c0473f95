/*
 * Abstract holder for a summary list: title and subtitle TextViews, a RecyclerView, a plain View
 * and an included ProductInfoBinding. It also holds an OrderSummaryModule presenter, which the
 * subclass's setPresenter stores and passes on to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import checkout.modules2.OrderSummaryModule;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final View emptyView;
    /**
     * This is a child binding, not a view; the subclass forwards lifecycle, invalidation and
     * pending state to it.
     */
    public final ProductInfoBinding productInfo;
    protected OrderSummaryModule presenter;

    protected RecyclerListBinding(Object component, View root, int flag, TextView titleText, TextView subtitleText, RecyclerView recyclerView, View emptyView, ProductInfoBinding productInfo) {
        super(component, root, flag);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.productInfo = productInfo;
    }

    /**
     * Returns whatever the last setPresenter stored, and may be null.
     */
    public OrderSummaryModule getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(OrderSummaryModule presenter);
}
