/*
 * Pairs a title string with a description string as an immutable value.
 */
package com.teltavel.wallet.model

data class PrivacyPolicyModel(val title: String, val description: String)
