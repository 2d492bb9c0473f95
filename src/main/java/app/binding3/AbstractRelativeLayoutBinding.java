/*
 * Base binding for a review header layout, holding its title, content container, count text and
 * footer views as final fields that ReviewsHeaderBinding fills from its mapped view array.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View titleView;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.TextView countView;

    @NonNull
    public final android.view.View footerView;

    /**
     * Stores the four views exactly as passed; ReviewsHeaderBinding supplies them from binding
     * slots 2, 1, 3 and 4.
     */
    protected AbstractRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View titleView
            , android.widget.RelativeLayout contentLayout
            , android.widget.TextView countView
            , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.countView = countView;
        this.footerView = footerView;
    }
}
