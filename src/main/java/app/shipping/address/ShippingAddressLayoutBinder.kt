/*
 * Fills a shipping-address layout from the address held in the presenter's model. It sets the
 * name, one combined address line and the phone number, and clears the separate city field.
 */
package app.shipping.address

import checkout3.ShippingAddressItemModel
import com.evtetra.common.utils.StringUtils
import com.evtetra.views.shippingaddress.customviews.ShippingAddressLayout
import app.checkout5.StringMapper
import modules.ModuleBinder
import shippingaddress.ShippingAddressPresenter
import app.shipping.ShippingAddress

class ShippingAddressLayoutBinder(private val zipCodeFormatter: StringMapper) : ModuleBinder<ShippingAddressLayout, ShippingAddressPresenter> {

    override fun bind(layout: ShippingAddressLayout, moduleView: ShippingAddressPresenter) {
        // Throws ClassCastException if the presenter's model is not a ShippingAddressItemModel.
        val address = (moduleView
            .model as ShippingAddressItemModel).address

        layout.setUserName(formatUserName(address))
        // Parts are joined with spaces in this order: formatted zip code, city, street line, house
        // number, door code.
        layout.setAddress1Field(StringUtils.joinNonEmpty(
            " ",
            zipCodeFormatter.map(address.zipCode),
            address.cityName,
            address.addressLine,
            address.houseNumber,
            address.doorCode)
        )
        layout.setCityAddress(null)
        layout.setPhoneNumber(address.phoneNumber)
    }

    private fun formatUserName(address: ShippingAddress): String {
        val userName = StringUtils.joinNonEmpty(' ', address.lastName, address.firstName)
        // For work addresses, company and department go on a line above the name, for example the
        // company line, a newline, then last name and first name.
        if ("work" == address.relationshipType) {
            val companyName = StringUtils.joinNonEmpty(' ', address.workCompanyName, address.workDepartmentName)
            return StringUtils.joinNonEmpty("\n", companyName, userName)
        }
        return userName
    }
}
