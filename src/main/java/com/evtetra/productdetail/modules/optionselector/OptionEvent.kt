package com.evtetra.productdetail.modules.optionselector

/**
 * An option event, as the option selector view model passes it on: a tap on one option.
 */
typealias OptionEvent = OptionTappedEvent
