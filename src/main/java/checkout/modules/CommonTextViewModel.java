/*
 * A parcelable checkout module for one text item. It holds final text, color and size resource
 * ids, four mutable margins set by the constructors, and four separate spacings that start at
 * DimenIds.spacing and change together through setAllSpacing, along with a line limit and a
 * gravity that starts at Gravity.START. The shorter constructors chain to the full one and fill
 * each margin with defaultSpacing. writeToParcel and the Parcel constructor share one field order
 * after the superclass state, and equals and hashCode cover every instance field declared here
 * plus the superclass.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

import app.checkout.module.ExpandableModule;
import app.resources4.DimenIds;

public class CommonTextViewModel extends ExpandableModule implements Parcelable {
    public final int textResId;
    public final int textColorId;
    public final int textSizeId;

    public int marginStart;
    public int marginEnd;
    public int marginTop;
    public int marginBottom;
    public static final int defaultSpacing = DimenIds.spacing;

    /**
     * The spacings are separate from the margins. No constructor sets them, so they hold
     * defaultSpacing until setAllSpacing or a direct assignment changes them.
     */
    public int topSpacing = defaultSpacing;
    public int bottomSpacing = defaultSpacing;
    public int startSpacing = defaultSpacing;
    public int endSpacing = defaultSpacing;
    public int maxLines;
    /**
     * Not a constructor argument: a new model gets Gravity.START, and only a direct assignment or
     * a Parcel read changes it.
     */
    public int gravity = Gravity.START;

    public CommonTextViewModel(int textResId,
                               int textColorId,
                               int textSizeId) {
        // Chains with every margin equal to defaultSpacing and maxLines 1. So new
        // CommonTextViewModel(t, c, s) matches the eight-argument call with four DimenIds.spacing
        // margins and 1.
        this(textResId, textColorId, textSizeId,
             defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing, 1);
    }

    public CommonTextViewModel(int textResId,
                               int textColorId,
                               int textSizeId,
                               int maxLines) {
        // Uses the same defaults as the three-argument form, except that maxLines comes from the
        // caller.
        this(textResId, textColorId, textSizeId,
             defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing, maxLines);
    }

    public CommonTextViewModel(int textResId, int textColorId, int textSizeId,
                               int marginStart, int marginEnd, int marginTop, int marginBottom, int maxLines) {
        // All three public constructors end here, so every such instance carries this module
        // identifier and passes true to ExpandableModule.
        super("CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER", true);
        this.textResId = textResId;
        this.textColorId = textColorId;
        this.textSizeId = textSizeId;

        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.maxLines = maxLines;
    }

    /**
     * Sets the four spacings, not the margins. For example, setAllSpacing(0) gives top, bottom,
     * start and end spacing 0, while marginStart and the other margins keep their constructor
     * values.
     */
    public void setAllSpacing(int spacing) {
        topSpacing = spacing;
        bottomSpacing = spacing;
        startSpacing = spacing;
        endSpacing = spacing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        CommonTextViewModel that = (CommonTextViewModel) obj;

        if (textResId != that.textResId) return false;
        if (textColorId != that.textColorId) return false;
        if (textSizeId != that.textSizeId) return false;
        if (marginStart != that.marginStart) return false;
        if (marginEnd != that.marginEnd) return false;
        if (marginTop != that.marginTop) return false;
        if (marginBottom != that.marginBottom) return false;
        if (gravity != that.gravity) return false;
        if (topSpacing != that.topSpacing) return false;
        if (bottomSpacing != that.bottomSpacing) return false;
        if (startSpacing != that.startSpacing) return false;
        if (endSpacing != that.endSpacing) return false;
        return maxLines == that.maxLines;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + textResId;
        result = 31 * result + textColorId;
        result = 31 * result + textSizeId;
        result = 31 * result + marginStart;
        result = 31 * result + marginEnd;
        result = 31 * result + marginTop;
        result = 31 * result + marginBottom;
        result = 31 * result + maxLines;
        result = 31 * result + gravity;
        result = 31 * result + topSpacing;
        result = 31 * result + bottomSpacing;
        result = 31 * result + startSpacing;
        result = 31 * result + endSpacing;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.textResId);
        dest.writeInt(this.textColorId);
        dest.writeInt(this.textSizeId);
        dest.writeInt(this.marginStart);
        dest.writeInt(this.marginEnd);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginBottom);
        // Spacings are written after the margins and before maxLines and gravity. The Parcel
        // constructor must read them in the same slots, since every value is a bare int and a swap
        // would not be detected.
        dest.writeInt(this.topSpacing);
        dest.writeInt(this.bottomSpacing);
        dest.writeInt(this.startSpacing);
        dest.writeInt(this.endSpacing);
        dest.writeInt(this.maxLines);
        dest.writeInt(this.gravity);
    }

    protected CommonTextViewModel(Parcel in) {
        super(in);
        this.textResId = in.readInt();
        this.textColorId = in.readInt();
        this.textSizeId = in.readInt();
        this.marginStart = in.readInt();
        this.marginEnd = in.readInt();
        this.marginTop = in.readInt();
        this.marginBottom = in.readInt();
        this.topSpacing = in.readInt();
        this.bottomSpacing = in.readInt();
        this.startSpacing = in.readInt();
        this.endSpacing = in.readInt();
        this.maxLines = in.readInt();
        this.gravity = in.readInt();
    }

    public static final Creator<CommonTextViewModel> CREATOR = new Creator<CommonTextViewModel>() {
        @Override
        public CommonTextViewModel createFromParcel(Parcel source) {
            return new CommonTextViewModel(source);
        }

        @Override
        public CommonTextViewModel[] newArray(int size) {
            return new CommonTextViewModel[size];
        }
    };
}
