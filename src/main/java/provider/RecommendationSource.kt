package provider

import iu0.q_2
import lineitems.LineItemsProvider
import payment2.LineItem2

class RecommendationSource : LineItemsProvider {
    override fun getLineItems(): q_2<List<LineItem2>> {
        // Line items are never produced here; the value handed back always wraps an empty list.
        return q_2.v(emptyList())
    }
}
