/*
 * Selectable checkout module for a switch row. It holds an initiator id, a selected index, a label
 * and a value, plus layout settings (padding, spacing, gravity) and display states (highlighted,
 * pressed, enabled, fill cell). Padding and spacing default to DimenIds values and gravity to
 * Gravity.START. Every field takes part in equals, hashCode and the Parcel round trip, which
 * writes them after the superclass data in one fixed order that the Parcel constructor mirrors.
 */
package checkout.modules;

import android.os.Parcel;
import android.view.Gravity;

import app.checkout.module.SelectableModule;
import app.resources4.DimenIds;
import com.evtetra.common.utils.ParcelableUtils;

import java.util.Objects;

public class SwitchItemModel extends SelectableModule {
    public final int initiatorId;
    /**
     * -1 is the value when no index is given; the label constructor leaves it at -1.
     */
    public int selectedIndex = -1;
    public String label;
    /** The value this switch stands for, sent when it is on. */
    public String value;
    public int leftPadding = DimenIds.horizontalPadding;
    public int topPadding = DimenIds.verticalPadding;
    public int rightPadding = DimenIds.horizontalPadding;
    public int bottomPadding = DimenIds.verticalPadding;
    public int spacing = DimenIds.itemSpacing;

    /**
     * Delegates with selectedIndex -1, the same as the field default.
     */
    public SwitchItemModel(int initiatorId) {
        this(initiatorId, -1);
    }

    public SwitchItemModel(int initiatorId, int selectedIndex) {
        super("CHECKOUT_COMMON_SWITCH_ITEM_MODULE_IDENTIFIER");
        this.initiatorId = initiatorId;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Sets only the id and the label, so selectedIndex stays -1 and value stays null.
     */
    public SwitchItemModel(int initiatorId, String label) {
        super("CHECKOUT_COMMON_SWITCH_ITEM_MODULE_IDENTIFIER");
        this.initiatorId = initiatorId;
        this.label = label;
    }

    /**
     * Declared after the constructors, but like every field initializer it runs before any
     * constructor body.
     */
    public int gravity = Gravity.START;

    public boolean highlighted = false;
    public boolean pressed = false;
    public boolean enabled = true;
    public boolean fillCell = false;

    /**
     * Sets all four paddings in one call; spacing is not changed.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.leftPadding = left;
        this.topPadding = top;
        this.rightPadding = right;
        this.bottomPadding = bottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, not getClass, so a subclass instance can compare equal when all these
        // fields match.
        if (!(o instanceof SwitchItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SwitchItemModel that = (SwitchItemModel) o;

        if (initiatorId != that.initiatorId) return false;
        if (selectedIndex != that.selectedIndex) return false;
        if (highlighted != that.highlighted) return false;
        if (pressed != that.pressed) return false;
        if (enabled != that.enabled) return false;
        if (gravity != that.gravity) return false;
        if (leftPadding != that.leftPadding) return false;
        if (topPadding != that.topPadding) return false;
        if (rightPadding != that.rightPadding) return false;
        if (bottomPadding != that.bottomPadding) return false;
        if (spacing != that.spacing) return false;
        if (fillCell != that.fillCell) return false;
        // Objects.equals treats two null values or two null labels as equal, which matches the 0
        // that a null string adds to the hash below.
        if (!Objects.equals(value, that.value)) return false;
        return Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in a different order from the one equals compares them in; the order
        // changes only the hash value, not which objects are equal.
        int result = super.hashCode();
        result = 31 * result + initiatorId;
        result = 31 * result + selectedIndex;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (highlighted ? 1 : 0);
        result = 31 * result + (pressed ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + gravity;
        result = 31 * result + leftPadding;
        result = 31 * result + topPadding;
        result = 31 * result + rightPadding;
        result = 31 * result + bottomPadding;
        result = 31 * result + spacing;
        result = 31 * result + (fillCell ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(initiatorId);
        dest.writeInt(selectedIndex);
        ParcelableUtils.writeString(label, dest);
        ParcelableUtils.writeString(value, dest);
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeByte((byte) (pressed ? 1 : 0));
        // enabled is written as a full int while the other booleans use bytes. The Parcel
        // constructor reads it with readInt, and the two must stay in step.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(gravity);
        dest.writeInt(leftPadding);
        dest.writeInt(topPadding);
        dest.writeInt(rightPadding);
        dest.writeInt(bottomPadding);
        dest.writeInt(spacing);
        dest.writeByte((byte) (fillCell ? 1 : 0));
    }

    /**
     * Field initializers run first, then the parceled values overwrite them in write order.
     */
    protected SwitchItemModel(Parcel in) {
        super(in);
        initiatorId = in.readInt();
        selectedIndex = in.readInt();
        label = ParcelableUtils.readString(in);
        value = ParcelableUtils.readString(in);
        highlighted = in.readByte() != 0;
        pressed = in.readByte() != 0;
        enabled = in.readInt() != 0;
        gravity = in.readInt();
        leftPadding = in.readInt();
        topPadding = in.readInt();
        rightPadding = in.readInt();
        bottomPadding = in.readInt();
        spacing = in.readInt();
        fillCell = in.readByte() != 0;
    }

    public static final Creator<SwitchItemModel> CREATOR = new Creator<SwitchItemModel>() {
        @Override
        public SwitchItemModel createFromParcel(Parcel source) {
            return new SwitchItemModel(source);
        }

        @Override
        public SwitchItemModel[] newArray(int size) {
            return new SwitchItemModel[size];
        }
    };
}
