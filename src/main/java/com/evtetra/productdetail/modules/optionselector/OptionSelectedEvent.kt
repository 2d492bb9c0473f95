package com.evtetra.productdetail.modules.optionselector

/**
 * A selected option, as the option selection view model receives it: a tap on one option.
 */
typealias OptionSelectedEvent = OptionTappedEvent
