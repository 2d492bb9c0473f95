/*
 * Declares a module layout typed to ImageButtonListBinding whose only behavior here is returning
 * the waitlist_refund_message id; everything else comes from BindingModuleLayout.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.ImageButtonListBinding;

import app.resources4.StringIds;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class WaitlistRefundMessageLayout extends BindingModuleLayout<ImageButtonListBinding>
{

public WaitlistRefundMessageLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.waitlist_refund_message;
}
}
