/*
 * Defines block explorers, each with a transaction URL template and a block URL template in which
 * %s takes the id. The two STEALTH_CHAIN templates get a chain suffix appended, and fromString
 * turns a name back into an entry.
 */
package com.teltavel.wallet.model

private const val CRYPTO_ID_BLOCK = "https://chainz.cryptoid.info/xst/block.dws?%s.htm"
private const val CRYPTO_ID_TX = "https://chainz.cryptoid.info/xst/tx.dws?%s.htm"
private const val STEALTH_CHAIN_BLOCK = "https://chain-explorer.example/address/%s?chain="
private const val STEALTH_CHAIN_TX = "https://chain-explorer.example/transactions/%s?chain="
private const val STEALTH_MONITOR_BLOCK = "https://dev-explorer.example/blocks/%s?chain=main"
private const val STEALTH_MONITOR_TX = "https://dev-explorer.example/tx/%s?chain=main"

/**
 * Add chain suffix
 */
private fun String.addChainSuffix(): String {
    // build flavour compared with the production flavour
    val isMainChain = "prod" == "prod"
    // With the comparison as written, the suffix is always "main", so STEALTH_CHAIN_TX ends in
    // "?chain=main".
    return this + (if (isMainChain) "main" else "test")
}

/**
 * Block Explorer
 */
enum class BlockchainExplorer(val urlTx: String, val urlBlock: String) {
    CRYPTO_ID(CRYPTO_ID_TX, CRYPTO_ID_BLOCK),
    STEALTH_CHAIN(STEALTH_CHAIN_TX.addChainSuffix(), STEALTH_CHAIN_BLOCK.addChainSuffix()),
    STEALTH_MONITOR(STEALTH_MONITOR_TX, STEALTH_MONITOR_BLOCK);
    companion object {
        /**
         * Convert from string to [BlockchainExplorer]
         */
        fun fromString(value: String?): BlockchainExplorer {
            // This matches the exact enum name, and null or an unknown name falls back to
            // STEALTH_CHAIN.
            return values().firstOrNull { it.toString() == value } ?: STEALTH_CHAIN
        }
    }
}
