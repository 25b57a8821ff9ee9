package com.teltavel.wallet.model

import gi.a_2
import zh.f_2

/**
 * Passes title and subtitle to SectionItem and adds only clickAction.
 */
class ItemAction(title: String,
                 subtitle: String,
                 val clickAction: a_2<f_2>) : SectionItem(title, subtitle)
