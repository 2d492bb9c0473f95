/*
 * Carries the data for one product module (the product, optional related items and three flags)
 * and stores it in and restores it from a Parcel. writeToParcel and ModuleCreator.createFromParcel
 * must keep the same order: product, related items, then the checked, add-to-cart and speed-buy
 * flags.
 */
package app.pelmeza

import android.os.Parcel
import android.os.Parcelable

import app.converter.ModuleItem

import app.product2.ProductModel
import app.product2.RelatedItemsModel

class PelmeZaAddToCartModule(
   val productModel: ProductModel,
   val selectedOptions: RelatedItemsModel?,
   private val initialChecked: Boolean = false,
   val addToCartEnabled: Boolean = false,
   val pelmeZaEnabled: Boolean = false
) : ModuleItem("PRODUCT_SPEED_BUY_AND_ADD_TO_CART_MODULE_IDENTIFIER") {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PelmeZaAddToCartModule> = ModuleCreator()
  }

  class ModuleCreator : Parcelable.Creator<PelmeZaAddToCartModule> {
    override fun createFromParcel(parcel: Parcel): PelmeZaAddToCartModule {
      val productModel = parcel.readParcelable<ProductModel>(PelmeZaAddToCartModule::class.java.classLoader)
      val selectedOptions = parcel.readParcelable<RelatedItemsModel>(PelmeZaAddToCartModule::class.java.classLoader)
      // Flags are written as 1 or 0, and any nonzero int reads back as true.
      val isChecked = parcel.readInt() != 0
      val addToCartEnabled = parcel.readInt() != 0
      val pelmeZaEnabled = parcel.readInt() != 0
      // A null product in the parcel makes the !! throw; related items may be null.
      return PelmeZaAddToCartModule(productModel!!, selectedOptions, isChecked, addToCartEnabled, pelmeZaEnabled)
    }

    override fun newArray(size: Int): Array<PelmeZaAddToCartModule?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(productModel, flags)
    dest.writeParcelable(selectedOptions, flags)
    dest.writeInt(if (initialChecked) 1 else 0)
    dest.writeInt(if (addToCartEnabled) 1 else 0)
    dest.writeInt(if (pelmeZaEnabled) 1 else 0)
  }

}
