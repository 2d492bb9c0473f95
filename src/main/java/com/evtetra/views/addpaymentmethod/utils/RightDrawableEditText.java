/*
 * Text input that shows one drawable at its right end, reports taps on it as a stream, and keeps
 * the drawable's resource id across saved instance state. Setting or clearing the drawable records
 * the id (-1 for none) in cardResource. onSaveInstanceState writes that id into a SavedState
 * parcel, and onRestoreInstanceState reloads the drawable from it at intrinsic size. The left, top
 * and bottom compound drawables are kept on every change.
 */
package com.evtetra.views.addpaymentmethod.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RightDrawableEditText extends TextInputEditText {

    /**
     * A PublishSubject emits only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private Subject<Object> rightIconClicks = PublishSubject.<Object>create();

    /**
     * Resource id of the right drawable, or -1 once cleared; it is 0 before any set call.
     */
    private int cardResource;

    public RightDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyRightDrawable(Drawable drawable) {
        if (drawable == null) {
            applyRightDrawableBounds(null, 0, 0);
            return;
        }
        // Null empties the slot; otherwise the drawable is sized to its intrinsic width and
        // height.
        applyRightDrawableBounds(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    private void applyRightDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable != null) {
            // setCompoundDrawables uses the bounds already on the drawable, so they are set first.
            // The other three slots are read back so that only the right one changes.
            drawable.setBounds(0, 0, width, height);
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }
    }

    public Observable<Object> observeRightIconClicks() {
        return rightIconClicks;
    }

    public void clearRightDrawable() {
        cardResource = -1;
        applyRightDrawable(null);
    }

    public void setRightDrawable(int drawableId, int desiredWidthRes, int desiredHeightRes) {
        cardResource = drawableId;

        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        // -1 for either dimension resource means intrinsic size; setCardResource passes -1 for
        // both.
        if (desiredWidthRes == -1 || desiredHeightRes == -1) {
            applyRightDrawable(drawable);
        } else {
            Resources resources = getResources();
            applyRightDrawableBounds(drawable, resources.getDimensionPixelSize(desiredWidthRes), resources.getDimensionPixelSize(desiredHeightRes));
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Restoring goes through setCardResource, so an icon first sized from dimension resources,
        // such as the CVV hint, comes back at intrinsic size.
        if (ss.cardResource == -1) {
            clearRightDrawable();
        } else {
            setCardResource(ss.cardResource);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.cardResource = cardResource;
        return ss;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getCompoundDrawables()[2];
        // Only a finger lift with a right drawable present is checked; every other event keeps the
        // default handling.
        if (!ReferenceCheckerHelper.isNotNull(drawable) || event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }

        // The hit zone runs inward from the view's right edge by the drawable width and ignores
        // padding. For example, a width of 600 with a 48-pixel icon accepts x >= 552.
        boolean drawableWasTouched = event.getX() >= (getWidth() - drawable.getBounds().width());
        if (drawableWasTouched) {
            rightIconClicks.onNext(this);
            // Returns false after emitting, so this view does not consume the event.
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setCardResource(int cardResource) {
        setRightDrawable(cardResource, -1, -1);
    }

    private static class SavedState extends View.BaseSavedState {

        /**
         * The default of -1 means no drawable if nothing was read from a parcel.
         */
        int cardResource = -1;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The read order must match writeToParcel: superclass data first, then the id.
            this.cardResource = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.cardResource);
        }

        /**
         * CREATOR lets the framework rebuild SavedState from a parcel through the private
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override public SavedState[] newArray(int size) {
                return new RightDrawableEditText.SavedState[size];
            }
        };
    }
}
