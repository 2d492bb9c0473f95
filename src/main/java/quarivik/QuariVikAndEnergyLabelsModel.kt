/*
 * Wraps a ProductModel as a module item with a fixed identifier and makes it parcelable by hand.
 * writeToParcel stores only the product model, and Creator rebuilds the item from it. The energy
 * label is derived in the constructor from the product's items, so it is recomputed after
 * unparceling rather than stored.
 */
package quarivik

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.common.model.model.EnergyLabelModel
import app.converter.ModuleItem
import energy.label.EnergyLabelComparator
import app.product2.ProductModel

class QuariVikAndEnergyLabelsModel(val productModel: ProductModel) : ModuleItem("PRODUCT_MARKETING_AND_ENERGY_LABELS_MODULE_IDENTIFIER") {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuariVikAndEnergyLabelsModel> = Creator()
    }

    // Energy label of the product's items that sorts first
    private val energyLabelModel: EnergyLabelModel? = productModel.items
        .mapNotNull { it.energyLabel }
        .sortedWith(EnergyLabelComparator())
        .firstOrNull()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
    }

    class Creator : Parcelable.Creator<QuariVikAndEnergyLabelsModel> {
        /**
         * The !! throws if the parcel holds no product, because the constructor needs a non-null
         * model.
         */
        override fun createFromParcel(parcel: Parcel) = QuariVikAndEnergyLabelsModel(
            productModel = parcel.readParcelable<ProductModel>(QuariVikAndEnergyLabelsModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<QuariVikAndEnergyLabelsModel?> = arrayOfNulls(size)
    }
}
