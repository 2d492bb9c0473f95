/*
 * Models one order line with identifiers, stock location, pricing, stock availability, shipping
 * measurements and flags, all mutable and Parcelable. writeToParcel writes every field in
 * declaration order, with booleans as 1 or 0 and nullable numbers behind a presence flag.
 * createFromParcel reads them back in that same order and passes them positionally to the
 * constructor. productKey combines the product number, variant and resolved location into one
 * space-separated key.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * Nullable strings default to empty text rather than null. The non-null strings are read with
 * assertions in the creator, so they must not be null when written.
 */
class OrderLine(
    var isPriority: Boolean = false,
    var isGift: Boolean = false,
    var orderLineItemId:String = "",
    var productNumber:String = "",
    var itemNumber:String = "",
    var variant:String ? = "" ,
    var locationCode:String ? = "",
    var quantity:String = "",
    var statusCode:String = "",
    var description:String = "",
    var lotNumber:String ? = "",
    var batchNumber:String ? = "",
    var serialNumber:String ? = "",
    var referenceNumber:String ? = "",
    var warehouseCode:String ? = "",
    var binCode:String?= "",
    var categoryCode:String ? = "",
    var unitPrice:Double = 0.0,
    var listPrice:Double  = 0.0,
    var availableToSellIndicator: StockAvailability = StockAvailability.OUT_OF_STOCK,
    var average:String = "",
    var quantityLimit:Int? = 0,
    var weight:Float = 0.0f,
    var volume:Float? = 0.0f,
    var creditTerms:String = "",
    var length:Float = 0.0f,
    var height:Float = 0.0f,
    var combinationKey:String? = "",
    var combinationRatios: String = "",
    var isHazardous:Boolean = false,
    var isFragile:Boolean = false,
    var isGroup: Boolean = false,
    var imageUrl: String? = ""
)
    :Parcelable{

    private class OrderLineCreator : Parcelable.Creator<OrderLine> {
        override fun createFromParcel(parcel: Parcel): OrderLine {

            // Booleans arrive as ints, and any non-zero value counts as true, matching the 1 or 0
            // written for each flag.
            val priority = parcel.readInt()!=0
            val gift = parcel.readInt()!=0
            // The assertion throws if the parcel holds a null string at this position.
            val orderLineItemId = parcel.readString()!!
            val productNumber = parcel.readString()!!
            val itemNumber = parcel.readString()!!
            val variant: String? = parcel.readString()
            val locationCode: String? = parcel.readString()
            val quantity = parcel.readString()!!
            val statusCode = parcel.readString()!!
            val description = parcel.readString()!!
            val lotNumber: String? = parcel.readString()
            val batchNumber: String? = parcel.readString()
            val serialNumber: String? = parcel.readString()
            val referenceNumber: String? = parcel.readString()
            val warehouseCode: String? = parcel.readString()
            val binCode: String? = parcel.readString()
            val categoryCode: String? = parcel.readString()
            val unitPrice: Double = parcel.readDouble()
            val listPrice: Double = parcel.readDouble()
            // The availability value reads its own encoding from the current position. It must
            // consume exactly what its writeToParcel wrote, or every later field shifts.
            val availableToSellIndicator: StockAvailability = StockAvailability.CREATOR.createFromParcel(parcel)
            val average = parcel.readString()!!
            // A flag of 0 means quantityLimit was null and no value follows. Otherwise the next
            // int is the limit, so a flag of 1 followed by 5 gives a limit of 5.
            val quantityLimit: Int? = when(parcel.readInt()){
                0->null
                else->{
                    parcel.readInt()
                }
            }
            val weight = parcel.readFloat()
            // Uses the same flag scheme as quantityLimit, with the value read as a float.
            val volume = when(parcel.readInt()){
                0->null
                else->{
                    parcel.readFloat()
                }
            }
            val creditTerms = parcel.readString()!!
            val length = parcel.readFloat()
            val height = parcel.readFloat()
            val combinationKey: String? = parcel.readString()
            val combinationRatios = parcel.readString()!!
            val isHazardous = parcel.readInt()!=0
            val isFragile = parcel.readInt()!=0
            val isGroup = parcel.readInt()!=0
            val imageUrl: String? = parcel.readString()

            // Arguments are positional, so they must follow the constructor's parameter order.
            // Swapping two same-typed values, such as length and height, would compile but mix
            // them up.
            return OrderLine(
                priority, gift, orderLineItemId,
                productNumber, itemNumber, variant, locationCode, quantity,
                statusCode, description, lotNumber, batchNumber,
                serialNumber, referenceNumber, warehouseCode, binCode, categoryCode, unitPrice, listPrice,
                availableToSellIndicator, average,quantityLimit, weight, volume, creditTerms,
                length, height,combinationKey, combinationRatios,
                isHazardous, isFragile, isGroup, imageUrl )



        }

        override fun newArray(size: Int): Array<OrderLine?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to "000" when the location is missing, empty or the literal "null"
    fun getLocationOrDefault(): String = when (locationCode) {
        "null", "" -> "000"
        else -> locationCode ?: "000"
    }

    fun productKey():String = buildKey(productNumber)

    /**
     * Joins the given product number, the variant and the resolved location with spaces. For
     * product P1, variant RED and a blank location, the key is P1 RED 000; a null variant appears
     * as the text null.
     */
    fun buildKey(productNumber: String):String =
        "$productNumber ${variant} ${getLocationOrDefault()}"

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isPriority) 1 else 0)
        dest.writeInt(if(isGift) 1 else 0)
        dest.writeString(orderLineItemId)
        dest.writeString(productNumber)
        dest.writeString(itemNumber)
        dest.writeString(variant)
        dest.writeString(locationCode)
        dest.writeString(quantity)
        dest.writeString(statusCode)
        dest.writeString(description)
        dest.writeString(lotNumber)
        dest.writeString(batchNumber)
        dest.writeString(serialNumber)
        dest.writeString(referenceNumber)
        dest.writeString(warehouseCode)
        dest.writeString(binCode)
        dest.writeString(categoryCode)
        dest.writeDouble(unitPrice)
        dest.writeDouble(listPrice)
        // Written at the same position createFromParcel reads it, between listPrice and average.
        availableToSellIndicator.writeToParcel(dest, flags)
        dest.writeString(average)
        // The flag goes before the value so the reader knows whether to read a number. A limit of
        // 0 writes 1 and then 0, so it comes back as 0, not null.
        when(quantityLimit){
            null-> dest.writeInt(0)
            else->{
                dest.writeInt(1)
                dest.writeInt(quantityLimit!!)
            }
        }
        dest.writeFloat(weight)
        when(volume){
            null-> dest.writeInt(0)
            else->{
                dest.writeInt(1)
                dest.writeFloat(volume!!)
            }
        }
        dest.writeString(creditTerms)
        dest.writeFloat(length)
        dest.writeFloat(height)
        dest.writeString(combinationKey)
        dest.writeString(combinationRatios)
        dest.writeInt(if(isHazardous) 1 else 0)
        dest.writeInt(if(isFragile) 1 else 0)
        dest.writeInt(if(isGroup) 1 else 0)
        // imageUrl is last on both sides, so new fields must be added to both methods at the same
        // place.
        dest.writeString(imageUrl)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLine> = OrderLineCreator()
    }
}
