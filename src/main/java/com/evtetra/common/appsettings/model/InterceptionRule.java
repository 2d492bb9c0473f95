/*
 * Holds one interception rule: an action, an identifier, a pattern, a list of parameter names and
 * a map of parameters, all stored as given.
 */
package com.evtetra.common.appsettings.model;

import java.util.List;
import java.util.Map;

public class InterceptionRule {

    private final String action;
    private final String identifier;
    private final List<String> parameterNames;
    private final String pattern;
    private final Map<String, String> parameters;

    /**
     * The parameter names do not match the fields. The List argument called parameters becomes
     * parameterNames, and the Map called valuePairs becomes parameters, which is what
     * getParameters returns.
     */
    public InterceptionRule(String action, String identifier, String pattern, List<String> parameters, Map<String, String> valuePairs) {
        this.action = action;
        this.identifier = identifier;
        this.pattern = pattern;
        this.parameterNames = parameters;
        this.parameters = valuePairs;
    }

    public String getAction() {
        return action;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<String> getParameterNames() {
        return parameterNames;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getPattern() {
        return pattern;
    }
}
