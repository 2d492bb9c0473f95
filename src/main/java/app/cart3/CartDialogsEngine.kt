/*
 * Runs cart dialog events through a chain of handlers, either continuously from the repository's
 * dialog stream or once for a given cart entry. The caller's callback receives the productTag of
 * what the chain passes back.
 */
package app.cart3

import android.os.Bundle
import kotlinx.coroutines.rx3.asFlow
import com.evtetra.common.interfaces.Predicate
import com.evtetra.common.storages.Storage
import drarivo.Arguments
import drarivo.CompositeChainHandler
import account.AccountRepository

class CartDialogsEngine(
    private val dialogsPresenter: AccountRepository,
    private val storage: Storage<CartEntry>,
    private val handlersChain: CompositeChainHandler
) {

    /**
     * Storage is read once per emitted event, so each event carries the cart entry current at that
     * moment; the call suspends while collection runs.
     */
    suspend fun observeDialogs(showDialogs: suspend (CartEntry) -> Unit, filter: Predicate<Bundle>) =
        (
            dialogsPresenter.observeDialogs().filter(filter::test)
                .map { Arguments(it, storage.get()) }
        ).asFlow().collect { event -> tryShowDialogs(event, showDialogs) }

    suspend fun showDialogs(cartEntry: CartEntry, showDialogs: suspend (CartEntry) -> Unit) =
        tryShowDialogs(Arguments(Bundle.EMPTY, cartEntry), showDialogs)

    private suspend fun tryShowDialogs(event: Arguments, showDialogs: suspend (CartEntry) -> Unit) =
        handlersChain.handleSuspend(event) { cartEntry -> showDialogs(cartEntry.productTag) }
}
