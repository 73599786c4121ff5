package com.elvivan.freedomnetwork.network;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Kotlin screens the backend's Retrofit service, at the same base URL as HttpHelper.
 * One service is shared while the base URL stays the same.
 */
public class RemoteClient {

    private static ApiService apiService;
    private static String serviceBaseUrl;

    /**
     * context is not used; all instances share the static service.
     */
    public RemoteClient(Context context) {
    }

    public ApiService getApiService() {
        synchronized (RemoteClient.class) {
            String baseUrl = HttpHelper.baseUrl();
            // Rebuilt when the base URL property changes, so a new URL applies from the next call;
            // a service already handed out keeps the old URL.
            if (apiService == null || !baseUrl.equals(serviceBaseUrl)) {
                apiService = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
                serviceBaseUrl = baseUrl;
            }
            return apiService;
        }
    }
}
