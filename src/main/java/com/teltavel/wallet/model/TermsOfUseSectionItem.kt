package com.teltavel.wallet.model

/**
 * One section of the terms of use: its title and body text.
 */
data class TermsOfUseSectionItem(val title: String, val body: String)
