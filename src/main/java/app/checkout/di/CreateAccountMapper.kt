/*
 * Restores registration-form state: each call takes a builder from the injected provider and hands
 * it the whole module list unchanged.
 */
package app.checkout.di

import app.checkout.modules.RegistrationFormBuilder2
import app.checkout.modules.RestoredModuleState
import app.converter.ModuleItem
import javax.inject.Provider

class CreateAccountMapper(
    private val builderCreateAccount: Provider<RegistrationFormBuilder2>
) : ModuleRestorer<RestoredModuleState> {
    override fun restoreFrom(list: List<ModuleItem>): RestoredModuleState {
        val builder = builderCreateAccount.get()
        return builder.restore(list)
    }
}
