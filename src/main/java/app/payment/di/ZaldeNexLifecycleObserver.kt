/*
 * Sets up the ZaldeNex SDK when the observed lifecycle is created. It initialises the SDK against
 * the Production environment with the application context, sets the locale to ja_JP and registers
 * the app's label as the application name. The other lifecycle callbacks only call the default
 * implementations.
 */
package app.payment.di

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import com.zaldenex.sdk.android.TFAPIEnvironment
import com.zaldenex.sdk.android.ZaldeNex

@ApplicationScope
class ZaldeNexLifecycleObserver(
    @ApplicationContext private val context: Context,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        ZaldeNex.init(context, TFAPIEnvironment.Production)
        ZaldeNex.setLocale("ja_JP") //Japan

        // The label is read through the package manager from the application info.
        ZaldeNex.setApplicationName(
            context.applicationInfo.loadLabel(context.packageManager).toString()
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
