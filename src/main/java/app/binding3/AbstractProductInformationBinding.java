/*
 * Base binding for a product information layout, holding its description TextView and a
 * productInfo value that concrete bindings set through their own setter.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.productinfo.ProductInformationModuleData;

public abstract class AbstractProductInformationBinding extends ViewDataBinding {
    /**
     * Written by ProductInformationBinding2.setProductInfo.
     */
    protected ProductInformationModuleData productInfo;

    @NonNull
    public final android.widget.TextView descriptionView;

    protected AbstractProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
    }
}
