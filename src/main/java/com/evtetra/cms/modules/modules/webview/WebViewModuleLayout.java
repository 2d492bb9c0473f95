package com.evtetra.cms.modules.modules.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.WebViewModuleBinding;

/**
 * Layout of the CMS web view module; its binding holds the web view the module loads.
 */
public class WebViewModuleLayout extends BindingModuleLayout<WebViewModuleBinding> {

    public WebViewModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
