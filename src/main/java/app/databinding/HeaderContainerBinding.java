/*
 * Holds the two handles of a container layout: an included header, bound through its own
 * PaymentSummaryBinding, and a LinearLayout for content. The subclass resolves both and passes
 * them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding extends ViewDataBinding {

    @NonNull
    public final PaymentSummaryBinding headerInclude;

    @NonNull
    public final LinearLayout contentContainer;

    protected HeaderContainerBinding(Object bindingComponent, View root, int localFieldCount
        , PaymentSummaryBinding headerInclude
        , LinearLayout contentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.contentContainer = contentContainer;
    }
}
