/*
 * Starts a product flow for the user held in checkout storage. startFlowForProduct unpacks a
 * ProductModel into startProductFlow, which reads the user, checks the customer type, and then
 * either navigates with a bundle holding the product number, description and image URL, or shows a
 * one-button dialog. The activity supplies both the dialog builder context and the dialog strings.
 * The user is read from storage on every call, so each flow sees whatever user is stored at that
 * moment.
 */
package app.productdetail2

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dialogbuilder.DialogBuilderFactory
import app.nav.NavigationHelper2
import app.product2.ProductModel
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsPrimary2
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.userdata.UserBO

class CheckoutNavigator(
    private val checkoutBOStorage: Storage<CheckoutBO>,
    @ActivityScope private val activity: FragmentActivity,
    private val qvcDialogBuilderFactory: DialogBuilderFactory,
    private val navigationHelper: NavigationHelper2,
) {

    /**
     * Customer types "05" and "02" are rejected, and any other value passes.
     */
    private fun isEligibleCustomer(user: UserBO) =
        "05" != user.customerType && "02" != user.customerType

    private fun navigateToSignIn(bundle: Bundle?) {
        navigationHelper.navigate(ResourceIdsPrimary2.SIGNIN, bundle)
    }

    private fun navigateToAccount(bundle: Bundle?) {
        navigationHelper.navigate(ResourceIdsPrimary2.ACCOUNT, bundle)
    }

    private fun showErrorDialog() {
        val builder = qvcDialogBuilderFactory.newBuilder(activity).apply {
            setTitle(activity.getString(ResourceIdsPrimary.INELIGIBLE_CUSTOMER_TITLE))
            setDialogMessage(activity.getString(ResourceIdsPrimary.INELIGIBLE_CUSTOMER_MESSAGE))
            // The single positive button only dismisses the dialog; the button index passed in is
            // ignored.
            setPositiveButton(ResourceIdsPrimary.DIALOG_POSITIVE_BUTTON) { dialog, which -> dismissDialog(dialog, which) }
        }
        builder.create().show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun startProductFlow(productNumber: String, shortDescription: String, baseImageUrl: String?) {
        val user = checkoutBOStorage.get().userBO

        if (isEligibleCustomer(user)) {
            // A null baseImageUrl is still put into the bundle, under its key with a null value.
            val bundle = bundleOf(
                "strProductNbr" to productNumber,
                "strProductDesc" to shortDescription,
                "strBaseImageURL" to baseImageUrl
            )

            // A blank nickname sends the user to the nickname form first, any other nickname
            // straight to the review form, both with the same bundle.
            if (user.nickname.isBlank()) {
                navigateToSignIn(bundle)
            } else {
                navigateToAccount(bundle)
            }
        } else {
            // Ineligible users see only the dialog, and no navigation happens.
            showErrorDialog()
        }
    }

    fun startFlowForProduct(productModel: ProductModel) {
        startProductFlow(
            productNumber = productModel.productNumber,
            shortDescription = productModel.shortDescription,
            baseImageUrl = productModel.baseImageUrl
        )
    }
}
