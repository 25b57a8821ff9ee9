package com.teltavel.wallet.model

/**
 * One row of the settings screen. type picks the row layout; data is what that layout binds: a
 * SectionData for SECTION, ItemAction for ACTION, ItemSwitch for SWITCH and ItemSeparator for
 * SEPARATOR.
 */
data class SettingsItem(val type: Type, val data: SectionData)
