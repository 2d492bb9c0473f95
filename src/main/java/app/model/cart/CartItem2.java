/*
 * Mutable cart entry with title, subtitle, rating, count and image, given value equality over all
 * five fields and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR is the entry point Android
 * uses to rebuild an instance.
 */
package app.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.image3.ImageRequest;

public class CartItem2 implements Parcelable {
  public String title;
  public String subtitle;
  public float rating;
  public int count;
  public ImageRequest image;

  public CartItem2() {
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CartItem2 cartItem = (CartItem2) o;

    if (!Objects.equals(title, cartItem.title)) return false;
    if (!Objects.equals(subtitle, cartItem.subtitle)) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
    // floatToIntBits in hashCode so equal objects hash alike.
    if (Float.compare(cartItem.rating, rating) != 0) return false;
    if (count != cartItem.count) return false;
    return Objects.equals(image, cartItem.image);

  }

  @Override
  public int hashCode() {
    int result = (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(rating);
    result = 31 * result + count;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the wire format; the Parcel constructor reads in exactly this order, so
    // adding a field means changing both methods together.
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeFloat(this.rating);
    dest.writeInt(this.count);
    dest.writeParcelable(this.image, flags);
  }

  protected CartItem2(Parcel in) {
    this.title = in.readString();
    this.subtitle = in.readString();
    this.rating = in.readFloat();
    this.count = in.readInt();
    this.image = in.readParcelable(ImageRequest.class.getClassLoader());
  }

  public static final Parcelable.Creator<CartItem2> CREATOR = new Parcelable.Creator<CartItem2>() {
    @Override
    public CartItem2 createFromParcel(Parcel source) {
      return new CartItem2(source);
    }

    @Override
    public CartItem2[] newArray(int size) {
      return new CartItem2[size];
    }
  };
}
