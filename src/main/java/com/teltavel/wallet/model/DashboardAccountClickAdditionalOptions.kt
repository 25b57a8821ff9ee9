/*
 * Click event asking for more options on the dashboard item at position.
 */
package com.teltavel.wallet.model

data class DashboardAccountClickAdditionalOptions(val position: Int)
