/*
 * Remembers the semantic state built by SemanticStateFactory from list and reverse, and rebuilds
 * it only when either key changes between recompositions.
 */
package lazy.semantics

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLazyListSemanticState(
    list: OptionValue,
    reverse: Boolean,
): LazyLayoutSemanticState {
    return remember(
        key1 = list,
        key2 = reverse,
    ) {
        SemanticStateFactory.create(list, reverse)
    }
}
