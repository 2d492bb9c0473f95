/*
 * Empty final class with no members.
 */
package com.evtetra.views.common.customviews;

public final class CustomViewsHolder {
}
