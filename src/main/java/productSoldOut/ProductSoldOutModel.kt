/*
 * A module item that wraps a ProductModel for the sold-out module and parcels it as a nested
 * Parcelable.
 */
package productSoldOut

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductSoldOutModel(private val productModel: ProductModel) : ModuleItem("PRODUCT_SOLD_OUT_MODULE_IDENTIFIER") {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(productModel, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductSoldOutModel> = ProductSoldOutModelCreator()
	}

	class ProductSoldOutModelCreator : Parcelable.Creator<ProductSoldOutModel> {
		override fun createFromParcel(parcel: Parcel): ProductSoldOutModel {
			// This class's class loader is used to load ProductModel. The !! throws if the parcel
			// holds a null product, so a model is never built without one.
			val productModel = parcel.readParcelable<ProductModel>(ProductSoldOutModel::class.java.classLoader)!!
			return ProductSoldOutModel(productModel)
		}

		override fun newArray(size: Int): Array<ProductSoldOutModel?> {
			return arrayOfNulls(size)
		}
	}
}
