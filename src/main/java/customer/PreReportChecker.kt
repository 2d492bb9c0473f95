package customer

import commerce.CommerceService

/**
 * Checked before content is reported: a signed-in customer with a nickname reports under it
 * straight away; anyone else is sent on (to sign in or to the report screen) instead.
 */
class PreReportChecker(private val commerceService: CommerceService) {

    fun check(onNickname: (String) -> Unit, onNoNickname: () -> Unit) {
        val nickname = if (commerceService.isCustomerLoggedIn) commerceService.customerNickname else null
        if (nickname.isNullOrEmpty()) {
            onNoNickname()
        } else {
            onNickname(nickname)
        }
    }
}
