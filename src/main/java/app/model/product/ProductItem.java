/*
 * Product entry for a module list: it extends ModuleItem with quantity, text fields, position, a
 * styled badge, a carousel-typed price and a list of variants, and travels as a Parcelable.
 * ModuleItem's part is written and read first, then this class's fields in a fixed shared order.
 * Equality and hashing include the superclass result and every own field except position.
 */
package app.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;

import carousel.CarouselOptions;

public class ProductItem extends ModuleItem implements Parcelable {
  public int quantity;
  public String title;
  public String description;
  public String link;
  public int position;
  public StyledButtonModule badge;
  public CarouselOptions price;
  public List<ProductVariant> variants = new ArrayList<>();

  public ProductItem() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Inherited fields are judged by ModuleItem, so equality here also depends on its equals.
    if (!super.equals(o)) return false;

    ProductItem that = (ProductItem) o;

    if (quantity != that.quantity) return false;
    if (!Objects.equals(title, that.title)) return false;
    if (!Objects.equals(description, that.description)) return false;
    if (!Objects.equals(link, that.link)) return false;
    if (!Objects.equals(badge, that.badge)) return false;
    // Same null-safe check as Objects.equals: both null counts as equal, exactly one null does
    // not.
    if (price != null ? !price.equals(that.price) : that.price != null) return false;
    return Objects.equals(variants, that.variants);

  }

  @Override
  public int hashCode() {
    // position is left out here as in equals, so equal items keep equal hash codes.
    int result = super.hashCode();
    result = 31 * result + quantity;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (link != null ? link.hashCode() : 0);
    result = 31 * result + (badge != null ? badge.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (variants != null ? variants.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The superclass must write first because the Parcel constructor calls super(in) before
    // reading any field of its own.
    super.writeToParcel(dest, flags);
    dest.writeInt(this.quantity);
    dest.writeString(this.title);
    dest.writeString(this.description);
    dest.writeString(this.link);
    dest.writeInt(this.position);
    dest.writeParcelable(this.badge, flags);
    dest.writeParcelable(this.price, flags);
    // A null list is written as a length of -1 and comes back null from createTypedArrayList, not
    // as the empty default.
    dest.writeTypedList(this.variants);
  }

  private ProductItem(Parcel in) {
    super(in);
    this.quantity = in.readInt();
    this.title = in.readString();
    this.description = in.readString();
    this.link = in.readString();
    this.position = in.readInt();
    this.badge = in.readParcelable(StyledButtonModule.class.getClassLoader());
    this.price = in.readParcelable(CarouselOptions.class.getClassLoader());
    // ProductVariant.CREATOR rebuilds each element, keeping list order.
    this.variants = in.createTypedArrayList(ProductVariant.CREATOR);
  }

  public static final Parcelable.Creator<ProductItem> CREATOR = new Parcelable.Creator<ProductItem>() {
    @Override
    public ProductItem createFromParcel(Parcel source) {
      return new ProductItem(source);
    }

    @Override
    public ProductItem[] newArray(int size) {
      return new ProductItem[size];
    }
  };
}
