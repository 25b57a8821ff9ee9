/*
 * Two filter choices: FAVORITE only, or ALL entries regardless.
 */
package com.teltavel.wallet.model

enum class FilterFavorite {
    FAVORITE,
    ALL
}
