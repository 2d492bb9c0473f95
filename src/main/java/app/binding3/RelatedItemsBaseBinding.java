/*
 * Abstract base that holds five views of a related-items module as public final fields for
 * subclasses to fill from their mapped views: a title, the module layout, a pager container, a
 * linear layout and a pager. Its constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view argument unchanged.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evtetra.pageslider.CustomViewPager;
import com.evtetra.pageslider.PagerContainer;
import com.evtetra.v2.pdp.modules.productRelatedItems.ProductRelatedItemsModuleLayout;

public abstract class RelatedItemsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final ProductRelatedItemsModuleLayout relatedItems;
    @NonNull
    public final PagerContainer pagerContainer;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final CustomViewPager pager;


    protected RelatedItemsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ProductRelatedItemsModuleLayout relatedItems
        , PagerContainer pagerContainer
        , LinearLayout layout
        , CustomViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.relatedItems = relatedItems;
        this.pagerContainer = pagerContainer;
        this.layout = layout;
        this.pager = pager;

    }

}
