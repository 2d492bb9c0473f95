/*
 * Holds two nullable Boolean flags plus an initially empty extra-properties map.
 */
package com.evtetra.common.model.dto.checkout;

import java.util.HashMap;
import java.util.Map;

public class Flags{

	private Boolean codAbuser;

	private Boolean checkAbuser;

	private Map<String, Object> additionalProperties = new HashMap<>();

}
