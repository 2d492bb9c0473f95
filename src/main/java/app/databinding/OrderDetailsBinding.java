/*
 * Abstract binding for a large order-details layout that exposes every located view as a public
 * final field: text views, image views, spacers, guidelines, a constraint Group and two nested
 * bindings for included layouts. It also declares four binding variables, a primitive boolean set
 * by setExpanded, a nullable Boolean and two ClickDelegates, whose setters subclasses implement.
 * The constructor only stores what it is given; all view lookup and binding happen in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import viewmodels.ClickDelegate;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    public final TextView giftMessageView;
    public final TextView omsBuyMoreSaveMoreDiscountView;
    public final ImageView imageView1;
    public final ImageView energyLabelView;
    public final TextView omsEmployeeDiscountView;
    public final Guideline guideline1;
    public final Space space1;
    public final Guideline guideline2;
    public final TextView quantityRow;
    public final TextView textView5;
    public final TextView textView6;
    public final Space space2;
    public final TextView textView7;
    public final TextView textView8;
    public final Space space3;
    public final TextView textView9;
    public final TextView textView10;
    public final Space space4;
    public final TextView textView11;
    public final TextView textView12;
    public final Space space5;
    public final View view1;
    public final View view2;
    public final Space quantityRowSpace;
    public final View view3;
    public final View estimatedDeliveryRow;
    public final TextView noticeTextView;
    public final TextView paymentNoticeTextView;
    public final TextView quantityView;
    public final Group group;
    /**
     * A nested binding for an included layout rather than a view; its own views are reached
     * through its fields.
     */
    public final ImagePairBinding imagePair;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * Also a nested binding, an ImageButtonRowBinding, so its buttons, label and two delegate
     * variables belong to that object, not to this one.
     */
    public final ImageButtonRowBinding quantityControls;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView quantityLabelView;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView omsEmployeeDiscountLabelView;
    public final TextView textView29;
    public final TextView noticeIconView;
    public final TextView textView31;
    public final TextView paymentNoticeIconView;
    public final TextView textView33;
    public final Space quantityValueView;
    public final Space omsEmployeeDiscountSpaceView;
    public final Space noticeSpaceRowView;
    public final Space paymentNoticeSpaceView;
    public final Space quantityControlsSpace;
    public final Space space12;
    public final Space space13;
    public final Space space14;
    public final Space space15;
    public final Space space16;
    /**
     * A primitive, so it reads false until assigned; optionalFlag below is boxed and may also be
     * null, so code reading it has three states to handle.
     */
    protected boolean enabled;
    protected Boolean optionalFlag;
    protected ClickDelegate listenerA;
    protected ClickDelegate listenerB;

    /**
     * Parameters are positional and many share a type, so swapping two of them still compiles and
     * only puts a view in the wrong field. Several are stored under other names, for example
     * textView1 becomes giftMessageView, textView4 quantityRow, space6 quantityRowSpace and view4
     * estimatedDeliveryRow.
     */
    protected OrderDetailsBinding(Object obj, View view, int i, TextView textView1, TextView textView2, ImageView imageView1, ImageView imageView2, TextView textView3, Guideline guideline1, Space space1, Guideline guideline2, TextView textView4, TextView textView5, TextView textView6, Space space2, TextView textView7, TextView textView8, Space space3, TextView textView9, TextView textView10, Space space4, TextView textView11, TextView textView12, Space space5, View view1, View view2, Space space6, View view3, View view4, TextView textView13, TextView textView14, TextView textView15, Group group, ImagePairBinding imagePair, TextView textView16, TextView textView17, TextView textView18, ImageButtonRowBinding imageButtonRow, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, Space space7, Space space8, Space space9, Space space10, Space space11, Space space12, Space space13, Space space14, Space space15, Space space16) {
        super(obj, view, i);
        this.giftMessageView = textView1;
        this.omsBuyMoreSaveMoreDiscountView = textView2;
        this.imageView1 = imageView1;
        this.energyLabelView = imageView2;
        this.omsEmployeeDiscountView = textView3;
        this.guideline1 = guideline1;
        this.space1 = space1;
        this.guideline2 = guideline2;
        this.quantityRow = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.space2 = space2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.space3 = space3;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.space4 = space4;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.space5 = space5;
        this.view1 = view1;
        this.view2 = view2;
        this.quantityRowSpace = space6;
        this.view3 = view3;
        // Stored as a plain View, so only View methods are available on it without a cast.
        this.estimatedDeliveryRow = view4;
        this.noticeTextView = textView13;
        this.paymentNoticeTextView = textView14;
        this.quantityView = textView15;
        this.group = group;
        this.imagePair = imagePair;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.quantityControls = imageButtonRow;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        // textView24, textView28, textView30 and textView32 also take named fields, while the
        // other numbered text views keep their parameter names.
        this.quantityLabelView = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.omsEmployeeDiscountLabelView = textView28;
        this.textView29 = textView29;
        this.noticeIconView = textView30;
        this.textView31 = textView31;
        this.paymentNoticeIconView = textView32;
        this.textView33 = textView33;
        // space7 to space11 are stored under the named fields that follow, while space12 to
        // space16 keep their own names.
        this.quantityValueView = space7;
        this.omsEmployeeDiscountSpaceView = space8;
        this.noticeSpaceRowView = space9;
        this.paymentNoticeSpaceView = space10;
        this.quantityControlsSpace = space11;
        this.space12 = space12;
        this.space13 = space13;
        this.space14 = space14;
        this.space15 = space15;
        this.space16 = space16;
    }

    /**
     * Takes a primitive, so it cannot clear the value to null the way setOptionalFlag can.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setOptionalFlag(Boolean optionalFlag);

    /**
     * The two delegates are separate variables; setting one leaves the other as it was.
     */
    public abstract void setListenerA(ClickDelegate listenerA);

    public abstract void setListenerB(ClickDelegate listenerB);
}
