package com.evtetra.productdetail.modules.optionselector

/**
 * An option selection, as the option selector presenters post it to each other: a tap on one
 * option.
 */
typealias OptionSelectionEvent = OptionTappedEvent
