/*
 * Holds the support module's content layout, divider and two text views, plus a view model
 * reference that the concrete subclass assigns. The views arrive through the constructor, and the
 * view model is set afterwards.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.injection.factories.ProductSupportModule;

public abstract class ProductSupportBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final View divider;
    public final AppCompatTextView layoutHelpButton;
    public final AppCompatTextView layoutCallToOrderButton;
    protected ProductSupportModule viewModel;

    /**
     * The titleText argument is stored as layoutCallToOrderButton and actionText as
     * layoutHelpButton. Callers must pass the views by these parameter positions.
     */
    protected ProductSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatTextView titleText
        , AppCompatTextView actionText
        , ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutCallToOrderButton = titleText;
        this.layoutHelpButton = actionText;
        this.contentLayout = contentLayout;
    }

}
