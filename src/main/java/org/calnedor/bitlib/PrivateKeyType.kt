package org.calnedor.bitlib

enum class PrivateKeyType(val regex: String) {
    /**
     * One or more hex digits are required, so an empty string never matches.
     */
    HEX("^\\p{XDigit}+$"),
    WIF_COMPRESSED("^V[1-9A-HJ-NP-Za-km-z]{51}"),
    // With CoinParams.wifPrefix (0xBE) an uncompressed WIF key starts with 7N, 7P or 7Q.
    WIF("^7[NPQ][0-9A-Za-z&&[^0OIl]]{49}")
  }
