/*
 * Turns a price amount into display text.
 */
package com.evtetra.common.utils.price;

import java.math.BigDecimal;

public interface PriceFormatter {
    String format(BigDecimal price);
}
