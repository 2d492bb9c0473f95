/*
 * Turns paged state into a Paging library Page, passing data, previous key and next cursor through
 * unchanged.
 */
package com.evtetra.integratedexperience.network.extensions

import androidx.paging.PagingSource.LoadResult.Page

import com.evtetra.integratedexperience.core.models.state.PagedData

internal fun <Key : Any, Value : Any> PagedData<Key, Value>.toPage() = Page(this.data, this.previousKey, this.nextCursor)
