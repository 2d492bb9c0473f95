/*
 * Declares typed access to a panel of title, subtitle, caption and footer texts, seven plain
 * divider views and two image buttons, plus a WaitlistRefundPresenter variable. A subclass
 * supplies the views and implements setViewModel, so the presenter can drive the buttons and
 * divider taps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.orderreview.presenters.WaitlistRefundPresenter;

public abstract class ImageButtonListBinding extends androidx.databinding.ViewDataBinding {


    /** The application-declared variables and functions that will be used by the layout. */
    @Nullable
    protected WaitlistRefundPresenter viewModel;


    @NonNull
    public final TextView title;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView captionText;

    protected ImageButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            View firstDivider, TextView subtitle, View secondDivider, View thirdDivider, View fourthDivider,
            View fifthDivider, View sixthDivider, View seventhDivider, ImageButton leftButton,
            ImageButton rightButton, TextView footerText, TextView captionText) {
        // The views are stored in the order received. Seven of them share the View type, so
        // passing them out of order compiles, passes every cast and binds the wrong divider
        // without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.firstDivider = firstDivider;
        this.subtitle = subtitle;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * Implementations store the presenter, set its dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable WaitlistRefundPresenter viewModel);

}
