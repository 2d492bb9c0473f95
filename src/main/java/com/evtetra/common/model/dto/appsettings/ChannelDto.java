package com.evtetra.common.model.dto.appsettings;

import java.util.List;

/**
 * One channel entry with capitalized field names, which Gson's default naming matches to JSON keys
 * spelled the same way.
 */
public class ChannelDto {
    public String ID;
    public String DisplayText;
    public String SalesDivision;
    public List<StreamDto> Stream;
    public String ShoppingCategory;
}
