/*
 * Base binding that holds one GranifyInlineView reference; the constructor forwards the component,
 * root and observable-field count to ViewDataBinding and then stores the view.
 */
package app.databinding2;

import android.view.View;

import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView;

public abstract class InlineViewBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final GranifyInlineView inlineView;

    protected InlineViewBindingBase(Object bindingComponent, View root, int localFieldCount
        , GranifyInlineView inlineView) {
        super(bindingComponent, root, localFieldCount);
        this.inlineView = inlineView;
    }
}
