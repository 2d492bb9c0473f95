/*
 * Plain holder of a special price code, its description, and its start and end times.
 */
package com.evtetra.common.model.bo.product;

import java.util.Date;

public class SpecialPriceType {

    public String code;
    public String description;
    public Date specialPriceStartTime;
    public Date specialPriceEndTime;

}
