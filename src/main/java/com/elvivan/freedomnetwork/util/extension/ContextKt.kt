/*
 * Builds the network client, repositories and view models on demand from a Context, and reads
 * bundled JSON assets. Each getter creates new objects on every call. The view model getters hand
 * a factory, wired with a new repository and exception handler, to ViewModelProvider, which keeps
 * one instance per activity. State and LGA data go from the asset file through loadJsonFromAssets
 * into Gson.
 */
package com.elvivan.freedomnetwork.util.extension

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvivan.freedomnetwork.model.StatesandLga.StatesandLga
import com.elvivan.freedomnetwork.network.RemoteClient
import com.elvivan.freedomnetwork.tierone.repository.SelfOnboardRepository
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.updatepassword.UpdatePasswordViewModel
import com.elvivan.freedomnetwork.updatepassword.repository.UpdateRepository
import com.elvivan.freedomnetwork.util.helper.CloudinaryHelper
import com.elvivan.freedomnetwork.util.helper.ExceptionHandler

fun Context.getRemoteClient() : RemoteClient = RemoteClient(this)

fun Context.getExceptionHandler() : ExceptionHandler = ExceptionHandler(this)

fun Context.getSelfOnboardRepository() : SelfOnboardRepository = SelfOnboardRepository(getRemoteClient())

fun getCloudinaryHelper() : CloudinaryHelper = CloudinaryHelper()

fun AppCompatActivity.getSelfOnboardingViewModel() : SelfOnboardViewModel {
    val factory = SelfOnboardViewModel.Factory(getSelfOnboardRepository(), getExceptionHandler(), getCloudinaryHelper())
    // ViewModelProvider returns the activity's existing view model if there is one, so the factory
    // and its new repository are used only on the first call.
    return ViewModelProvider(this, factory)[SelfOnboardViewModel::class.java]
}

fun Context.getUpdateRepository() : UpdateRepository = UpdateRepository(getRemoteClient())

fun AppCompatActivity.getUpdatePasswordViewModel() : UpdatePasswordViewModel {
    val factory = UpdatePasswordViewModel.Factory(getUpdateRepository(), getExceptionHandler())
    return ViewModelProvider(this, factory)[UpdatePasswordViewModel::class.java]
}

/**
 * Returns the whole file as text, or null if opening or reading fails; any exception is caught,
 * not just IO errors.
 */
fun Context.loadJsonFromAssets(filename: String): String? {
    return try {
        val inputStream = assets.open(filename)
        // use closes the reader, and with it the stream, even when reading throws.
        inputStream.bufferedReader().use { it.readText() }
    } catch (ioException: Exception) {
        ioException.printStackTrace()
        null
    }
}

fun Context.getStateAndLga(): List<StatesandLga> {
    // The anonymous TypeToken subclass keeps the generic List<StatesandLga> type, which a plain
    // class literal would lose to erasure.
    val statesandlgaTypeToken = object : TypeToken<List<StatesandLga>>() {}.type
    return try {
        Gson().fromJson(loadJsonFromAssets("stateandlga.json"), statesandlgaTypeToken)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

fun Context.toast(message: String, length: Int = Toast.LENGTH_LONG) = Toast.makeText(this, message, length).show()
