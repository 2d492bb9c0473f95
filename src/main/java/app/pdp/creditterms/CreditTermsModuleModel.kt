/*
 * Bundles the product, price and link models for the credit terms module under one fixed module
 * identifier and makes that bundle parcelable by hand.
 */
package app.pdp.creditterms

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product.info.LinkInformationModel
import app.product2.ProductModel
import pdp.prices.ProductPricesModel
import kotlinx.parcelize.parcelableCreator

class CreditTermsModuleModel(
    val productModel: ProductModel,
    val pricesModel: ProductPricesModel,
    val linkInformationModel: LinkInformationModel
) : ModuleItem("PRICES_CREDIT_TERMS_MODULE_IDENTIFIER") {

    /**
     * Write order is read order. The product goes through writeParcelable, while prices and link
     * write themselves directly, so CREATOR must read all three back with their matching creators
     * in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags)
        pricesModel.writeToParcel(dest, flags)
        linkInformationModel.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreditTermsModuleModel> {
        /**
         * The product is read with this class's class loader and asserted non-null, so a parcel
         * holding a null product throws here.
         */
        override fun createFromParcel(parcel: Parcel): CreditTermsModuleModel = CreditTermsModuleModel(
            parcel.readParcelable<ProductModel>(CreditTermsModuleModel::class.java.classLoader)!!,
            ProductPricesModel.CREATOR.createFromParcel(parcel),
            parcelableCreator<LinkInformationModel>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CreditTermsModuleModel?> = arrayOfNulls(size)
    }
}
