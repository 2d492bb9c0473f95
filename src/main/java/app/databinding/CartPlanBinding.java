/*
 * Holds the views of a cart installment-plan layout: text views for title, plan name and amounts,
 * two ConstraintLayout Groups that show or hide sets of views together, a divider and a
 * RecyclerView. It declares no binding variables, and the protected constructor fills every field
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartPlanBinding extends ViewDataBinding {
    public final View divider;
    public final Group installmentGroup;
    public final TextView monthlyAmount;
    public final TextView planName;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final TextView title;
    public final Group totalGroup;
    public final TextView totalLabel;
    public final TextView footerText;
    public final TextView footer;
    public final TextView totalAmount;

    /**
     * Parameter order is title, installmentGroup, subtitle, planName, recyclerView, monthlyAmount,
     * totalGroup, totalLabel, footerText, footer, divider, totalAmount. Callers must pass the
     * views in exactly this order.
     */
    protected CartPlanBinding(Object obj, View view, int i, TextView textView, Group group, TextView textView2, TextView textView3, RecyclerView recyclerView, TextView textView4, Group group2, TextView textView5, TextView textView6, TextView textView7, View view2, TextView textView8) {
        super(obj, view, i);
        this.title = textView;
        this.installmentGroup = group;
        this.subtitle = textView2;
        this.planName = textView3;
        this.recyclerView = recyclerView;
        this.monthlyAmount = textView4;
        this.totalGroup = group2;
        this.totalLabel = textView5;
        this.footerText = textView6;
        this.footer = textView7;
        this.divider = view2;
        this.totalAmount = textView8;
    }
}
