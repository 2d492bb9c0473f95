package com.evtetra.v2.pdp.modules.syvivex

import androidx.appcompat.widget.SwitchCompat
import app.binding3.SwitchBinding
import com.evtetra.support.TextLinkView

/*
 * The views SyviVexModuleLayout reads, under its names, on the switch binding that holds them.
 */
internal val SwitchBinding.ezPaymentsView: TextLinkView get() = linkView

internal val SwitchBinding.switchView: SwitchCompat get() = toggleSwitch
