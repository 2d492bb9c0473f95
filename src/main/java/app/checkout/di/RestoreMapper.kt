/*
 * Restores a CheckoutResult: each call fetches a forgot-password form builder from the provider
 * and hands it the unchanged module list.
 */
package app.checkout.di

import app.checkout.modules.CheckoutResult
import app.checkout.modules.ForgetPasswordFormBuilder
import app.converter.ModuleItem
import javax.inject.Provider

class RestoreMapper(
    private val builder: Provider<ForgetPasswordFormBuilder>
) : ModuleRestorer<CheckoutResult> {
    override fun restoreFrom(list: List<ModuleItem>): CheckoutResult {
        val builder = this.builder.get()
        return builder.restore(list)
    }
}
