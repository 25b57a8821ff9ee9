/*
 * Runs a six-digit PIN keypad screen through an ordered list of steps (verify an existing PIN,
 * create one, repeat it) and publishes everything the screen shows as LiveData and one-shot
 * events. The screen appends digits to enteredPin and calls processPin. Once six digits are
 * present, the current step either checks them against the stored credential or saves a confirmed
 * PIN, then advances or fires an event, and updateHeader rewrites the title and subtitle. Failed
 * checks are counted in the settings repository. From three failures on, a lock whose length comes
 * from one table, repeated in isCoolingDown, startCountdown and showCooldown, disables input while
 * a CountDownTimer runs.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.biometric.BiometricManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinKey
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.PinStep
import crypto.codec.KeyCodec
import crypto.codec.KeyConverter
import app.wallet.SingleLiveEvent
import org.calnedor.database.dao.AccountDao
import app.preferences.SettingsRepository
import storage.CredentialsStorage

/**
 * authManager turns the PIN bytes into a serializable object when saving and back into bytes when
 * verifying. credentialsStorage keeps that serialized form, while prefManager keeps the failure
 * count and the lock start time.
 */
class PinViewModel(
    app: Application,
    val authManager: KeyConverter,
    val prefManager: SettingsRepository,
    val credentialsStorage: CredentialsStorage,
    val pinParameters: PinParameters,
    val accountDao: AccountDao
) : AndroidViewModel(app) {

    val inputEnabled = MutableLiveData(true)
    val busy = MutableLiveData<Boolean>()
    val keys = MutableLiveData<List<PinKey>>()
    val pinLength = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /**
     * Starts as null rather than false, so observers get no error state until a failed check or an
     * active lock sets it to true.
     */
    val showError = MutableLiveData<Boolean>(null)
    val pinMismatch = MutableLiveData<Boolean>(false)
    val successEvent = SingleLiveEvent<Unit>()
    val repeating = MutableLiveData<Boolean>(false)
    val stepEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val changeSuccessEvent = SingleLiveEvent<Unit>()
    val cooldownSeconds = MutableLiveData<Int>()
    val cooldownMinutes = MutableLiveData<Int>()
    val biometricAvailable = MutableLiveData<Boolean>(false)

    /**
     * The order of this list is the flow: nextStep moves to the following entry and wraps back to
     * the first, so it must not be empty when nextStep runs.
     */
    val steps = ArrayList<PinStep>()
    var currentStep: PinStep? = null

    /**
     * Holds the CREATE entry until REPEAT compares against it. While it is null, its toString() is
     * "null", which can never equal six digits.
     */
    var firstPin: StringBuilder? = null
    var enteredPin = StringBuilder()
    var countDownTimer: CountDownTimer? = null

    /**
     * Evaluated in a coroutine when the LiveData is first observed, emitting whether the DAO
     * returned any account at all.
     */
    val hasAccounts: LiveData<Boolean> = liveData {
        val hasAccounts = accountDao.getAllAccounts().isNotEmpty()
        emit(hasAccounts)
    }


    init {
        // currentStep is still null here, so the processPin call inside only publishes a length of
        // 0, and the countdown starts if a lock is still running.
        checkCooldown()

    }

    override fun onCleared() {
        // Stops pending ticks so they do not keep writing LiveData after the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun checkCooldown() {
        if (isCoolingDown()) {
            showError.value = true
            inputEnabled.value = false
            // Clearing, then calling processPin, publishes a length of 0 so the entry indicator
            // empties.
            enteredPin.clear()
            processPin()
            startCountdown()
        }
    }

    // From the third failed attempt on, the lockout doubles with every further failure.
    fun isCoolingDown(): Boolean {
        val errorCount = prefManager.getPinErrorCount()

        val lockDuration = when (errorCount) {
            0, 1, 2 -> return false
            3 -> 60_000L
            4 -> 120_000L
            5 -> 240_000L
            6 -> 480_000L
            7 -> 960_000L
            8 -> 1920_000L
            9 -> 3840_000L
            else -> 7680_000L
        }

        // For example, four failures give a 120,000 ms lock: if the last failure was stored at
        // time T, input stays locked until T + 120,000.
        val unlockTime = prefManager.getPinErrorStartTime() + lockDuration
        return unlockTime > System.currentTimeMillis()
    }

    fun nextStep() {
        val currentIndex = steps.indexOf(currentStep)
        // A null or last step gives index -1 or the final index. getOrNull then yields the first
        // step or null, and null falls back to steps[0].
        currentStep = steps.getOrNull(currentIndex + 1) ?: steps[0]
        enteredPin.clear()
        updateHeader()
        processPin()
    }

    fun loadKeys() {
        // Shuffled on every call, so the digit layout changes each time the keypad is reloaded.
        keys.value = listOf(
            PinKey(0, "0", ""),
            PinKey(1, "1", ""),
            PinKey(2, "2", "ABC"),
            PinKey(3, "3", "DEF"),
            PinKey(4, "4", "GHI"),
            PinKey(5, "5", "JKL"),
            PinKey(6, "6", "MNO"),
            PinKey(7, "7", "PQRS"),
            PinKey(8, "8", "TUV"),
            PinKey(9, "9", "WXYZ")
        ).shuffled()
    }

    fun startCountdown() {
        inputEnabled.value = false
        countDownTimer?.cancel()
        val errorCount = prefManager.getPinErrorCount()
        val lockedTime = when (errorCount) {
            0, 1, 2 -> 0L
            3 -> 60_000L
            4 -> 120_000L
            5 -> 240_000L
            6 -> 480_000L
            7 -> 960_000L
            8 -> 1920_000L
            9 -> 3840_000L
            else -> 7680_000L
        }

        // Whole minutes of the full lock, not of the time left. For example, five failures give
        // 240,000 ms, which is 4.
        cooldownMinutes.value = (lockedTime / 60_000L).toInt()
        val lockedTimeEnd = prefManager.getPinErrorStartTime() + lockedTime
        val lockedTimeCurrent = System.currentTimeMillis()
        // Measured from the stored start time, so reopening the screen mid-lock resumes with only
        // the remaining time.
        val timeLeft = lockedTimeEnd - lockedTimeCurrent

        // The callbacks run on the thread that created the timer, which setting LiveData values
        // needs to be the main thread. A non-positive timeLeft makes start() call onFinish
        // straight away.
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                cooldownSeconds.value = (millisUntilFinished / 1_000).toInt()
                showCooldown()
            }

            override fun onFinish() {
                inputEnabled.value = true
                updateHeader()
            }
        }.start()
    }

    fun processPin() {
        pinLength.value = enteredPin.length

        // Shorter entries only update the indicator; nothing is checked until the sixth digit.
        if (enteredPin.length == 6) {
            when (currentStep) {
                PinStep.VERIFY -> {
                    // The preference key is the Base64 of the literal "pin", built the same way
                    // when saving in REPEAT, so both paths address one entry.
                    val storedCredentialsEncoded: String = android.util.Base64.encodeToString("pin".toByteArray(), android.util.Base64.NO_WRAP)
                    val storedCredentials = credentialsStorage.settings.store.getString(storedCredentialsEncoded, null)
                    // With nothing stored, storedPinStore stays null, so every entry fails and
                    // counts as an error.
                    val storedPin = if (storedCredentials != null) KeyCodec.decodeKeyPair(storedCredentials) else null
                    var storedPinStore: String? = null
                    if (storedPin != null) {
                        val storedPinBytes = authManager.toBytes(storedPin)
                        if (storedPinBytes != null) {
                            storedPinStore = String(storedPinBytes)
                        }
                    }

                    if (enteredPin.toString() != storedPinStore) {
                        showError.value = true
                        // The new count is read back through getPinErrorCount on the next line to
                        // decide whether this failure starts a lock.
                        prefManager.store.putInt("pin_error_count", prefManager.getPinErrorCount() + 1)

                        if (prefManager.getPinErrorCount() >= 3) {
                            // The start time is rewritten on every failure from the third on, so
                            // each longer lock runs from the latest failure.
                            prefManager.store.putLong("pin_error_start_time", System.currentTimeMillis())
                            enteredPin.clear()
                            processPin()
                            startCountdown()
                        } else {
                            enteredPin.clear()
                            processPin()
                        }

                        updateHeader()
                    } else {
                        // Any correct entry resets the count, so the lock table starts over from
                        // zero after the next mistake.
                        prefManager.store.putInt("pin_error_count", 0)

                        if (pinParameters.isChange) {
                            nextStep()
                        } else if (pinParameters.isOverlayAuth) {
                            successEvent.value = Unit
                        } else {
                            successEvent.value = Unit
                        }
                    }
                }

                PinStep.CREATE -> {
                    // A copy, because enteredPin is cleared right after and would otherwise empty
                    // the saved first entry too.
                    firstPin = StringBuilder(enteredPin)
                    enteredPin.clear()
                    processPin()
                    updateHeader()
                    // The keypad is reshuffled before the repeat entry, so the confirmation is
                    // typed on a new layout.
                    loadKeys()
                    nextStep()
                }

                PinStep.REPEAT -> {
                    if (enteredPin.toString() == firstPin.toString()) {
                        val pinBytes = enteredPin.toString().toByteArray()
                        val pinBytesKoded = authManager.fromBytes(pinBytes)
                        val storedCredentialsEnc = android.util.Base64.encodeToString("pin".toByteArray(), android.util.Base64.NO_WRAP)
                        // The serialized form replaces any earlier value under the same key, which
                        // is how a PIN change takes effect.
                        credentialsStorage.settings.store.putString(storedCredentialsEnc, pinBytesKoded.serialize())

                        if (pinParameters.isChange) {
                            changeSuccessEvent.value = Unit
                        } else {
                            successEvent.value = Unit
                        }
                    } else {
                        // Set at once (this runs on the main thread), so updateHeader below reads it.
                        pinMismatch.value = true
                        enteredPin.clear()
                        processPin()
                        updateHeader()
                    }
                }

                else -> {}
            }
        }
    }

    fun updateHeader() {
        // Reset first so that only the REPEAT branch leaves it true.
        repeating.value = false
        // The biometric logo is offered when the device can authenticate and this screen does
        // not disable it: at setup to enrol, and at an overlay check once biometrics are enabled.
        biometricAvailable.value = !pinParameters.disableBiometricAuth &&
            BiometricManager.from(getApplication()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS &&
            (pinParameters.isSetup || (pinParameters.isOverlayAuth && currentStep == PinStep.VERIFY && prefManager.isBiometricEnabled()))

        // While locked, the cooldown title and time left replace the step's text, and the
        // step-specific header below is skipped.
        if (isCoolingDown()) {
            showCooldown()
            return
        }

        when (currentStep) {
            PinStep.VERIFY -> {
                if (pinParameters.isChange) {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_enter_current_access)
                    subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_current)
                } else if (pinParameters.isPrivateKeyAuth) {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_authorize_action)
                    subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_authorize_action)
                } else if (pinParameters.isSendAuth) {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_authorize_action)
                    subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_authorize_action)
                } else {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_verify)
                    // Only plain verification shows how many failures came before; from the third
                    // on, a lock is in force and showCooldown supplies the subtitle instead.
                    when (prefManager.getPinErrorCount()) {
                        1 -> subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_error_1)
                        2 -> subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_error_2)
                        else -> subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_verify)
                    }
                }
            }

            PinStep.CREATE -> {
                if (pinParameters.isSetup) {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_create)
                    subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_create)
                } else {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_create_new_access)
                    subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_change)
                }
            }

            PinStep.REPEAT -> {
                repeating.value = true

                if (pinParameters.isSetup) {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_repeat)
                    // pinMismatch, once set by a failed repeat, keeps the error subtitle on this
                    // step.
                    subtitle.value = if (pinMismatch.value == true) getApplication<App>().getString(R.string.pin_error_message_invalid_pin) else getApplication<App>().getString(R.string.pin_toolbar_subtitle_repeat)
                } else {
                    title.value = getApplication<App>().getString(R.string.pin_toolbar_title_repeat_new_access)
                    subtitle.value = if (pinMismatch.value == true) getApplication<App>().getString(R.string.pin_error_message_invalid_pin) else getApplication<App>().getString(R.string.pin_toolbar_subtitle_repeat_change)
                }
            }

            else -> {}
        }
    }

    fun showCooldown() {
        title.value = getApplication<App>().getString(R.string.pin_toolbar_title_cooldown)

        val errorCount = prefManager.getPinErrorCount()

        // The same table as isCoolingDown and startCountdown, so from the tenth failure on the
        // remaining time shown is that of the lock in force.
        val lockDuration = when (errorCount) {
            0, 1, 2 -> 0L
            3 -> 60_000L
            4 -> 120_000L
            5 -> 240_000L
            6 -> 480_000L
            7 -> 960_000L
            8 -> 1920_000L
            9 -> 3840_000L
            else -> 7680_000L
        }

        val elapsed = System.currentTimeMillis() - prefManager.getPinErrorStartTime()
        // Seconds left. For example, 7,680,000 ms with 0 elapsed gives 7,680.
        val remaining = (lockDuration - elapsed) / 1000

        var time = 0
        var timeUnit = ""

        // Above 60 whole minutes, hours are shown, rounded up by adding one: 7,680 s is 128 min,
        // so 128 / 60 + 1 = 3 hours. Otherwise minutes are shown, so 90 s gives 1 + 1 = 2 minutes.
        if ((remaining / 60).toInt() > 60) {
            time = (remaining / 60).toInt() / 60 + 1
            timeUnit = getApplication<App>().getString(R.string.hours)
        } else {
            time = (remaining / 60).toInt() + 1
            timeUnit = getApplication<App>().getString(R.string.minutes)
        }
        subtitle.value = getApplication<App>().getString(R.string.pin_toolbar_subtitle_cooldown, time, timeUnit)
    }
}
