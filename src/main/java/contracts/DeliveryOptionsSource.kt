package contracts

import app.checkout.modules.DeliveryOptionsData
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import resource.Resource

/**
 * The cart's delivery options: loading the choices offered and saving the ones picked
 * (app.checkout9.DeliveryOptionRepository).
 */
interface DeliveryOptionsSource {

    fun fetchDeliveryOptions(): Single<Resource<List<DeliveryOptionBO>>>

    fun saveDeliveryOptions(deliveryOptionsDataSource: DeliveryOptionsData): Completable
}
