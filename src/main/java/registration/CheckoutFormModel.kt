package registration

/**
 * The values of the phone-customer account form: name, customer id and phone as the form fields
 * fill them, and the contact values the validation request sends. The form's shipping phone field
 * is the phone number.
 */
class CheckoutFormModel {
    var firstName: String = ""
    var lastName: String = ""
    var customerId: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var postalCode: String = ""
    var countryCode: String = ""

    var shippingPhone: String
        get() = phoneNumber
        set(value) {
            phoneNumber = value
        }
}
