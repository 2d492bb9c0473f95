/*
 * Parcelable module item for the refine screen that carries a title and a subtitle; both
 * constructors tag it with the same module type string.
 */
package plp.refine;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class RefinementScreenState extends ModuleItem implements Parcelable {

  public String title;
  public String subtitle;

  public static final Creator<RefinementScreenState> CREATOR = new Creator<RefinementScreenState>() {
    @Override
    public RefinementScreenState createFromParcel(Parcel source) {
      return new RefinementScreenState(source);
    }

    @Override
    public RefinementScreenState[] newArray(int size) {
      return new RefinementScreenState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Order matters: superclass fields first, then title, then subtitle; the Parcel constructor
   * reads them back in that same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(title);
    dest.writeString(subtitle);
  }

  public RefinementScreenState() {
    this.moduleType = "plp-refine-screen";
  }

  private RefinementScreenState(Parcel source) {
    super(source);
    // Set again after super(source), so the tag holds even if the parent restores another value.
    this.moduleType = "plp-refine-screen";
    this.title = source.readString();
    this.subtitle = source.readString();
  }
}
