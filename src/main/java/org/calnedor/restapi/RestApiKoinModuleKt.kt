package org.calnedor.restapi

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.preferences.StoreProvider
import api.NodeAdapter
import api.PreferencesPropertyStore
import api.PropertyStore
import api.RestApi
import app.data.provider.DataProviderHolder
import com.teltavel.wallet.TriggerViewModelFactory
import json.MetaAdapter
import org.koin.android.ext.koin.androidContext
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
                // Last: the models' generated adapters where the tree has them, reflection for the others
                .add(KotlinJsonAdapterFactory())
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

/**
 * The node's client is stored under [usernameKey], the market service's under [passwordKey]; each
 * one's URL is read under "<key>_<apiUrlKey>" (see [PreferencesPropertyStore]).
 */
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

        single<PropertyStore> { PreferencesPropertyStore(androidContext(), get(), get(), apiUrlKey) }

        // Credentials are read once, when this singleton is first resolved, so later changes to
        // the stored values don't reach this RestApiImpl.
        single<RestApi> {
            val propertyStore = get<PropertyStore>()

            RestApiImpl(
                propertyStore.get(usernameKey),
                propertyStore.get(passwordKey)
            )
        }

        // The one no-connection trigger: the network layer fires it, the no-connection screen observes it.
        single(definition = TriggerViewModelFactory)
    }
