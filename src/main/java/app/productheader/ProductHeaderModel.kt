/*
 * Module item that carries a product and an optional label for the product header. It is
 * Parcelable, so it can travel inside Android Parcels.
 */
package app.productheader

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ProductModel

class ProductHeaderModel(val productModel: ProductModel, val label: String?) :
    ModuleItem(PRODUCT_HEADER_MODULE_IDENTIFIER) {
  /**
   * Writes productModel and then label; createFromParcel must read them back in this same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(productModel, flags)
    dest.writeString(label)
  }

  companion object {
    private const val PRODUCT_HEADER_MODULE_IDENTIFIER = "PRODUCT_HEADER_MODULE_IDENTIFIER"

    @JvmField
    val CREATOR: Parcelable.Creator<ProductHeaderModel> = object : Parcelable.Creator<ProductHeaderModel> {
      // The !! throws if the parcel holds a null product, because productModel is non-null, while
      // the label may come back null.
      override fun createFromParcel(parcel: Parcel): ProductHeaderModel =
          ProductHeaderModel(parcel.readParcelable<ProductModel>(ProductHeaderModel::class.java.classLoader)!!, parcel.readString())

      override fun newArray(size: Int): Array<ProductHeaderModel?> = arrayOfNulls(size)
    }
  }
}
