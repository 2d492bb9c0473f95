/*
 * Holds a square grid item with an image button. The bound FlexItem and ResultCallback sit in
 * protected fields, which concrete bindings fill through setItem and setHandler. The static
 * inflate helpers inflate the square-grid-item layout through ViewDataBinding.inflateInternal and
 * cast the result.
 */
package app.databinding2;

import android.view.View;

public abstract class SquareGridItemBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the subclass setters and click handler can use these fields.
     */
    protected app.checkout5.ResultCallback handler;
    protected cms.model.flex.FlexItem item;
    public final android.widget.ImageButton button;
    public final com.evtetra.common.widgets.SquareGridLayout grid;

    protected SquareGridItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton button
        , com.evtetra.common.widgets.SquareGridLayout grid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.grid = grid;
    }

    public abstract void setItem(cms.model.flex.FlexItem item);

    public abstract void setHandler(app.checkout5.ResultCallback handler);

    public static SquareGridItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareGridItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SquareGridItemBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evtetra.cms.StyleIds.squareGridItem, root, attachToRoot, bindingComponent);
    }
}
