/*
 * Gson-mapped page module that groups a list of Component objects with module-level display
 * settings such as background, opacity, zone and feature name. The component list is parsed
 * through ListComponentsJsonAdapter. Module type, query path and refinement can be overwritten
 * after parsing, and the other fields are fixed once read.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.evtetra.cms.datalayer.content.dto.jsonadapter.ListComponentsJsonAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Module {

	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("moduleId")
	private String moduleId;
	@Expose
	@SerializedName("defaultBackgroundImage")
	private String defaultBackgroundImage;
	@Expose
	@SerializedName("opacity")
	private String opacity;
	@Expose
	@SerializedName("zoneId")
	private String zoneId;
	@Expose
	@SerializedName("date")
	public String date;
	@Expose
	@SerializedName("moduleFeatureName")
	private String moduleFeatureName;
	/**
	 * Primitive, so the value is false when the key is missing.
	 */
	@Expose
	@SerializedName("removeModuleDivider")
	private boolean removeModuleDivider;
	@Expose
	@SerializedName("isExpandGroup")
	public boolean isExpandGroup;
	@Expose
	@SerializedName("linkUrl")
	public String linkUrl;
	@Expose
	@SerializedName("moduleType")
	private String moduleType;
	/**
	 * Boxed, so a missing key stays null. No getter is declared for it in this class.
	 */
	@Expose
	@SerializedName("enableWhiteBackground")
	private Boolean enableWhiteBackground;
	@Expose
	@SerializedName("hideModuleOnLoad")
	private Boolean hideModuleOnLoad;
	@Expose
	@SerializedName("linkURLButton")
	private String linkURLButton;
	@Expose
	@SerializedName("labelButton")
	private String labelButton;
	@Expose
	@SerializedName("queryPath")
	public String queryPath;
	
	/**
	 * The "components" array is parsed by ListComponentsJsonAdapter. When the key is absent, the
	 * mutable empty ArrayList initializer remains.
	 */
	@Expose
	@JsonAdapter(ListComponentsJsonAdapter.class)
	@SerializedName("components")
	private List<Component> components = new ArrayList<>();
	@Expose
	@SerializedName("refinement")
	public String refinement;

	/**
	 * Returns the live list, so callers that add or remove entries change this module directly.
	 */
	public List<Component> getComponents() {
		return components;
	}

	public String getDefaultBackgroundImage() {
		return defaultBackgroundImage;
	}

	public String getModuleFeatureName() {
		return moduleFeatureName;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getModuleType() {
		return moduleType;
	}

	public String getName() {
		return name;
	}

	public boolean isRemoveModuleDivider() {
		return removeModuleDivider;
	}

	public String getZoneId() {
		return zoneId;
	}

	/**
	 * Overwrites the value parsed from "moduleType".
	 */
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	/**
	 * queryPath is also public, so it can be set directly without this method.
	 */
	public void setQueryPath(String queryPath) {
		this.queryPath = queryPath;
	}

	public void setRefinement(String refinement) {
		this.refinement = refinement;
	}
}
