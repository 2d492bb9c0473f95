/*
 * Reduces Paging load states to two flags that look only at the refresh and append states and
 * ignore prepend.
 */
package com.evtetra.integratedexperience.ui.extensions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.hasError() = refresh is LoadState.Error || append is LoadState.Error

fun CombinedLoadStates.isLoading() = refresh is LoadState.Loading || append is LoadState.Loading
