/*
 * Process-wide holder for a shared, nullable Retrofit instance.
 */
package com.pelrevan.saraframe_klive.api

import retrofit2.Retrofit

object RetrofitClient {

    var retrofit: Retrofit? = null
}
