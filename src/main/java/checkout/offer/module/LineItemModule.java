package checkout.offer.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import checkout.modules2.CheckoutModule;

import payment2.LineItem2;

import java.util.List;

/**
 * Checkout module for one line item and its credit offers. position, lineItem and expanded are
 * fixed, but renriRo can be reassigned and its offers change selection through selectOffer.
 */
public class LineItemModule extends CheckoutModule {

	public final int position;
	public final LineItemBO lineItem;
    public final boolean expanded;
    public LineItem2 renriRo;

    public LineItemModule(int position,
						  LineItemBO lineItem,
						  LineItem2 renriRo,
						  boolean expanded) {
        super("CHECKOUT_PAYMENT_OFFER_MODULE_IDENTIFIER");
        this.position = position;
        this.lineItem = lineItem;
        this.renriRo = renriRo;
        this.expanded = expanded;
    }

    /**
     * Selection is exclusive: every offer equal to offerBO is selected and all the others are
     * deselected. renriRo and its list must be non-null.
     */
    public void selectOffer(ObvaLorBO offerBO) {
        // selects the matching offer and deselects all others
        List<ObvaLorBO> renriRo = this.renriRo.renriRo;
        // The size is read once, so the list must not grow or shrink during the loop.
        for(int i = 0, n = renriRo.size(); i < n; i++) {
            ObvaLorBO c = renriRo.get(i);
            if (c.equals(offerBO)) {
                c.select();
            } else {
                c.deselect();
            }
        }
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

        LineItemModule that = (LineItemModule) o;

        if (position != that.position) {
            return false;
        }
        if (expanded != that.expanded) {
            return false;
        }
        if (lineItem != null ? !lineItem.equals(that.lineItem) : that.lineItem != null) {
            return false;
        }
        return renriRo != null ? renriRo.equals(that.renriRo) : that.renriRo == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + position;
        result = 31 * result + (lineItem != null ? lineItem.hashCode() : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (renriRo != null ? renriRo.hashCode() : 0);
        return result;
    }

    /**
     * Write order is position, lineItem, renriRo, expanded, the same order the Parcel
     * constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        dest.writeParcelable(this.lineItem, flags);
        dest.writeParcelable(this.renriRo, flags);
        // expanded is stored as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
    }

    protected LineItemModule(Parcel in) {
        super(in);
        this.position = in.readInt();
        this.lineItem = in.readParcelable(LineItemBO.class.getClassLoader());
        this.renriRo = in.readParcelable(LineItem2.class.getClassLoader());
        this.expanded = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LineItemModule> CREATOR = new Parcelable.Creator<LineItemModule>() {
        @Override
        public LineItemModule createFromParcel(Parcel source) {
            return new LineItemModule(source);
        }

        @Override
        public LineItemModule[] newArray(int size) {
            return new LineItemModule[size];
        }
    };
}
