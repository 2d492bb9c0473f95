/*
 * Runs a web service request off the main thread and processes its result on the main thread.
 * execute builds one WebServiceSyncCaller and runs its call on the dispatcher from getDispatcher.
 * It then hands the awaited result and the SMCallback to handleResult on that same instance, and
 * errors are logged, not thrown.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class WebServiceCaller() {
    fun execute(
        endPoint: String,
        method: String,
        content: String,
        origin: String,
        params: String,
        deviceId: String,
        context: Context,
        callback: SMCallback
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SMLog.e("SM_SDK", "Error executing the request", exception)
        }
        MainScope().launch(exceptionHandler) {
            // The request runs on the dispatcher, its result is handled back in this scope.
            val webServiceSyncCaller = getWebServiceSyncCaller()
            val result = async(getDispatcher()) {
                webServiceSyncCaller.call(
                    endPoint,
                    method,
                    content,
                    origin,
                    params,
                    deviceId,
                    context.applicationContext
                )
            }
            try {
                webServiceSyncCaller.handleResult(result.await(), callback)
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error managing the result of the request", e)
            }
        }
    }

    open fun getSMManager(): SMManager {
        return SMManager.getInstance()
    }
    open fun getWebServiceSyncCaller(): WebServiceSyncCaller {
        return WebServiceSyncCaller()
    }
    open fun getDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
