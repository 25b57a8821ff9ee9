/*
 * Subclass of SectionData that passes an empty string and adds nothing else.
 */
package com.teltavel.wallet.model

class ItemSeparator : SectionData("")
