/*
 * Immutable value holding one section title string, compared by value as a data class.
 */
package com.teltavel.wallet.model

data class AddressSection(val title: String)
