package org.calnedor.restapi

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import app.preferences.StoreProvider
import api.NodeAdapter
import api.PropertyStore
import api.RestApi
import api.RestApiService
import app.data.provider.DataProviderHolder
import json.MetaAdapter
import org.koin.dsl.module
import java.util.Date

val serializationModule =
    module(createdAtStart = false) {
        single {
            // The Date adapter is wrapped in nullSafe so that null dates map to JSON null instead
            // of failing.
            Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(NodeAdapter())
                .add(MetaAdapter())
                .build()
        }
        // DEFAULT writes longs as JSON numbers, and IDENTITY keeps field names exactly as
        // declared.
        single<Gson> {
            GsonBuilder()
                .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create()
        }
    }

fun restApiModule(
    usernameKey: String,
    passwordKey: String,
    apiUrlKey: String
) =
    module(createdAtStart = false) {
        single {
            val dataProvider = get<StoreProvider>().open(
                "rest_api"
            )
            DataProviderHolder(dataProvider)
        }

        single<PropertyStore> { RestApi(get(), get(), apiUrlKey) }

        // Credentials are read once, when this singleton is first resolved, so later changes to
        // the stored values don't reach this RestApiImpl.
        single<RestApiService> {
            val propertyStore = get<PropertyStore>()

            RestApiImpl(
                propertyStore.get(usernameKey),
                propertyStore.get(passwordKey)
            )
        }
    }
