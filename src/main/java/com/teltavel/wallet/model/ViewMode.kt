/*
 * Two view modes, with ordinals FILTERS 0 and RANGE 1 by declaration order.
 */
package com.teltavel.wallet.model

enum class ViewMode {
	FILTERS,RANGE
}
