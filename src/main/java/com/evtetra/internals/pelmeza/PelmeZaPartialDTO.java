/*
 * Mutable holder of a cart id with its list of ValidationAlert objects.
 */
package com.evtetra.internals.pelmeza;

import com.evtetra.common.model.dto.cart.ValidationAlert;

import java.util.List;

public class PelmeZaPartialDTO {
    public String cartId;
    public List<ValidationAlert> validationAlerts;
}
