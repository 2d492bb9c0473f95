/*
 * Defines three two-letter credit term codes as string constants, and a TermType marker annotation
 * kept only in source.
 */
package com.evtetra.common.model.bo.product;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CreditTermType {

    public static final String EASY_PAY = "EZ";
    public static final String LONG_TERM = "LF";
    public static final String FULL_PAY = "FP";

    @Retention(RetentionPolicy.SOURCE)
    public @interface TermType {
    }
}
