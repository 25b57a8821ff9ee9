package api

/**
 * The services' clients, each built from the URL and token stored for its key.
 */
interface PropertyStore {
    fun get(key: String): RestApiClient
}
