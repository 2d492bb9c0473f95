/*
 * Reads one Java-serialized object from a file in the app's private storage. execute starts a
 * coroutine in a new MainScope and runs executeRead on the dispatcher from getDispatcher. It then
 * passes the object, or null, to the optional callback on the main thread, and errors are logged
 * rather than thrown to the caller.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectInputStream

internal class FileReader() {

    fun execute(context: Context, fileName: String, callback: GlobalCallback<Any?>?) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SMLog.e("SM_SDK", "Error reading the file '${fileName}'", exception)
        }
        MainScope().launch(exceptionHandler) {
            // The file is read on the dispatcher, the callback is called back in this scope.
            val result = async(getDispatcher()) { executeRead(context, fileName) }
            try {
                // When callback is null the file is still read and its result is dropped.
                callback?.onAfterProcess(result.await())
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error managing the file '${fileName}'", e)
            }
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun executeRead(context: Context, fileName: String?): Any? {
        var result: Any? = null
        val file = context.getFileStreamPath(fileName)
        // A missing or zero-length file yields null instead of an error. The length check also
        // avoids an EOFException from ObjectInputStream, which reads a stream header in its
        // constructor.
        if (file != null && file.exists() && file.length() > 0) {
            val fileInput: FileInputStream = context.openFileInput(fileName)
            // The nested finally blocks still close fileInput when building the object stream
            // throws.
            try {
                val inStream: ObjectInput = getObjectInput(fileInput)
                try {
                    result = inStream.readObject()
                } finally {
                    inStream.close()
                }
            } finally {
                fileInput.close()
            }
        }
        return result
    }

    @Throws(IOException::class)
    open fun getObjectInput(fileInput: FileInputStream): ObjectInput {
        return ObjectInputStream(fileInput)
    }
    open fun getSMManager(): SMManager {
        return SMManager.getInstance()
    }
    open fun getDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
