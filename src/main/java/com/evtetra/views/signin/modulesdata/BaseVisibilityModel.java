package com.evtetra.views.signin.modulesdata;

import app.converter.ModuleItem;

/**
 * A module of a sign-in or account screen that belongs to a group of modules shown or hidden
 * together; label names the group.
 */
public class BaseVisibilityModel extends ModuleItem {

    public String label;

    public BaseVisibilityModel(String label) {
        this.label = label;
    }
}
