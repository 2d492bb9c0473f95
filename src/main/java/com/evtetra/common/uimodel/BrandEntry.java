/*
 * Mutable row of a brand list: label, navigation target, count and letter flag.
 */
package com.evtetra.common.uimodel;

import com.evtetra.common.model.bo.productlist.NavigationState;

public class BrandEntry {
    public String label;
    public NavigationState navigationState;
    public int count;
    public String contentNavigationUrl;
    public boolean isLetter;
}
