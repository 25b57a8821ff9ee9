package com.teltavel.wallet.model

/**
 * One section of the terms of use: a title and the body text below it.
 */
data class TermsOfUseSectionItem(val title: String, val body: String)
