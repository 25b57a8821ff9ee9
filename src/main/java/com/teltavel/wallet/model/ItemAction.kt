/*
 * A SectionItem row that carries a title, a subtitle and a click callback.
 */
package com.teltavel.wallet.model

class ItemAction(title: String,
                 subtitle: String,
                 val clickAction: () -> Unit) : SectionItem(title, subtitle)
