/*
 * Product detail record of string attributes, an availability flag, a label, a shipping image and
 * a navigation target, moved between Android components as a Parcelable. It keeps Object identity
 * for equality. The private Parcel constructor, reached only through CREATOR, reads the fields
 * back in the order writeToParcel writes them.
 */
package app.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.image3.ImageRequest;

import navigation.NavigationModel;

public class ProductDetails2 implements Parcelable {
  /**
   * The empty-string defaults hold only for objects built with the no-arg constructor; a field set
   * to null before writing reads back as null.
   */
  public String name = "";
  public String brand = "";
  public String category = "";
  public String color = "";
  public String size = "";
  public String material = "";
  public String origin = "";
  public String url = "";
  public String imageUrl = "";
  public String note = "";
  public boolean available;
  public String label;
  public ImageRequest shippingInfo;
  public NavigationModel navigation;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.brand);
    dest.writeString(this.category);
    dest.writeString(this.color);
    dest.writeString(this.size);
    dest.writeString(this.material);
    dest.writeString(this.origin);
    dest.writeString(this.url);
    dest.writeString(this.imageUrl);
    dest.writeString(this.note);
    // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any non-zero
    // byte as true.
    dest.writeByte(this.available ? (byte) 1 : (byte) 0);
    dest.writeString(this.label);
    dest.writeParcelable(this.shippingInfo, flags);
    dest.writeParcelable(this.navigation, flags);
  }

  public ProductDetails2() {
  }

  private ProductDetails2(Parcel in) {
    this.name = in.readString();
    this.brand = in.readString();
    this.category = in.readString();
    this.color = in.readString();
    this.size = in.readString();
    this.material = in.readString();
    this.origin = in.readString();
    this.url = in.readString();
    this.imageUrl = in.readString();
    this.note = in.readString();
    this.available = in.readByte() != 0;
    this.label = in.readString();
    // Nested Parcelables are read with their own class's loader so their CREATOR can be found.
    this.shippingInfo = in.readParcelable(ImageRequest.class.getClassLoader());
    this.navigation = in.readParcelable(NavigationModel.class.getClassLoader());
  }

  public static final Creator<ProductDetails2> CREATOR = new Creator<ProductDetails2>() {
    @Override
    public ProductDetails2 createFromParcel(Parcel source) {
      return new ProductDetails2(source);
    }

    @Override
    public ProductDetails2[] newArray(int size) {
      return new ProductDetails2[size];
    }
  };
}
