/*
 * Plain product record passed between Android components as a Parcelable, with public, mutable
 * fields and no validation. writeToParcel and the Parcel constructor move its ten fields in one
 * fixed order. CREATOR lets the framework rebuild single instances and arrays from a Parcel.
 */
package app.contracts;

import android.os.Parcel;
import android.os.Parcelable;

public class Product2 implements Parcelable {

    public int position;
    public String description;
    public String price;
    public String brand;
    public String color;
    public String productNumber;
    public String size;
    public int count;
    public String imageName;
    public String thumbnailUrl;

    public Product2() {
        //Empty constructor.
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins product number, brand and price with " - ", for example "AB12 - Acme - 9.99". A null
     * field shows as "null".
     */
    public String toString() {
        return productNumber + " - " + brand + " - " + price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is position, six strings, count, then two more strings. It must match
        // the read order in the Parcel constructor exactly, or values shift into the wrong fields.
        dest.writeInt(this.position);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.brand);
        dest.writeString(this.color);
        dest.writeString(this.productNumber);
        dest.writeString(this.size);
        dest.writeInt(this.count);
        dest.writeString(this.imageName);
        dest.writeString(this.thumbnailUrl);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. It is reached through
     * CREATOR.
     */
    protected Product2(Parcel in) {
        this.position = in.readInt();
        this.description = in.readString();
        this.price = in.readString();
        this.brand = in.readString();
        this.color = in.readString();
        this.productNumber = in.readString();
        this.size = in.readString();
        this.count = in.readInt();
        this.imageName = in.readString();
        this.thumbnailUrl = in.readString();
    }

    public static final Creator<Product2> CREATOR = new Creator<Product2>() {
        @Override
        public Product2 createFromParcel(Parcel source) {
            return new Product2(source);
        }

        @Override
        public Product2[] newArray(int size) {
            return new Product2[size];
        }
    };

}
