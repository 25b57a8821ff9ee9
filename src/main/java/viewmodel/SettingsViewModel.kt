/*
 * Builds the twelve settings rows as SettingsItem values of section, switch, action and separator
 * type, in the order the screen lists them, and publishes the list through settingsItems. The
 * terms, privacy, general-information and website rows post their events through lambdas. The
 * biometric, change-PIN, backup and reset rows instead receive this view model through separate
 * handler classes. A screen observes settingsItems to render the rows and observes the events to
 * react to taps.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.preferences.SettingsRepository
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.R
import com.teltavel.wallet.model.ItemAction
import com.teltavel.wallet.model.ItemSeparator
import com.teltavel.wallet.model.ItemSwitch
import com.teltavel.wallet.model.SectionData
import com.teltavel.wallet.model.SettingsItem
import com.teltavel.wallet.model.Type
import com.teltavel.wallet.viewmodel.SettingsBackupClick
import com.teltavel.wallet.viewmodel.SettingsBiometricToggle
import com.teltavel.wallet.viewmodel.SettingsChangePinClick
import com.teltavel.wallet.viewmodel.SettingsResetClick
import config.AppConfig

/**
 * The settings screen's rows and the events their taps post. The rows are built once, when the
 * view model is created; the biometric switch reads the stored flag at that time.
 */
class SettingsViewModel(
    application: Application,
    val settingsRepository: SettingsRepository,
    private val appConfig: AppConfig
) : AndroidViewModel(application) {

    /**
     * Every event carries Unit, so an observer learns only that the action was asked for, with no
     * data attached.
     */
    val refreshEvent = SingleLiveEvent<Unit>()
    val pinEvent = SingleLiveEvent<Unit>()
    val backupEvent = SingleLiveEvent<Unit>()
    val lockEvent = SingleLiveEvent<Unit>()
    val languageEvent = SingleLiveEvent<Unit>()
    val currencyEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val termsEvent = SingleLiveEvent<Unit>()
    val privacyEvent = SingleLiveEvent<Unit>()
    val websiteEvent = SingleLiveEvent<Unit>()
    val generalInfoEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the built list from init onward; as MutableLiveData it can be observed and replaced.
     */
    val settingsItems = MutableLiveData<List<SettingsItem>>()

    init {
        // This block must stay below the settingsItems declaration. Kotlin runs property
        // initializers and init blocks in source order, so any earlier, settingsItems would still
        // be null here.
        settingsItems.value = generateSettingsItemsList()
    }

    /**
     * The row texts are read from resources when the list is built, so they follow the
     * configuration in effect when the view model was created. The about rows get an empty
     * subtitle.
     */
    private fun generateSettingsItemsList(): List<SettingsItem> {
        // The Application passed to the constructor supplies the strings, so the rows hold no
        // activity context.
        val app = getApplication<Application>()
        return listOf(
            SettingsItem(Type.SECTION, SectionData(app.getString(R.string.settings_section_security))),
            SettingsItem(Type.SWITCH, ItemSwitch(app.getString(R.string.settings_item_biometric_title),
                app.getString(R.string.settings_item_biometric_subtitle),
                settingsRepository.isBiometricEnabled(), SettingsBiometricToggle(this))),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.settings_item_change_pin_title),
                app.getString(R.string.settings_item_change_pin_subtitle), SettingsChangePinClick(this))),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.settings_item_backup_title),
                app.getString(R.string.settings_item_backup_subtitle), SettingsBackupClick(this))),
            SettingsItem(Type.SEPARATOR, ItemSeparator()),
            SettingsItem(Type.SECTION, SectionData(app.getString(R.string.settings_section_about))),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.terms_of_use_settings_main_title), "") { termsEvent.value = Unit }),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.settings_item_privacy_title), "") { privacyEvent.value = Unit }),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.general_information), "") { generalInfoEvent.value = Unit }),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.settings_item_website_title), "") { websiteEvent.value = Unit }),
            SettingsItem(Type.SEPARATOR, ItemSeparator()),
            SettingsItem(Type.ACTION, ItemAction(app.getString(R.string.settings_item_reset_title),
                app.getString(R.string.settings_item_reset_subtitle), SettingsResetClick(this)))
        )
    }
}
