/*
 * Gson TypeToken for AllowedValues; its constructor does not store or use the repository argument.
 */
package checkout;

import com.google.gson.reflect.TypeToken;
import com.evtetra.common.model.dto.utils.AllowedValues;

class AllowedValuesTypeToken extends TypeToken<AllowedValues> {
  AllowedValuesTypeToken(ServiceUtilitiesRepository repository) {
  }
}
