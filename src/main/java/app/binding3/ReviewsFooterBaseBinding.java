/*
 * Abstract base giving footer bindings such as ProductReviewsFooterBinding three public views, a
 * container, a progress bar and a message text. Its constructor stores them after handing the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewsFooterBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView message;


    protected ReviewsFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ProgressBar progress
        , TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progress = progress;
        this.message = message;

    }

}
