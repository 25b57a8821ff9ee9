/*
 * Click event that marks the given account as a dashboard favorite.
 */
package com.teltavel.wallet.model

import org.calnedor.database.entity.AccountEntity

data class DashboardAccountClickFavorite(val account: AccountEntity)
