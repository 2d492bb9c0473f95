/*
 * Loads product breadcrumb data as an RxJava Single by adapting a callback-based loader.
 * fetchProduct fills the product number into the endpoint template and turns any failure into an
 * empty BreadcrumbData, so subscribers never receive an error. ProductCallback holds the emitter
 * weakly and emits only while the emitter is reachable and not disposed.
 */
package app.productdetail2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import pr.Callback
import pr.DataLoader
import app.content.ContentRequest
import app.converter.BreadcrumbData
import java.lang.ref.WeakReference

class ProductRepository(
    private val dataLayer: DataLoader<BreadcrumbData, ContentRequest>
) : ProductRepository2 {

    override fun fetchProduct(productNumber: String): Single<BreadcrumbData> {
        return loadProductStream(productNumber)
            .onErrorReturnItem(BreadcrumbData.empty())
    }

    private fun loadProductStream(
        productNumber: String
    ): Single<BreadcrumbData> {
        return Single.create<BreadcrumbData> { emitter ->
            val jsonURL = ProductDetailEndpoints.productJsonUrl.replace("%@", productNumber)
            val request = ContentRequest(jsonURL)
            val callback = ProductCallback(emitter)

            dataLayer.load(request, callback)
        }
    }

    private class ProductCallback(
        emitter: SingleEmitter<BreadcrumbData>
    ) : Callback<BreadcrumbData> {

        /**
         * The weak reference lets a disposed emitter be collected even if the loader keeps holding
         * the callback.
         */
        private val emitterRef = WeakReference(emitter)

        override fun onSuccess(data: BreadcrumbData) {
            emitterRef.get()?.let {
                if (!it.isDisposed) {
                    it.onSuccess(data)
                }
            }
        }

        /**
         * The resource id only ends up in the message text, because fetchProduct replaces this
         * error with empty data.
         */
        override fun onError(errorStringResId: Int) {
            emitterRef.get()?.let {
                if (!it.isDisposed) {
                    it.onError(
                        RuntimeException("Error while loading content: $errorStringResId")
                    )
                }
            }
        }
    }
}
