/*
 * Provides privacy consent storage and a private preferences file. Consent data sits in an
 * atomic-reference storage in memory, wrapped by a decorator that is also given the consent flags
 * storage.
 */
package app.di7

import android.content.Context
import android.content.SharedPreferences
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO
import com.evtetra.common.storages.AtomicReferenceBasedStorage
import com.evtetra.common.storages.MemoryToFileSystemDecorator
import com.evtetra.common.storages.PrivacyConsentFlagsStorage
import com.evtetra.common.storages.Storage

abstract class PrivacyConsentModule {
    companion object {
        @ApplicationScope
        fun createPrivacyConsentStorage(
            privacyConsentFlagsStorage: PrivacyConsentFlagsStorage,
        ): Storage<PrivacyConsentBO> {
            val storage = AtomicReferenceBasedStorage<PrivacyConsentBO>()

            // Callers receive only the decorator, because the memory storage stays local to this
            // function.
            return MemoryToFileSystemDecorator(storage, privacyConsentFlagsStorage)
        }

        fun providePreferences(@ApplicationContext ctx: Context): SharedPreferences {
            // MODE_PRIVATE keeps the named file to this app, and asking for the same name returns
            // the same preferences again.
            return ctx.getSharedPreferences("UserPreferencesFlagsPrefs", Context.MODE_PRIVATE)
        }
    }
}
