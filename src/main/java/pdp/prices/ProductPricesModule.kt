/*
 * Pairs a product model with its price model as a module item tagged with a fixed identifier, and
 * parcels both together.
 */
package pdp.prices

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductPricesModule(
    val productModel: ProductModel,
    val pricesModel: ProductPricesModel
) : ModuleItem("PRODUCT_PRICES_MODULE_IDENTIFIER") {

    /**
     * The product goes through writeParcelable with its class header, but the prices are written
     * inline with none, so the reader calls ProductPricesModel.CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        pricesModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPricesModule> =
            ProductPricesModuleCreator()
    }



    class ProductPricesModuleCreator : Parcelable.Creator<ProductPricesModule> {
        /**
         * Reads in write order; !! fails on a null product.
         */
        override fun createFromParcel(parcelIn: Parcel): ProductPricesModule =
                ProductPricesModule(
                        parcelIn.readParcelable<ProductModel>(ProductPricesModule::class.java.classLoader)!!,
                        ProductPricesModel.CREATOR.createFromParcel(parcelIn)
                )

        override fun newArray(size: Int): Array<ProductPricesModule?> = arrayOfNulls(size)
    }
}
