/*
 * Builds a Koin module that gives a Retrofit client for one support provider and the FreshdeskApi
 * created from it. The Retrofit single is registered under a qualifier made from customerSupport,
 * and the FreshdeskApi single fetches it by that same qualifier.
 */
package org.calnedor.restapi

import android.content.Context
import api.ApiKeyInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.calnedor.restapi.node.FreshdeskApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

fun provideSupportKoinModule(
    customerSupport: CustomerSupport,
    baseUrl: String,
    context: Context,
    apiKey: String
) = module(createdAtStart = false) {
    // Retrofit instance qualified by the support provider it serves
    single(qualifier = named(customerSupport)) {
        // get() takes Moshi from the graph, so a module that provides it, such as
        // serializationModule, must be loaded too.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .client(
                OkHttpClient.Builder().apply {
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)
                    addInterceptor(ApiKeyInterceptor(apiKey))
                    // This gives an HTTP disk cache of 10 * 1024 * 1024 = 10,485,760 bytes, stored
                    // in its own folder under the app cache directory.
                    cache(Cache(File(context.cacheDir, "support_http_cache"), 10 * 1024 * 1024))
                }.build()
            )
            .build()
        retrofit
    }
    // The qualifier must match the one above, because an unqualified get<Retrofit>() would not
    // find this definition.
    single { get<Retrofit>(qualifier = named(customerSupport)).create(FreshdeskApi::class.java) }
}
