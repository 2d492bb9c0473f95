package fraud;

import com.evtetra.models.bo.checkout.SolviRaDataBO;

import io.reactivex.rxjava3.core.Observable;

/**
 * Source of the device fraud-prevention data that the cart sends with an order
 * (solvira.SolviRaController collects it).
 */
public interface FraudPreventSource {

    Observable<SolviRaDataBO> getSolviRaData();
}
