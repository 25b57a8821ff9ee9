/*
 * Shortcut builders that wrap a dashboard account action in its matching click event.
 */
package com.teltavel.wallet.model

import org.calnedor.database.entity.AccountEntity

fun addFavorite(account: AccountEntity) = DashboardAccountClickFavorite(account)
fun showAdditionalOptions(itemPosition: Int) = DashboardAccountClickAdditionalOptions(itemPosition)
