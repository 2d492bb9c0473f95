package com.zaldenex.sdk.android

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log

/**
 * The ZaldeNex SDK Entry-Point.
 */
object ZaldeNex {

    private const val TAG = "ZaldeNex"

    /**
     * appContext and sharedPreferences are lateinit, so token, context and the token helpers throw
     * UninitializedPropertyAccessException until init has run.
     */
    private lateinit var appContext: Context
    private lateinit var sharedPreferences: SharedPreferences
    private var applicationNameValue: String? = null
    private var localeValue: String? = null
    private var serviceDomainOverrideValue: String? = null
    private var storeKeyValue: String? = null
    private var tfapiEnvironmentValue: TFAPIEnvironment? = null
    private var userIdValue: String? = null
    private var widgetDomainOverrideValue: String? = null

    /**
     * The `Token` used to communicate with the ZaldeNex backend, if one is stored.
     */
    @JvmStatic
    val token: String?
        get() {
            // The preference key comes from a string resource, so the getter, setter and clear
            // helper must all read the same resource to reach one entry.
            val tokenKey = appContext.resources.getString(R.string.tf_token_key)
            // Returns null when no token has been stored under that key.
            return if (sharedPreferences.contains(tokenKey)) {
                sharedPreferences.getString(tokenKey, null)
            } else {
                null
            }
        }

    /**
     * Stores the given token; a helper for testing.
     *
     * @param token Bearer Token
     */
    @JvmStatic
    fun __internalSetToken(token: String) {
        val tokenKey = appContext.resources.getString(R.string.tf_token_key)
        // apply() writes to disk in the background, but the token getter sees the new value right
        // away through this same SharedPreferences.
        sharedPreferences.edit().putString(tokenKey, token).apply()
    }

    /**
     * Clear the stored API Token, this should only be called for testing.
     */
    @JvmStatic
    fun clearTokenForTesting() {
        val tokenKey = appContext.resources.getString(R.string.tf_token_key)
        if (sharedPreferences.contains(tokenKey)) {
            sharedPreferences.edit().remove(tokenKey).apply()
        }
    }

    /** The current `ZaldeNex` user identifier if set */
    @JvmStatic
    val userId: String?
        get() = userIdValue

    /**
     * Sets the user identifier.
     *
     * @param userId The user identifier.
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setUserId(userId: String?): ZaldeNex {
        // Every setter returns this so calls chain after init, e.g. ZaldeNex.init(ctx,
        // env).setUserId(id).setLocale("en-US").
        userIdValue = userId
        return this
    }

    /** The current `ZaldeNex` locale if set */
    @JvmStatic
    val locale: String?
        get() = localeValue

    /**
     * Sets the locale.
     *
     * @param locale A non-null locale (e.g., `en-US`).
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setLocale(locale: String): ZaldeNex {
        localeValue = locale
        return this
    }

    /** The `TFAPIEnvironment` */
    @JvmStatic
    val environment: TFAPIEnvironment?
        get() = tfapiEnvironmentValue

    /**
     * Sets the API environment to the given value.
     *
     * @param environment The environment to use.
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setEnvironment(environment: TFAPIEnvironment): ZaldeNex {
        tfapiEnvironmentValue = environment
        return this
    }

    /** The current `applicationName` if set */
    @JvmStatic
    val applicationName: String?
        get() = applicationNameValue

    /**
     * Sets the application name
     *
     * @param applicationName The application name
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setApplicationName(applicationName: String): ZaldeNex {
        applicationNameValue = applicationName
        return this
    }

    /** The current ZaldeNex `storeKey` */
    @JvmStatic
    val storeKey: String?
        get() = storeKeyValue

    /**
     * Sets the store-key to the given value.  Note that [init] sets this value from the
     * `com.zaldenex.sdk.android.TF_STORE_KEY` manifest meta-data.
     *
     * @param storeKey The storeKey to use.
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setStoreKey(storeKey: String): ZaldeNex {
        // A later init replaces this value with the manifest meta-data, or with null when that
        // entry is absent, so call this after init.
        storeKeyValue = storeKey
        return this
    }

    /** The current service domain override value if set */
    @JvmStatic
    val serviceDomainOverride: String?
        get() = serviceDomainOverrideValue

    /**
     * Sets the service-domain override to the given value.
     *
     * @param serviceDomainOverride Optional: the service-domain
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setServiceDomainOverride(serviceDomainOverride: String?): ZaldeNex {
        serviceDomainOverrideValue = serviceDomainOverride
        return this
    }

    /** The current widget domain override value if set */
    @JvmStatic
    val widgetDomainOverride: String?
        get() = widgetDomainOverrideValue

    /**
     * Sets the widget-domain override to the given value.
     *
     * @param widgetDomainOverride Optional: the widget-domain
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun setWidgetDomainOverride(widgetDomainOverride: String?): ZaldeNex {
        widgetDomainOverrideValue = widgetDomainOverride
        return this
    }

    /** The current application context */
    @JvmStatic
    val context: Context
        get() = appContext

    /**
     * Initializes the SDK.
     *
     * @param context     The context used to acquire SharedPreferences.
     * @param environment The desired environment.
     * @return the ZaldeNex object being initialized.
     */
    @JvmStatic
    fun init(context: Context, environment: TFAPIEnvironment): ZaldeNex {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object for the life of the process.
        appContext = context.applicationContext
        sharedPreferences = appContext.getSharedPreferences(
            appContext.resources.getString(R.string.tf_preferences_key),
            Context.MODE_PRIVATE
        )
        // When metaData is null or lacks the key, storeKeyValue becomes null. When the package
        // lookup throws, the previous value stays.
        try {
            val applicationInfo = appContext.packageManager.getApplicationInfo(
                appContext.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data
            storeKeyValue = applicationInfo.metaData?.getString("com.zaldenex.sdk.android.TF_STORE_KEY")
        } catch (exception: PackageManager.NameNotFoundException) {
            Log.e(TAG, "ApplicationInfo not found", exception)
        }
        // Set after the manifest read, and always overwrites any earlier setEnvironment call.
        tfapiEnvironmentValue = environment
        return this
    }
}
