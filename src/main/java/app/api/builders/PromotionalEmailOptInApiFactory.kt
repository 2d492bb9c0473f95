/*
 * Exposes a Retrofit-generated PromotionalEmailOptInApi as is, with no wrapping layers and no
 * setter.
 */
package app.api.builders

import com.evtetra.restapi.PromotionalEmailOptInApi
import retrofit2.Retrofit

class PromotionalEmailOptInApiFactory(retrofit: Retrofit) {
    val api: PromotionalEmailOptInApi = retrofit.create(PromotionalEmailOptInApi::class.java)
}
