package app.productdetail2

import app.converter.BreadcrumbData
import io.reactivex.rxjava3.core.Single

interface ProductRepository2 {
    /**
     * Returns a Single wrapper of the parsed detail data for one product number.
     */
    fun fetchProduct(productNumber: String): Single<BreadcrumbData>
}
