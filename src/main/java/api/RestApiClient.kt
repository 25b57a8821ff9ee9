package api

import retrofit2.Retrofit

/**
 * One service's HTTP client: the Retrofit instance its API interfaces are created from.
 */
interface RestApiClient {
    val retrofit: Retrofit
}
