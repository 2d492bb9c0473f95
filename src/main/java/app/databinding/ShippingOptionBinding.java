/*
 * Declares handles for a shipping option layout, along with the bindable ShippingOptionRow that
 * receives its clicks. inflate and inflateWithComponent inflate StringIds.shippingOption through
 * the data binding library and cast the result to this type. The subclass supplies the five views
 * and implements setOption.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.shippingoption.customviews.ShippingOptionRow;

import app.resources4.StringIds;

public abstract class ShippingOptionBinding extends ViewDataBinding {

    /**
     * Set by setOption and read when a click happens; while it is null, clicks do nothing.
     */
    protected ShippingOptionRow selectedOption;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View optionRoot;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    protected ShippingOptionBinding(Object bindingComponent, View root, int localFieldCount
        , View optionRoot
        , ImageButton closeButton
        , LinearLayout optionContainer
        , TextView titleText
        , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionRoot = optionRoot;
        this.closeButton = closeButton;
        this.optionContainer = optionContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * With a null root, the layout parameters of the layout's top element are not applied;
     * attachToRoot true adds the view to root.
     */
    @NonNull
    public static ShippingOptionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShippingOptionBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // ShippingOptionBinding.
        return (ShippingOptionBinding) inflateInternal(inflater
                , StringIds.shippingOption, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation stores the row and schedules a rebind; clicks reach the row stored when
     * they happen.
     */
    public abstract void setOption(@Nullable ShippingOptionRow option);
}
