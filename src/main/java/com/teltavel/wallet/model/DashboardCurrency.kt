/*
 * Currencies a dashboard balance can be shown in, each paired with its label string resource.
 */
package com.teltavel.wallet.model

import com.teltavel.wallet.R

enum class DashboardCurrency(val labelRes: Int) {
	XST(R.string.xst),
	USD(R.string.usd),
	BTC(R.string.btc)
}
