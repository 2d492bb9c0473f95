package app.adobe2

/**
 * Answers whether the signed-in user is a full user when sign-in does not go through CIAM
 * (AccessTokenAccessorImpl asks CIAM otherwise). Accounts of that sign-in carry no lighter
 * identity type, so each of them is a full user.
 */
class WelteRenInteractor {

    fun isFullUser(): Boolean = true
}
