/*
 * Abstract binding for a layout with a title, a subtitle and two buttons. A subclass passes the
 * views in the order titleView, primaryButton, secondaryButton, subtitleView, and each one is
 * stored in the matching public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView subtitleView;

    /**
     * The two buttons share a type, so swapping them in a subclass still compiles and wires the
     * wrong button.
     */
    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , Button primaryButton
            , Button secondaryButton
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
    }
}
