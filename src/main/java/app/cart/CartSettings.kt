package app.cart

/**
 * Ends the user's session: signs the user out and clears what the session left in the app (cart,
 * checkout data, stored authentication). Callers name the action by what they use it for (reset,
 * sign out, clear); each runs the same [logout].
 */
interface CartSettings {

    fun logout()

    fun signOut() = logout()

    fun reset() = logout()

    fun clear() = logout()

    fun clearSession() = logout()

    fun perform() = logout()
}
