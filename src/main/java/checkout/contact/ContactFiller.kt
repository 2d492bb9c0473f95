/*
 * Contract for copying a contact's details into an address form's data source.
 */
package checkout.contact

import com.evtetra.common.utils.ContactBuilderHelper
import app.checkout.modules.AddShippingAddressDataSource

interface ContactFiller {

    fun fill(contact: ContactBuilderHelper.Contact, fieldsSource: AddShippingAddressDataSource)
}
