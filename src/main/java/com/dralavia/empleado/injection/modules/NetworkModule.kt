package com.dralavia.empleado.injection.modules

import com.dralavia.empleado.BuildConfig
import com.dralavia.empleado.data.server.ApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The system property empleado.base_url replaces BuildConfig.BASE_URL, e.g. to reach a backend on
 * this machine.
 */
const val BASE_URL_PROPERTY = "empleado.base_url"

val networkModule = module {
    single {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(BuildConfig.LEVEL_LOGS))
            .build()
    }
    single {
        // Moshi finds the generated *JsonAdapter classes through @JsonClass(generateAdapter = true).
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL))
            .client(get<OkHttpClient>())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
