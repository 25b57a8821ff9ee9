package com.teltavel.wallet.viewmodel

import androidx.annotation.Keep

/**
 * Reason the terms of use are displayed. Either CREATE or RESTORE
 */
@Keep
enum class TermsOfUseCase { CREATE, RESTORE }
