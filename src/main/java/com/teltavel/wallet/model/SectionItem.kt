/*
 * Adds a subtitle to SectionData, passing the title up to its constructor.
 */
package com.teltavel.wallet.model

open class SectionItem(title: String, val subtitle: String) : SectionData(title)
