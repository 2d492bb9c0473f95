/*
 * Presenter contract for web modules, adding a handler for links tapped in the page.
 */
package app.webview;

import app.module.ModuleDataHolder;

public interface WebViewPresenter extends ModuleDataHolder {

    void onUrlClicked(String target);
}
