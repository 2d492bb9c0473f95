/*
 * Writes one object to a file in the app's private storage with Java serialization, without
 * waiting for the result. execute launches executeWrite in a new MainScope, but on the dispatcher
 * from getDispatcher, so the whole write runs off the main thread. Nothing reports completion, and
 * failures are only logged.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutput
import java.io.ObjectOutputStream

internal class FileWriter() {

    fun execute(context: Context, fileName: String, content: Any) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SMLog.e("SM_SDK", "Error writing the file '$fileName'", exception)
        }
        MainScope().launch(getDispatcher() + exceptionHandler) {
            try {
                executeWrite(context, fileName, content)
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error writing the file '$fileName'", e)
            }
        }
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun executeWrite(context: Context, fileName: String, content: Any) {
        // MODE_PRIVATE creates the file or truncates an existing one, so each write replaces the
        // previous content.
        val fileOutput: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        // The outer finally closes fileOutput even if getObjectOutput throws, because
        // ObjectOutputStream writes its header while it is being built.
        try {
            val outStream: ObjectOutput = getObjectOutput(fileOutput)
            try {
                // content must be Serializable at runtime, or writeObject throws
                // NotSerializableException.
                outStream.writeObject(content)
            } finally {
                outStream.close()
            }
        } finally {
            fileOutput.close()
        }
    }

    @Throws(IOException::class)
    open fun getObjectOutput(fileOutput: FileOutputStream): ObjectOutput {
        return ObjectOutputStream(fileOutput)
    }
    open fun getSMManager(): SMManager {
        return SMManager.getInstance()
    }
    open fun getDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
