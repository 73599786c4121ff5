package com.elvivan.freedomnetwork.util.extension

import android.content.Context
import com.elvivan.freedomnetwork.tierone.repository.SelfOnboardRepository
import com.elvivan.freedomnetwork.util.helper.CloudinaryHelper
import com.elvivan.freedomnetwork.util.helper.ExceptionHandler

/** The getters of ContextKt read as properties; each read builds a new instance, as they do. */
val cloudinaryHelper: CloudinaryHelper
    get() = getCloudinaryHelper()

val Context.exceptionHandler: ExceptionHandler
    get() = getExceptionHandler()

val Context.selfOnboardRepository: SelfOnboardRepository
    get() = getSelfOnboardRepository()
