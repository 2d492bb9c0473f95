/*
 * Declares three typed TextViews and a TotalOrderReviewModule variable for an order total layout,
 * and leaves storing the module to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkout.modules2.TotalOrderReviewModule;

public abstract class ThreeTextBinding extends androidx.databinding.ViewDataBinding {


    /** The application-declared variables and functions that will be used by the layout. */
    @Nullable
    protected TotalOrderReviewModule viewModel;


    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText,
            TextView secondText, TextView thirdText) {
        // Stores the three texts in the order received. All share one type, so a mix-up fails no
        // cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Implementations store the module and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TotalOrderReviewModule viewModel);

}
