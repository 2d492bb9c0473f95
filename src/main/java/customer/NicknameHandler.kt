package customer

/**
 * Decides what happens before a signed-in customer's content goes out under a nickname: report
 * under the nickname when there is one, else ask for one.
 */
interface NicknameHandler {
    fun handleNickname(reportAction: (String) -> Unit, createNickName: () -> Unit)
}
