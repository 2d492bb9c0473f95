/*
 * Holds one comment's type and text; @Keep keeps it from being removed or renamed when code is
 * shrunk.
 */
package com.evtetra.questionsandanswers.model

import androidx.annotation.Keep

@Keep
data class CommentBO(val type: String, val text: String)
