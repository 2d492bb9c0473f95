/*
 * Holds one product's detail state as an immutable value that can cross Android component
 * boundaries as a Parcelable. Equality, hashing and the string form are written out by hand over
 * all eleven properties. Parceling writes those properties in a fixed order that
 * ProductTagContainerCreator reads back in the same order. Any property added, removed or
 * reordered must change all five places together.
 */
package app.productdetail2

import android.os.Parcel
import android.os.Parcelable
import app.product2.AtsDetails
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.product2.ProtectionPlan
import app.product2.RelatedItemsModel

/**
 * The last five properties have defaults, so callers may omit them. contract and relatedItemsModel
 * are the only nullable ones.
 */
public final data class ProductDetailProductTagContainer(
    public final val productModel: ProductModel,
    public final val status: AtsDetails,
    public final val shoppingCategory: String,
    public final val brandName: String,
    public final val requestType: Int,
    public final val optionSelectionModel: OptionSelectionModel,
    public final val referringItem: String = "",
    public final val searchTerm: String = "",
    public final val contract: ProtectionPlan? = null,
    public final val relatedItemsModel: RelatedItemsModel? = null,
    public final val isCreditTermsSelected: Boolean = false
) : Parcelable {
    /**
     * Returning 0 flags no special contents such as file descriptors in the parcel.
     */
    public override fun describeContents(): Int = 0

    /**
     * Checks every property with ==, which delegates to equals and handles the two nullable
     * properties, so results stay consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
		if (this === other) return true;
		if (other !is ProductDetailProductTagContainer) return false;
		val k2 = other;
		if (productModel != k2.productModel) return false;
		// status is compared with equals, matching hashCode, which uses status.hashCode().
		if (status != k2.status) return false;
		if (shoppingCategory != k2.shoppingCategory) return false;
		if (brandName != k2.brandName) return false;
		if (requestType != k2.requestType) return false;
		if (optionSelectionModel != k2.optionSelectionModel) return false;
		if (referringItem != k2.referringItem) return false;
		if (searchTerm != k2.searchTerm) return false;
		if (contract != k2.contract) return false;
		if (relatedItemsModel != k2.relatedItemsModel) return false;
		if (isCreditTermsSelected != k2.isCreditTermsSelected) return false;
		return true;
    }
    /**
     * Folds each property in with the usual multiply-by-31 step. Null nullable properties add 0,
     * and Int overflow simply wraps.
     */
    override fun hashCode() : Int {
        var result = productModel.hashCode();
		result = 31 * result + status.hashCode();
		result = 31 * result + shoppingCategory.hashCode();
		result = 31 * result + brandName.hashCode();
		result = 31 * result + requestType.hashCode();
		result = 31 * result + optionSelectionModel.hashCode();
		result = 31 * result + referringItem.hashCode();
		result = 31 * result + searchTerm.hashCode();
		result = 31 * result + (contract?.hashCode() ?: 0);
		result = 31 * result + (relatedItemsModel?.hashCode() ?: 0);
		result = 31 * result + isCreditTermsSelected.hashCode();
		return result;
    }
    override fun toString(): String {
		return "ProductDetailProductTagContainer(productModel=" + productModel + ", status=" + status + ", shoppingCategory=" +
			shoppingCategory + ", brandName=" + brandName + ", requestType=" + requestType + ", optionSelectionModel=" +
			optionSelectionModel + ", referringItem=" + referringItem + ", searchTerm=" + searchTerm + ", contract=" +
			contract + ", relatedItemsModel=" + relatedItemsModel + ", isCreditTermsSelected=" + isCreditTermsSelected + ")";
    }
    /**
     * The write order is the read order in createFromParcel. The null contract or
     * relatedItemsModel is written as a null parcelable.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productModel, flags);
		dest.writeParcelable(status, flags);
		dest.writeString(shoppingCategory);
		dest.writeString(brandName);
		dest.writeInt(requestType);
		dest.writeParcelable(optionSelectionModel, flags);
		dest.writeString(referringItem);
		dest.writeString(searchTerm);
		dest.writeParcelable(contract, flags);
		dest.writeParcelable(relatedItemsModel, flags);
		// The Boolean goes out as an Int, 1 for true and 0 for false.
		dest.writeInt(if (isCreditTermsSelected) 1 else 0);
    }
    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<ProductDetailProductTagContainer> = ProductTagContainerCreator();
    }

    class ProductTagContainerCreator : Parcelable.Creator<ProductDetailProductTagContainer> {
        public override fun createFromParcel(parcel: Parcel): ProductDetailProductTagContainer {
            // This class's loader is used to resolve the nested Parcelable types while reading.
            val classLoader = ProductDetailProductTagContainer::class.java.classLoader;
            // The !! on the six required values throws if the parcel holds null there. The two
            // nullable values stay as read, and any non-zero Int reads back as true.
            return ProductDetailProductTagContainer(parcel.readParcelable<ProductModel>(classLoader)!!, parcel.readParcelable<AtsDetails>(classLoader)!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readParcelable<OptionSelectionModel>(classLoader)!!, parcel.readString()!!, parcel.readString()!!, parcel.readParcelable<ProtectionPlan>(classLoader), parcel.readParcelable<RelatedItemsModel?>(classLoader), if (parcel.readInt() != 0) true else false);
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public override fun newArray(size: Int): Array<ProductDetailProductTagContainer?> {
            return arrayOfNulls(size);
        }
    }
}
