/*
 * Abstract holder for the card-item layout. It exposes the card, image, text and root views as
 * final fields, and its static factories inflate that layout and return the result cast to this
 * type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.OnboardingIds;

public abstract class CardItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the view arguments
     * are stored exactly as passed.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextView textView
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the default component registered with DataBindingUtil. root and attachToRoot follow
     * LayoutInflater rules, so with a null root nothing is attached.
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for OnboardingIds.cardItemLayout is a
        // CardItemBinding; otherwise it throws ClassCastException.
        return (CardItemBinding)ViewDataBinding.inflateInternal(inflater, OnboardingIds.cardItemLayout, root, attachToRoot, component);
    }
}
