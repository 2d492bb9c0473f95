package injection.providers

/**
 * Concrete implementation of the prices module binding.
 */
class PricesModuleBinderImpl : PricesModuleBinder()
