/*
 * Open base holding a title, so subclasses such as SectionItem can extend it.
 */
package com.teltavel.wallet.model

open class SectionData(val title: String)
