/*
 * Checkout module for an add button: a description, an optional bottom offset, an initiator id and
 * a flag for showing in disabled mode, all fixed at construction. A further flag, whether a click
 * still acts in disabled mode, stays mutable through its setter. The three shorter constructors
 * fill in defaults and delegate to the four-argument one. That flag and all the final fields take
 * part in equals, hashCode, toString and parceling, which share one field order.
 */
package checkout.modules;

import android.os.Parcel;

import checkout.modules2.CheckoutModule;
import com.evtetra.common.utils.ParcelableUtils;

public class AddButtonModel extends CheckoutModule {

  public final String description;
  public final boolean needsBottomOffset;
  public final int initiatorId;
  public final boolean showInDisabledMode;
  /**
   * No constructor sets this, so it starts false until setClickActionEnabledInDisabledMode is
   * called. The Parcel constructor restores it.
   */
  private boolean clickActionEnabledInDisabledMode;

  public int getInitiatorId() {
    return initiatorId;
  }

  /**
   * Defaults initiatorId to -1 and showInDisabledMode to false.
   */
  public AddButtonModel(String description, boolean needsBottomOffset) {
    this(description, needsBottomOffset, -1, false);
  }

  /**
   * Defaults needsBottomOffset and showInDisabledMode to false. For example, ("Add", 5) gives
   * needsBottomOffset false, initiatorId 5 and showInDisabledMode false.
   */
  public AddButtonModel(String description, int initiatorId) {
    this(description, false, initiatorId, false);
  }

  /**
   * Like the two-argument int form, but the caller also sets showInDisabledMode; needsBottomOffset
   * stays false.
   */
  public AddButtonModel(String description, int initiatorId, boolean showInDisabledMode) {
    this(description, false, initiatorId, showInDisabledMode);
  }

  public AddButtonModel(String description, boolean needsBottomOffset, int initiatorId, boolean showInDisabledMode) {
    super("CHECKOUT_PAYMENT_METHOD_ADD_BUTTON_MODULE_IDENTIFIER");
    this.description = description;
    this.needsBottomOffset = needsBottomOffset;
    this.initiatorId = initiatorId;
    this.showInDisabledMode = showInDisabledMode;
  }


  public boolean isClickActionEnabledInDisabledMode() {
    return clickActionEnabledInDisabledMode;
  }

  public void setClickActionEnabledInDisabledMode(boolean clickActionEnabledInDisabledMode) {
    this.clickActionEnabledInDisabledMode = clickActionEnabledInDisabledMode;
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

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    AddButtonModel that = (AddButtonModel) o;

    if (needsBottomOffset != that.needsBottomOffset) {
      return false;
    }

    if (initiatorId != that.initiatorId) {
      return false;
    }

    if (showInDisabledMode != that.showInDisabledMode) {
      return false;
    }

    // The mutable flag counts as well, so toggling it changes both equality and the hash.
    if (clickActionEnabledInDisabledMode != that.isClickActionEnabledInDisabledMode()) {
      return false;
    }

    return description != null ? description.equals(that.description) : that.description == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (needsBottomOffset ? 1 : 0);
    result = 31 * result + initiatorId;
    result = 31 * result + (showInDisabledMode ? 1 : 0);
    result = 31 * result + (clickActionEnabledInDisabledMode ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonAddButtonModel{" + "description='" + description
            + '\'' + ", needsBottomOffset=" + needsBottomOffset + ", initiatorId=" + initiatorId
            + ", showInDisabledMode=" + showInDisabledMode
            + ", isClickActionEnabledInDisabledMode=" + clickActionEnabledInDisabledMode + '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // ParcelableUtils.writeString pairs with ParcelableUtils.readString in the Parcel constructor.
    // Each boolean goes out as a single byte, 1 or 0.
    ParcelableUtils.writeString(this.description, dest);
    dest.writeByte(needsBottomOffset ? (byte) 1 : (byte) 0);
    dest.writeInt(this.initiatorId);
    dest.writeByte(showInDisabledMode ? (byte) 1 : (byte) 0);
    dest.writeByte(clickActionEnabledInDisabledMode ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads back in write order, and any nonzero byte restores true.
   */
  protected AddButtonModel(Parcel in) {
    super(in);
    this.description = ParcelableUtils.readString(in);
    this.needsBottomOffset = in.readByte() != 0;
    this.initiatorId = in.readInt();
    this.showInDisabledMode = in.readByte() != 0;
    this.clickActionEnabledInDisabledMode = in.readByte() != 0;
  }

  public static final Creator<AddButtonModel> CREATOR = new Creator<AddButtonModel>() {
    @Override
    public AddButtonModel createFromParcel(Parcel source) {
      return new AddButtonModel(source);
    }

    @Override
    public AddButtonModel[] newArray(int size) {
      return new AddButtonModel[size];
    }
  };
}
