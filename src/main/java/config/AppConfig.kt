package config

/**
 * The app's own configuration, handed to the settings screen's view model; it holds nothing that
 * screen reads yet.
 */
class AppConfig
