/*
 * Chain link taking arguments and a continuation, in blocking and suspending forms.
 */
package drarivo

import com.evtetra.common.interfaces.Consumer

interface ChainHandler {
    fun handle(arguments: Arguments, next: Consumer<Arguments>)
    suspend fun handleSuspend(args: Arguments, action: suspend (Arguments) -> Unit)
}
