package com.evtetra.integratedexperience.graphql.fragment

import eb.e0_2

/**
 * Holds an id and its html. Both are non-null.
 */
data class RichTextDetails(val id: String, val html: String) : e0_2.a_2
