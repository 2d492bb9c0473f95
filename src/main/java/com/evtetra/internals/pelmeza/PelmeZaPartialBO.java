/*
 * Mutable holder of a cart id and its validation alerts as strings.
 */
package com.evtetra.internals.pelmeza;

import java.util.Set;

public class PelmeZaPartialBO {
    public String cartId;
    public Set<String> validationAlerts;
}
