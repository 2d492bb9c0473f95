/*
 * Contract for deciding whether the EULA is shown and recording its acceptance.
 */
package eula

public interface EulaAgreement {

    fun shouldShowEula(): Boolean

    fun accept()
}
