/*
 * Declares a module layout typed to ThreeTextBinding whose only behavior here is returning the
 * total_header_module id; everything else comes from BindingModuleLayout.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.ThreeTextBinding;

import app.resources4.StringIds;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class TotalHeaderModuleLayout extends BindingModuleLayout<ThreeTextBinding>
{

public TotalHeaderModuleLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.total_header_module;
}
}
