/*
 * Wraps the application-qualified Context in a private property.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import com.evtetra.common.di.ApplicationContext

class ApplicationContextHolder(@ApplicationContext private val appContext: Context)
