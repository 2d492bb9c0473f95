/*
 * Module layout that only fixes BindingModuleLayout's binding type to TimeMachineModuleBindingBase
 * and passes its constructor arguments through.
 */
package com.evtetra.cms.modules.modules.timemachine;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding2.TimeMachineModuleBindingBase;

public class TimeMachineModuleLayout extends BindingModuleLayout<TimeMachineModuleBindingBase> {

    public TimeMachineModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
