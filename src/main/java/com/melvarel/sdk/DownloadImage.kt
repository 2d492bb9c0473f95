/*
 * Downloads the content at a URL off the main thread and hands it to an AfterDownload delegate on
 * the main thread. execute starts a coroutine in a new MainScope, runs getDownloadTask().download
 * on the dispatcher from getDispatcher, awaits it and passes the value on, and errors are only
 * logged.
 */
package com.melvarel.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DownloadImage() {
    fun execute(url: String, delegate: AfterDownload) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SMLog.e("SM_SDK", "Error downloading the image", exception)
        }
        MainScope().launch(exceptionHandler) {
            // The download runs on the dispatcher, the delegate is called back in this scope.
            val downloadResult = async(getDispatcher()) { getDownloadTask().download(url) }
            try {
                // If the download failed, await rethrows that failure here, so the catch logs it
                // along with any error thrown by the delegate.
                delegate.onAfterDownload(downloadResult.await())
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error managing the image", e)
            }
        }
    }

    open fun getSMManager(): SMManager {
        return SMManager.getInstance()
    }
    open fun getDownloadTask(): DownloadTask {
        return DownloadTask()
    }
    open fun getDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
