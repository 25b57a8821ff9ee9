package com.teltavel.wallet.model

import gi.a_2
import zh.f_2

/**
 * checked is a var, so the switch state can change after construction.
 */
class ItemSwitch(title: String,
                 subtitle: String,
                 var checked: Boolean,
                 val clickAction: a_2<f_2>) : SectionItem(title, subtitle)
