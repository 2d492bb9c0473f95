package app.registration.model

/**
 * The customer's choice on sharing data with third parties, taken from the registration form. It
 * counts as enabled only once the form carried the field.
 */
class ThirdPartyData {

    private var enabled = false
    private var subscribed = false

    /**
     * Takes the form field's value; "true" (any case) means the customer agreed.
     */
    fun setValue(value: String?) {
        enabled = true
        subscribed = value.toBoolean()
    }

    fun isEnabled(): Boolean = enabled

    fun isSubscribed(): Boolean = subscribed
}
