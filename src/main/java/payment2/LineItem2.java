/*
 * Holds a line item's index, sku and list of ObvaLorBO entries, and can pick one entry out of that
 * list. It writes itself to a Parcel and is rebuilt through CREATOR, with fields in a fixed order.
 * Equality and hashing compare all three fields.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import java.util.List;

public class LineItem2 implements Parcelable {

    public int index;

    public String sku;

    public List<ObvaLorBO> renriRo;

    public LineItem2(int index, String sku, List<ObvaLorBO> renriRo) {
        this.index = index;
        this.sku = sku;
        this.renriRo = renriRo;
    }

    public ObvaLorBO findObvaLor() {
        // Passes ObvaLorBO::isLongTermStandard as the test and null as the fallback value over
        // renriRo.
        return SearchUtils.findFirstOrDefault(ObvaLorBO::isLongTermStandard,
                renriRo, null);
    }

    @Override
    public String toString() {
        return "PaymentOfferBO{" +
                "index=" + index +
                ", sku='" + sku + '\'' +
                ", renriRo=" + renriRo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, string, typed list) must match the read order in the Parcel
        // constructor, or fields are read from the wrong positions.
        dest.writeInt(this.index);
        ParcelableUtils.writeString(this.sku, dest);
        dest.writeTypedList(this.renriRo);
    }

    protected LineItem2(Parcel in) {
        this.index = in.readInt();
        this.sku = ParcelableUtils.readString(in);
        // The list is rebuilt element by element through ObvaLorBO.CREATOR.
        this.renriRo = in.createTypedArrayList(ObvaLorBO.CREATOR);
    }

    public static final Creator<LineItem2> CREATOR = new Creator<LineItem2>() {
        @Override
        public LineItem2 createFromParcel(Parcel source) {
            return new LineItem2(source);
        }

        @Override
        public LineItem2[] newArray(int size) {
            return new LineItem2[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LineItem2 that = (LineItem2) o;

        if (index != that.index) return false;
        // Two null skus count as equal, and a null sku never equals a non-null one.
        if (sku != null ? !sku.equals(that.sku) : that.sku != null) return false;
        return renriRo != null ? renriRo.equals(that.renriRo) : that.renriRo == null;

    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, with null counted as 0, so equal items
        // hash alike.
        int result = index;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        result = 31 * result + (renriRo != null ? renriRo.hashCode() : 0);
        return result;
    }
}
