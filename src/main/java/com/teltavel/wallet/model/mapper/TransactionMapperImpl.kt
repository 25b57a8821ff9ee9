/*
 * Uses the interface's default mapping methods unchanged, with no overrides.
 */
package com.teltavel.wallet.model.mapper

class TransactionMapperImpl : TransactionMapper
