package app.payment.di

/**
 * Indicates that something is enabled or disabled
 */
interface EnabledCheck {

    /**
     * @return <code>true</code> if enabled
     */
    fun isEnabled(): Boolean
}
