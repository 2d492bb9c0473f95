/*
 * Variant of a product, with a selection flag, SKU, colour and size names and optional
 * ProductDetails2, stored as a Parcelable so ProductItem can write its variant list with
 * writeTypedList and rebuild it through CREATOR. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them.
 */
package app.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductVariant implements Parcelable {

  public boolean selected = false;
  public String sku = "";
  public String colorName = "";
  public String sizeName = "";
  public ProductDetails2 details;

  public ProductVariant() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // selected travels as one byte; on read any non-zero value means true.
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    dest.writeString(this.sku);
    dest.writeString(this.colorName);
    dest.writeString(this.sizeName);
    dest.writeParcelable(this.details, flags);
  }

  protected ProductVariant(Parcel in) {
    this.selected = in.readByte() != 0;
    this.sku = in.readString();
    this.colorName = in.readString();
    this.sizeName = in.readString();
    this.details = in.readParcelable(ProductDetails2.class.getClassLoader());
  }

  public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
    @Override
    public ProductVariant createFromParcel(Parcel source) {
      return new ProductVariant(source);
    }

    @Override
    public ProductVariant[] newArray(int size) {
      return new ProductVariant[size];
    }
  };
}
