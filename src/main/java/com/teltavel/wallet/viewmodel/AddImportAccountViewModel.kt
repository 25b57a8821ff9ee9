/*
 * Drives a screen that either adds a new seed-derived account or imports one from a private key,
 * depending on which tab is selected. checkName validates the entered name on the IO dispatcher.
 * It then hands off either to addNewAccount, which builds the next account from the latest seed
 * account, or to checkPrivateKey, which vets the key and moves the import flow to its key step.
 * importAccount is called separately to persist the key-based account. Inputs are read from the
 * accountName, privateKey and selectedTab LiveData, and every outcome is published back through
 * LiveData with postValue, because most of the work runs off the main thread.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.error.AccountExistsException
import com.teltavel.wallet.model.error.AccountNameTooLong
import com.teltavel.wallet.model.error.ZeroBalanceAccountExistsException
import com.teltavel.wallet.repository.AccountRepository
import crypto.KeyUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver

/**
 * accountRepository supplies DAO lookups and account creation. accountManager turns a decoded
 * private key into an account wrapper whose account property is the entity to store.
 */
class AddImportAccountViewModel(
    application: Application,
    private val accountRepository: AccountRepository,
    private val accountManager: WalletAddressDeriver,
) : AndroidViewModel(application) {


    val nameCheckInProgress = MutableLiveData<Boolean>()
    /**
     * Reset to false in addNewAccount's finally block, so it clears on success and on every early
     * return from that method.
     */
    val isSubmitting = MutableLiveData(false)
    /**
     * Cleared at the start of checkName. Each failure path posts a general message here together
     * with a field-specific one in nameErrorMessage or privateKeyErrorMessage.
     */
    val errorMessage = MutableLiveData<String?>()
    val backgroundEvent = SingleLiveEvent<Unit>()

    val selectedTab = MutableLiveData(Tab.ADD)
    val accountName = MutableLiveData<String?>()
    val privateKey = MutableLiveData<String?>()

    /**
     * Moves to SUCCESS only after addNewAccount has created the seed account.
     */
    val state = MutableLiveData(State.ENTER_NAME)

    /**
     * Starts at ACCEPT_NOTICE. In this class only checkPrivateKey changes it, setting
     * IMPORT_PRIVATE_KEY.
     */
    val importAccountState = MutableLiveData(ImportAccountState.ACCEPT_NOTICE)
    val nameErrorMessage = MutableLiveData<String?>()
    val privateKeyErrorMessage = MutableLiveData<String?>()

    val dismissEvent = SingleLiveEvent<Unit>()
    val addressEndIconEvent = SingleLiveEvent<Unit>()

    /**
     * Set to true once importAccount has stored the account.
     */
    val importCompleted = MutableLiveData<Boolean>()

    val addAccountEvent = SingleLiveEvent<Unit>()
    val importAccountEvent = SingleLiveEvent<Unit>()

    val noticeEvent = SingleLiveEvent<Unit>()

    /**
     * The returned Job covers only the name validation. The follow-up step is launched as a new
     * coroutine on viewModelScope, not as a child of this one, so joining the Job does not wait
     * for account creation or the key check.
     */
    fun checkName(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            errorMessage.postValue(null)
            // Reads the last value set on the LiveData, even though this block runs on an IO
            // thread.
            val name = accountName.value
            if (name.isNullOrBlank()) {
                errorMessage.postValue(getApplication<App>().getString(R.string.account_name_cannot_be_empty))
                nameErrorMessage.postValue(getApplication<App>().getString(
                    R.string.account_name_cannot_be_empty
                ))
                return@launch
            }
            // The limit is checked on the raw string length, so a 50-character name passes and a
            // 51-character name is rejected.
            if (name.length > 50) {
                errorMessage.postValue(getApplication<App>().getString(R.string.account_name_too_long))
                nameErrorMessage.postValue(getApplication<App>().getString(
                    R.string.account_name_too_long
                ))
                return@launch
            }

            // A name counts as taken if any stored account already has it. The name error is
            // cleared only once this check passes.
            val account = accountRepository.accountDao.findAccountByName(name)
            if (account != null) {
                errorMessage.postValue(getApplication<App>().getString(R.string.account_name_already_exists))
                nameErrorMessage.postValue(getApplication<App>().getString(R.string.account_name_already_exists))
                return@launch
            } else {
                nameErrorMessage.postValue(null)
            }

            // The tab selects the next step. ADD stays on Dispatchers.IO, while the import check
            // is launched with viewModelScope's default dispatcher.
            if (selectedTab.value == Tab.ADD) {
                viewModelScope.launch(Dispatchers.IO) { addNewAccount() }
            } else {
                viewModelScope.launch { checkPrivateKey() }
            }
        }
    }

    private suspend fun addNewAccount() {
        // The most recent seed account serves as the template: its seed, mnemonic and index are
        // reused for the new account.
        val seedAccount = accountRepository.accountDao.findLatestSeedAccount()
        try {
            if (seedAccount == null) {
                errorMessage.postValue(getApplication<App>().getString(R.string.create_account_error_generic))
                nameErrorMessage.postValue(getApplication<App>().getString(
                    R.string.create_account_error_generic
                ))
                return
            }

            // compareTo is used instead of equals because BigDecimal.equals also compares scale.
            // With compareTo, a balance of 0.00 still counts as zero.
            if (seedAccount.balance.compareTo(BigDecimal.ZERO) == 0) {
                errorMessage.postValue(getApplication<App>().getString(R.string.create_account_zero_error))
                nameErrorMessage.postValue(getApplication<App>().getString(R.string.create_account_zero_error))
                return
            }

            val name = accountName.value
                ?: run {
                    errorMessage.postValue(getApplication<App>().getString(R.string.account_name_already_exists))
                    nameErrorMessage.postValue(getApplication<App>().getString(
                        R.string.account_name_already_exists
                    ))
                    return
                }
            // Next seed account, derived at the index following the seed account's
            val account = AccountEntity(
                name,
                seedAccount.seed,
                seedAccount.mnemonic,
                null,
                seedAccount.accountIndex + 1,
                0,
                0,
                AccountType.SEED,
                favorite = false,
            )
            // The new entity sits at the seed account's index plus one, so a template at index 3
            // yields an account at index 4. Creation failures arrive as typed exceptions, and each
            // maps to its own message. SUCCESS is posted one second after creation.
            try {
                accountRepository.createAccount(account)
                delay(1000)
                state.postValue(State.SUCCESS)
            } catch (e: ZeroBalanceAccountExistsException) {
                errorMessage.postValue(getApplication<App>().getString(R.string.create_account_zero_error))
                nameErrorMessage.postValue(getApplication<App>().getString(
                    R.string.create_account_zero_error
                ))
                return
            } catch (e: AccountExistsException) {
                errorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
                nameErrorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
                return
            } catch (e: AccountNameTooLong) {
                errorMessage.postValue(getApplication<App>().getString(R.string.account_name_too_long))
                nameErrorMessage.postValue(getApplication<App>().getString(R.string.account_name_too_long))
                return
            } catch (e: Throwable) {
                errorMessage.postValue(getApplication<App>().getString(R.string.error))
                nameErrorMessage.postValue(getApplication<App>().getString(R.string.error))
                return
            }
        } finally {
            // Runs on every exit path, including the early returns for a missing seed account or a
            // zero balance.
            isSubmitting.postValue(false)
        }
    }

    /**
     * Only validates the key; nothing is stored. A null name becomes an empty string here.
     */
    private suspend fun checkPrivateKey() {
        val name = accountName.value ?: ""
        val encodedKey =
            privateKey.value ?: run {
                privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.empty_private_key))
                return
            }

        // The decoded key and the compressed flag both come from the same encoded string and are
        // passed together to createPrivateKeyAccount.
        val key = KeyUtils.decodePrivateKey(encodedKey)
        val isCompressed = KeyUtils.isCompressedKey(encodedKey)

        // A key that fails to decode is reported as invalid before any account is built.
        if (key == null) {
            errorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
            return
        }

        val account =
            accountManager.createPrivateKeyAccount(name, key, isCompressed)
                ?: run {
                    errorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
                    privateKeyErrorMessage.postValue(getApplication<App>().getString(
                        R.string.invalid_private_key
                    ))
                    return
                }

        // Duplicates are detected on the built entity, so the same key entered under a different
        // name is still caught.
        if (accountRepository.accountExists(account.account)) {
            errorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
            return
        }

        // Reached only when the key decodes, yields an account, and that account is not already
        // stored.
        importAccountState.postValue(ImportAccountState.IMPORT_PRIVATE_KEY)
    }

    /**
     * Decodes the key again from its arguments instead of reusing checkPrivateKey's result. The
     * caller supplies both the key and the name. On success the entity is stored and
     * importCompleted becomes true.
     */
    suspend fun importAccount(
        encodedPrivateKey: String,
        name: String,
    ) {
        val key = KeyUtils.decodePrivateKey(encodedPrivateKey)
        val isCompressed = KeyUtils.isCompressedKey(encodedPrivateKey)

        if (key == null) {
            errorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
            return
        }

        // Waits one second before deriving the account, and another second after storing it before
        // signalling completion.
        delay(1000)
        val account =
            accountManager.createPrivateKeyAccount(name, key, isCompressed)
                ?: run {
                    errorMessage.postValue(getApplication<App>().getString(R.string.invalid_private_key))
                    privateKeyErrorMessage.postValue(
                        getApplication<App>().getString(R.string.invalid_private_key))
                    return
                }
        try {
            accountRepository.createAccount(account.account)
            delay(1000)
            importCompleted.postValue(true)
        } catch (e: ZeroBalanceAccountExistsException) {
            errorMessage.postValue(getApplication<App>().getString(R.string.create_account_zero_error))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(
                R.string.create_account_zero_error
            ))
            return
        } catch (e: AccountExistsException) {
            errorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.account_exists))
            return
        } catch (e: AccountNameTooLong) {
            // Unlike the other failures in this method, a name that is too long is reported on the
            // name field rather than the key field.
            errorMessage.postValue(getApplication<App>().getString(R.string.account_name_too_long))
            nameErrorMessage.postValue(getApplication<App>().getString(R.string.account_name_too_long))
            return
        } catch (e: Throwable) {
            errorMessage.postValue(getApplication<App>().getString(R.string.error))
            privateKeyErrorMessage.postValue(getApplication<App>().getString(R.string.error))
            return
        }
    }

    /**
     * Steps of the add flow, each paired with a string resource for its button label.
     */
    enum class State(
        private val button: Int,
    ) {
        ENTER_NAME(R.string.confirm_and_continue),
        ENTER_KEY(R.string.import_),
        SUCCESS(R.string.import_account_success_button),
    }

    /**
     * Both tabs use the same pair of font resources, one for the normal state and one for the
     * selected state.
     */
    enum class Tab(
        private val fontNormal: Int,
        private val fontSelected: Int,
    ) {
        ADD(R.font.sourcesanspro_regular, R.font.sourcesanspro_semibold),
        IMPORT(R.font.sourcesanspro_regular, R.font.sourcesanspro_semibold),

        ;

        fun getFontNormal(): Int = fontNormal

        fun getFontSelected(): Int = fontSelected
    }

    /**
     * Stages of the import flow, from the initial notice to success.
     */
    enum class ImportAccountState {
        ACCEPT_NOTICE,
        ACCOUNT_FORM,
        IMPORT_PRIVATE_KEY,
        ACCOUNT_IMPORT_SUCCESS,
    }
}
