/*
 * Enumerates the reaction kinds; LIKE is the only constant defined.
 */
package com.evtetra.integratedexperience.core.models

enum class ReactionType {LIKE, }
