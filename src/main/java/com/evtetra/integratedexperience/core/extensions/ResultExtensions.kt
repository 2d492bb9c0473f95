/*
 * Maps the value inside a successful Result through transform, while Error keeps its exception and
 * Loading and Pending pass through without calling transform.
 */
package com.evtetra.integratedexperience.core.extensions

import com.evtetra.integratedexperience.core.store.Result

internal fun<R, T> Result<R>.map(transform: (R) -> T): Result<T> {
    return when (this) {
        is Result.Error -> Result.Error(this.exception)
        Result.Loading -> Result.Loading
        Result.Pending -> Result.Pending
        is Result.Success -> Result.Success(transform(this.data))
    }
}
