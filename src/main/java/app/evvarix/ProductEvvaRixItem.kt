/*
 * Checkout module that holds one order line item under a fixed module identifier and can be passed
 * through a Parcel. Only the item is written, and the nested creator reads it back with this
 * class's class loader. Equality and hashing combine the base module's result with the item.
 */
package app.evvarix

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule
import com.evtetra.models.bo.checkout.LineItemBO

class ProductEvvaRixItem(
    val item: LineItemBO
) : CheckoutModule("CHECKOUT_TILA_DISCLOSURE_PRODUCT_MODULE_IDENTIFIER"), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The identifier is fixed by the constructor, so the line item is the only state that
        // needs to be written.
        parcel.writeParcelable(item, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductEvvaRixItem> = ProductEvvaRixItemCreator()
    }

    class ProductEvvaRixItemCreator : Parcelable.Creator<ProductEvvaRixItem> {

        override fun createFromParcel(parcel: Parcel): ProductEvvaRixItem {
            return ProductEvvaRixItem(
                item = parcel.readParcelable<LineItemBO>(ProductEvvaRixItem::class.java.classLoader) as LineItemBO
            )
        }

        override fun newArray(size: Int): Array<ProductEvvaRixItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The exact class is compared, so subclasses never count as equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ProductEvvaRixItem

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the item hash into the base hash, in step with the two checks in equals.
        result = 31 * result + item.hashCode()
        return result
    }
}
