/*
 * Defines four fixed Disclaimer values with ids 0 to 3. Without @file:JvmName, Java would see the
 * default facade class DisclaimerKtKt instead of DisclaimerKt.
 */
@file:JvmName("DisclaimerKt")

package com.teltavel.wallet.model

import com.teltavel.wallet.R

/**
 * This disclaimer hides its notice, so notice points at the empty_string resource and the checkbox
 * label uses a notice string instead.
 */
val DISCLAIMER_ABOUT_PERSONAL_CODE = Disclaimer(
    headline = R.string.disclaimer_headline_about_pin,
    notice = R.string.empty_string,
    checkBox = R.string.disclaimer_notice_about_pin,
    icon = R.drawable.intro_about_pin,
    id = 0,
    noticeVisible = false
)

/**
 * The other three disclaimers show their notice and share the i_understand checkbox label.
 */
val DISCLAIMER_ABOUT_FUNDS = Disclaimer(
     headline = R.string.disclaimer_headline_about_funds,
    notice = R.string.disclaimer_notice_about_funds,
     checkBox = R.string.i_understand,
     icon = R.drawable.intro_about_funds,
     id = 1,
    noticeVisible = true
)

val DISCLAIMER_RECOVERY_PHRASE = Disclaimer(
     headline = R.string.disclaimer_headline_recovery_phrase,
    notice = R.string.disclaimer_notice_recovery_phrase,
     checkBox = R.string.i_understand,
     icon = R.drawable.intro_recovery_phrase,
     id = 2,
    noticeVisible = true

)

val DISCLAIMER_SAVE_RECOVERY_PHRASE = Disclaimer(
     headline = R.string.disclaimer_headline_save_recovery_phrase,
    notice = R.string.disclaimer_notice_save_recovery_phrase,
     checkBox = R.string.i_understand,
     icon = R.drawable.intro_save_phrase,
     id = 3,
    noticeVisible = true
)
