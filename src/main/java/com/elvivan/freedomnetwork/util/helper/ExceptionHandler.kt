/*
 * Turns exceptions from network calls into something the UI can show. parse returns a user-facing
 * string: it reads an HTTP error body as BVNVerificationResponse and maps other failures to string
 * resources. parseUpload returns a TierOneUpgradeResponse and falls back to a fixed response with
 * code 9000.
 */
package com.elvivan.freedomnetwork.util.helper

import android.content.Context
import com.google.gson.Gson
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.network.response.BVNVerificationResponse
import com.elvivan.freedomnetwork.network.response.TierOneUpgradeResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

//TODO add more exception error message!
class ExceptionHandler(private val context: Context){

    fun parse(exception: Exception): String {
        return if (exception is HttpException) {
            try { // this better be json please
                val gson = Gson()
                val json = exception.response()?.errorBody()?.string()
                // Gson returns null for a null or empty body, so the elvis falls back to the
                // network error text; malformed JSON throws inside the try and gets the same text.
                val obj = gson.fromJson(json, BVNVerificationResponse::class.java)
                obj?.description ?: context.getString(R.string.network_error)
            } catch (e: Exception) {
                context.getString(R.string.network_error)
            }
        } else {
            // Unresolved hosts count as network errors and timeouts get their own text; any other
            // exception shows its own message, or the unknown-error text when that is null.
            when (exception) {
                is UnknownHostException -> context.getString(R.string.network_error)
                is SocketTimeoutException -> context.getString(R.string.time_out_error)
                else -> exception.message ?: context.getString(R.string.unknown_error)
            }
        }
    }


    /**
     * Unlike parse, there is no try here, so an error body that is not valid JSON lets Gson's
     * exception reach the caller.
     */
    fun parseUpload(exception: Exception): TierOneUpgradeResponse {
        return if (exception is HttpException) {
            val gson = Gson()
            val json = exception.response()?.errorBody()?.string()
            // A null or empty error body makes Gson return null, which maps to the same fixed
            // network error response used for non-HTTP failures.
            val obj = gson.fromJson(json, TierOneUpgradeResponse::class.java)
            obj ?: TierOneUpgradeResponse("Network error", "9000","Network error")
        } else {
            TierOneUpgradeResponse("Network error", "9000","Network error")
        }
    }
}
