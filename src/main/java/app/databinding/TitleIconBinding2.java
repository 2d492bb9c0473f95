package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding of a row with an icon, a title and a subtitle in one container. It declares
 * no variables.
 */
public abstract class TitleIconBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    protected TitleIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView icon, ViewGroup root, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }
}
