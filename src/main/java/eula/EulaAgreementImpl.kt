/*
 * Shows the EULA only while the feature is enabled and storage holds no recorded agreement;
 * accepting stores true.
 */
package eula

public class EulaAgreementImpl(
    private val enabled: Boolean,
    private val storage: EulaPreferencesStorage
) :
    EulaAgreement {

    override fun shouldShowEula(): Boolean = enabled && !isAgreedInStorage()
    override fun accept() {
        storage.setAgreed(true)
    }

    fun isAgreedInStorage(): Boolean = storage.get()
}
