package com.teltavel.wallet.ui.adapter

/**
 * The intro pages in the order the pager shows them.
 */
enum class IntroPages(val position: Int) {
    AboutYourFunds(0),
    RecoveryPhrase(1),
    SaveRecoveryPhraseInfo(2),
    AboutYourPin(3)
}
