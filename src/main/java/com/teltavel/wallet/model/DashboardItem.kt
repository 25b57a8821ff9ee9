/*
 * One dashboard row: an account, its balances already formatted as primary and secondary text, and
 * whether it was imported.
 */
package com.teltavel.wallet.model

import org.calnedor.database.entity.AccountEntity

data class DashboardItem(val id: Int, val accountEntity: AccountEntity, val balancePrimary: String,
                    val balanceSecondary: String, val imported: Boolean)
