/*
 * Declares an empty class with no state, so instances carry no data.
 */
package com.teltavel.wallet.model

class TransactionViewAll
