/*
 * A single-method callback that receives one BreadcrumbData per call.
 */
package app.listing.tracking

import app.converter.BreadcrumbData

interface ResultCallback {
    fun accept(result: BreadcrumbData)
}
