/*
 * Declares the views of a layout made of a CoordinatorLayout, a Button and a WebView, plus a view
 * model slot for an AddCreditCardWebViewFragment. The views are fixed at construction. The view
 * model is set later through setViewModel, which subclasses implement and which can be called
 * again to replace it.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.checkout.ui.AddCreditCardWebViewFragment;

public abstract class CoordinatorWebViewBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final Button button;
    public final WebView webView;
    protected AddCreditCardWebViewFragment viewModel;

    protected CoordinatorWebViewBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CoordinatorLayout coordinatorLayout
        , Button button
        , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.button = button;
        this.webView = webView;
    }
    public abstract void setViewModel(AddCreditCardWebViewFragment ViewModel);
}
