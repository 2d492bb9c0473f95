/*
 * Implements ContextSource around an injected application-level Android Context, which it keeps
 * privately.
 */
package app.context3

import android.content.Context
import plpcontext.ContextSource
import com.evtetra.common.di.ApplicationContext

class ContextProvider(
		@ApplicationContext private val context: Context
) : ContextSource
