/*
 * Enumerates five action kinds: Generic, Like, Comment, Report and Block.
 */
package com.evtetra.integratedexperience.ui.common

enum class UserActionType {
    Generic,
    Like,
    Comment,
    Report,
    Block
}
