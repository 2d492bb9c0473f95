package com.evtetra.integratedexperience.ui.user

/**
 * A click handler that takes no argument and returns T (Unit for plain clicks).
 */
typealias ClickAction<T> = () -> T
