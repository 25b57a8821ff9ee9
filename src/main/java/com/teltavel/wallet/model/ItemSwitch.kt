/*
 * A SectionItem row with a mutable checked state and a click callback.
 */
package com.teltavel.wallet.model

class ItemSwitch(title: String,
                 subtitle: String,
                 var checked: Boolean,
                 val clickAction: () -> Unit) : SectionItem(title, subtitle)
