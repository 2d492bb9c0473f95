/*
 * Copies given and family names, their phonetic forms and the phone number from a contact into the
 * shipping form options found by key.
 */
package checkout.contact

import com.evtetra.common.utils.ContactBuilderHelper
import app.checkout.modules.AddShippingAddressDataSource

class ShippingContactFiller : ContactFiller {
    override fun fill(contact: ContactBuilderHelper.Contact, fieldsSource: AddShippingAddressDataSource) {
        // A key missing from the source yields null and is skipped, so only fields present in the
        // form are filled.
        fieldsSource.findOptionByKey("SHIPPING_FIRSTNAME")?.let {
            it.text = contact.givenName
        }

        fieldsSource.findOptionByKey("SHIPPING_FIRSTNAME_KATAKANA")?.let {
            it.text = contact.phoneticGivenName
        }

        fieldsSource.findOptionByKey("SHIPPING_LASTNAME")?.let {
            it.text = contact.familyName
        }

        fieldsSource.findOptionByKey("SHIPPING_LASTNAME_KATAKANA")?.let {
            it.text = contact.phoneticFamilyName
        }

        fieldsSource.findOptionByKey("SHIPPING_PHONE")?.let {
            it.text = contact.contactNumber
        }
    }
}
