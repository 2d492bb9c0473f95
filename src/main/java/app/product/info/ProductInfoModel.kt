/*
 * Sealed parcelable base, so the adapter's when over subtypes stays exhaustive.
 */
package app.product.info

import android.os.Parcelable

sealed class ProductInfoModel : Parcelable
