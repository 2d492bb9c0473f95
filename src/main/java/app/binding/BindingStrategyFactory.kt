package app.binding

import app.api.config.Country2 as Country
import app.api.config.TargetSettingsProvider
import app.product.Channel

class BindingStrategyFactory internal constructor(
    pricesBindingStrategy: PricesBindingStrategy,
    optionsBindingStrategy: OptionsBindingStrategy,
    private val geo: Country,
    private val channelList: List<Channel>,
    abTestResultsProvider: TargetSettingsProvider,
) {

    /**
     * The when has no else branch, so adding a Country value breaks compilation until that country
     * is handled here. Every listed country currently gets the same mapper.
     */
    fun createStrategy(): BindingStrategy =
        when (geo) {
            Country.US, Country.UK, Country.DE, Country.JP, Country.IT ->
                ProductDetailsMapper(
                    pricesStrategy,
                    optionsStrategy,
                    geo,
                    channelList,
                    abTestResults
                )
        }

    /**
     * These are initialized after createStrategy in source order, but only createStrategy reads
     * them, and that always runs after construction.
     */
    private val pricesStrategy = pricesBindingStrategy
    private val optionsStrategy = optionsBindingStrategy
    private val abTestResults = abTestResultsProvider
}
