/*
 * Lists the two account kinds that AccountEntity.accountType and findAccountByType use.
 */
package org.calnedor.database.entity

enum class AccountType { SEED, PRIVATE_KEY }
