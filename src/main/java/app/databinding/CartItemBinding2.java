/*
 * Declares the abstract binding for a cart item layout. It holds one final reference per view, two
 * bindings for included label layouts, and six protected handler slots. A concrete subclass maps
 * the inflated views and passes them to the protected constructor. The constructor stores each
 * argument in the field of the same name, with no checks. The five click-delegate setters are left
 * abstract, so the subclass decides how each handler is stored, marked dirty and wired to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

/**
 * Extends ViewDataBinding directly, so dirty tracking, executeBindings and setVariable are all
 * left to the subclass.
 */
public abstract class CartItemBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Click delegate slots, protected so subclass setters can assign them and subclass listeners
     * can read them.
     */
    protected viewmodels.ClickDelegate mFirstHandler;
    protected viewmodels.ClickDelegate mSecondHandler;
    protected viewmodels.ClickDelegate mThirdHandler;
    protected viewmodels.ClickDelegate mFourthHandler;
    protected viewmodels.ClickDelegate mFifthHandler;
    /**
     * Unlike the no-argument click delegates above, this action is typed on Boolean.
     */
    protected viewmodels.BooleanAction<java.lang.Boolean> mToggleHandler;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originalPriceView;
    /**
     * The switch, like the favorite toggle button below, carries a checked state in addition to a
     * click.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final TextView statusView;
    /**
     * Group and Barrier are ConstraintLayout helpers rather than visible content. The group
     * changes visibility of its referenced views together. The barrier positions views against the
     * outermost edge of several others.
     */
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final Barrier barrier;
    /**
     * Holds a LabelBaseBinding object instead of a View, so the included layout's views are
     * reached through it; footerLayout below works the same way.
     */
    @NonNull
    public final LabelBaseBinding summaryLayout;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView taxView;
    @NonNull
    public final TextView shippingView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LabelViewBaseBinding footerLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final ToggleButton favoriteButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView deliveryView;
    @NonNull
    public final TextView returnView;
    @NonNull
    public final TextView warrantyView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView dateView;

    /**
     * Arguments must arrive in exactly this order. A subclass that swaps two of the same type,
     * such as two TextViews, still compiles and binds the wrong view to the field.
     */
    protected CartItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , ImageButton closeButton
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
            , TextView originalPriceView
            , SwitchCompat toggleSwitch
            , TextView statusView
            , Group detailGroup
            , Barrier barrier
            , LabelBaseBinding summaryLayout
            , TextView quantityView
            , TextView totalView
            , TextView discountView
            , TextView taxView
            , TextView shippingView
            , ImageView iconView
            , LabelViewBaseBinding footerLayout
            , Button primaryButton
            , ImageView thumbnailView
            , TextView sizeView
            , ToggleButton favoriteButton
            , LinearLayout contentLayout
            , TextView noteView
            , TextView deliveryView
            , TextView returnView
            , TextView warrantyView
            , TextView infoView
            , ImageView badgeView
            , Button secondaryButton
            , TextView footerView
            , TextView headerView
            , TextView dateView
    ) {
        // The base class sizes its observable-field tracking from _localFieldCount, which the
        // concrete bindings in this package pass as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.toggleSwitch = toggleSwitch;
        this.statusView = statusView;
        this.detailGroup = detailGroup;
        this.barrier = barrier;
        this.summaryLayout = summaryLayout;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.taxView = taxView;
        this.shippingView = shippingView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.primaryButton = primaryButton;
        this.thumbnailView = thumbnailView;
        this.sizeView = sizeView;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.noteView = noteView;
        this.deliveryView = deliveryView;
        this.returnView = returnView;
        this.warrantyView = warrantyView;
        this.infoView = infoView;
        this.badgeView = badgeView;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.headerView = headerView;
        this.dateView = dateView;
    }
    /**
     * Abstract so that each implementation can set its own dirty bit and request a rebind along
     * with storing the delegate, as the setters in the concrete bindings here do.
     */
    public abstract void setFirstHandler(@Nullable viewmodels.ClickDelegate FirstHandler);
    public abstract void setSecondHandler(@Nullable viewmodels.ClickDelegate SecondHandler);
    public abstract void setThirdHandler(@Nullable viewmodels.ClickDelegate ThirdHandler);
    public abstract void setFourthHandler(@Nullable viewmodels.ClickDelegate FourthHandler);
    public abstract void setFifthHandler(@Nullable viewmodels.ClickDelegate FifthHandler);
}
