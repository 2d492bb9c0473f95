/*
 * Holds app-level SDK settings; only fontTypefaces can be reassigned, and its weak references may
 * yield null once a typeface is collected.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.app.Application
import android.graphics.Typeface
import com.raltetia.roktsdk.RoktLegacy
import java.lang.ref.WeakReference

internal class RoktAppConfig(
    val application: Application,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: RoktLegacy.SdkFrameworkType,
    val fontNameToFontPostScriptNameMap: Map<String, String>?,
    val fontFilePathMap: Map<String, String>?,
    var fontTypefaces: Map<String, WeakReference<Typeface>>? = null,
) {
    /**
     * Copied once from application at construction.
     */
    val clientPackageName: String = application.packageName
}
