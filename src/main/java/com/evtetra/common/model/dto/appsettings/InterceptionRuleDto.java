package com.evtetra.common.model.dto.appsettings;

import java.util.List;
import java.util.Map;

/**
 * One interception rule: an identifier, a pattern, an action string, a pattern-mapping list and a
 * map of string parameters, all mutable.
 */
public class InterceptionRuleDto {
    public String identifier;
    public String pattern;
    public String action;
    public List<String> patternMapping;
    public Map<String, String> parameters;
}
