/*
 * Turns an order submission response DTO into a SubmitOrderBO. The result is an object built with
 * an empty list unless the DTO exists and carries order ids.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasItems;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

import com.evtetra.common.model.dto.orderreview.SubmitOrderDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import java.util.Collections;

public class SubmitOrderConverter implements Converter<SubmitOrderDTO, SubmitOrderBO> {
    @Override
    public SubmitOrderBO convert(SubmitOrderDTO submitOrderDTO) {

        SubmitOrderBO submitOrderBO = new SubmitOrderBO(Collections.emptyList());

        if(isNotNull(submitOrderDTO) && hasItems(submitOrderDTO.orderIds)){

            // A null alerts list is replaced on the caller's DTO itself, so the input object is
            // changed as a side effect.
            if(isNull(submitOrderDTO.alerts)) {
                submitOrderDTO.alerts = Collections.emptyList();
            }

            // Order ids, the merged flag, the coupon-removed flag and alerts are passed
            // positionally, in this order.
            submitOrderBO = new SubmitOrderBO(
                    submitOrderDTO.orderIds, submitOrderDTO.merged, submitOrderDTO.couponRemoved,
                    submitOrderDTO.alerts);
        }

        return submitOrderBO;
    }
}
