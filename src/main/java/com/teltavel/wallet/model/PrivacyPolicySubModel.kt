/*
 * Pairs a subtitle with a description; equality compares both strings by value.
 */
package com.teltavel.wallet.model

data class PrivacyPolicySubModel(val subTitle: String, val description: String)
