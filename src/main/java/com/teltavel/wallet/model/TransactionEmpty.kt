/*
 * Marker class with no members that carries no transaction data.
 */
package com.teltavel.wallet.model

class TransactionEmpty
