/*
 * Shows the account-creation message on the order confirmation screen. When the layout is ready,
 * the base binding runs first. The layout then applies any offset it needs for the model. Last,
 * the title, description, alignment and, for a created account, padding are set from the model's
 * account creation state. The title and description strings come from resource ids that the state
 * itself supplies.
 */
package app.orderconfirmation.modules

import accountcreation.AccountCreationState
import app.checkout.confirmation.CustomerAccountCreationInformationModel
import app.module.BaseModelView
import app.module.BaseModelView.BaseViewBinder
import app.resources4.DimenIds
import app.resources4.R
import com.evtetra.views.orderconfirmation.customviews.CustomerAccountCreationInformationModuleLayout

class CustomerAccountCreationModule :
    BaseModelView<CustomerAccountCreationInformationModuleLayout, CustomerAccountCreationInformationModel>() {

    private fun bindAccountCreationState(
        layout: CustomerAccountCreationInformationModuleLayout
    ) {
        layout.setTitle(layout.context.getString(model.accountCreationInformationState.getTitleRes()))
        layout.setDescription(layout.context.getString(model.accountCreationInformationState.getDescriptionRes()))

        // The when covers both states. Only ACCOUNT_CREATED sets padding; ACCOUNT_NOT_CREATED
        // changes only the alignment and leaves the layout's padding as it was.
        when (model.accountCreationInformationState) {
            AccountCreationState.ACCOUNT_CREATED -> {
                layout.setViewsAlignment(1)
                // The same paddingTopStart dimension is passed in both the first and third
                // positions.
                layout.setPaddingDimensions(
                    DimenIds.paddingTopStart,
                    DimenIds.paddingBottom,
                    DimenIds.paddingTopStart,
                    DimenIds.paddingEnd
                )
            }
            AccountCreationState.ACCOUNT_NOT_CREATED -> layout.setViewsAlignment(3)
        }
    }

    override fun onLayoutReady(
        layout: CustomerAccountCreationInformationModuleLayout,
        position: Int,
        id: Long
    ) {
        // The model is read by the offset and state binding only after this base call.
        super.onLayoutReady(layout, position, id)
        layout.setupOffsetIfItNeeds(model)
        bindAccountCreationState(layout)
    }

    override fun getLayoutId(): Int = R.layout.checkout_confirmation_account_creation_information

    class CustomerAccountCreationHolder(impl: CustomerAccountCreationModule) :
        BaseViewBinder<CustomerAccountCreationModule, CustomerAccountCreationInformationModel>(impl)
}
