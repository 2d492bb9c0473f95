/*
 * Abstract holder for a web-content layout: a WebView, a ConstraintLayout and two buttons, kept in
 * final fields set once in the constructor. It also holds a WebViewModule view model, which the
 * subclass's setModel stores.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.module3.WebViewModule;

public abstract class WebContentBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final ConstraintLayout contentLayout;
    public final Button secondaryButton;
    public final WebView webView;
    /**
     * Written by setModel and read at click time and during executeBindings; it may be null.
     */
    protected WebViewModule viewModel;

    protected WebContentBinding(Object component, View root, int flag, Button primaryButton, ConstraintLayout contentLayout, Button secondaryButton, WebView webView) {
        super(component, root, flag);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.webView = webView;
    }

    public abstract void setModel(WebViewModule viewModel);
}
