/*
 * Composes handlers into one by wrapping the final continuation inside out, so each handler's
 * continuation is the next handler in list order.
 */
package drarivo

import com.evtetra.common.interfaces.Consumer

class CompositeChainHandler(other: List<ChainHandler>) : ChainHandler {

    // Reversed so that after wrapping, the first handler of the list is the outermost one and runs first.
    private val handlers = other.reversed().toList()

    /**
     * For [A, B], A gets a continuation running B, which gets next; an empty list calls next
     * directly, and a handler not calling its continuation ends the chain.
     */
    override fun handle(arguments: Arguments, next: Consumer<Arguments>) {
        handlers.fold(next) { target, current ->
            target.wrapConsumer(current)
        }.accept(arguments)
    }

    override suspend fun handleSuspend(args: Arguments, action: suspend (Arguments) -> Unit) {
        handlers.fold(action) { target, current ->
            target.wrapSuspend(current)
        }(args)
    }

    private fun Consumer<Arguments>.wrapConsumer(current: ChainHandler)
            : Consumer<Arguments> =
        Consumer { arguments -> current.handle(arguments, this) }

    private fun (suspend (Arguments) -> Unit).wrapSuspend(current: ChainHandler)
        : suspend (Arguments) -> Unit =
        { args -> current.handleSuspend(args, this) }
}
