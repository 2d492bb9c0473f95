/*
 * View side of a web module; the presenter calls showUrl with the address to load.
 */
package app.webview;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.webview.WebViewModuleLayout;

public interface WebViewView extends ModuleView<WebViewModuleLayout> {

    void showUrl(String url);
}
