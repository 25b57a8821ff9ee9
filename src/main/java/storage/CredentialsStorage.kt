package storage

import app.preferences.SettingsRepository

/**
 * Where the PIN screen keeps the encrypted PIN: the app's settings store, reached through settings.
 */
class CredentialsStorage(val settings: SettingsRepository)
