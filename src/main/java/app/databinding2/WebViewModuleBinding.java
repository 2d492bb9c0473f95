/*
 * Abstract binding that holds the web view module's root layout and the WebView inside it; it has
 * no variables or binding logic.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.modules.webview.WebViewModuleLayout;

public abstract class WebViewModuleBinding
  extends ViewDataBinding
{
  public final WebViewModuleLayout moduleLayout;
  public final WebView webView;
  
  protected WebViewModuleBinding(Object paramObject, View paramView, int paramInt, WebViewModuleLayout paramWebViewModuleLayout, WebView paramWebView)
  {
    super(paramObject, paramView, paramInt);
    this.moduleLayout = paramWebViewModuleLayout;
    this.webView = paramWebView;
  }
}
