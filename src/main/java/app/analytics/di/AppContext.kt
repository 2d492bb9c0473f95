package app.analytics.di

import android.content.Context

/**
 * The application's context as feature modules receive it when they are set up.
 */
class AppContext(val context: Context)
