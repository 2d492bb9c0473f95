/*
 * Lets Retrofit send and receive raw bytes. Request bodies are wrapped as application/octet-stream
 * whatever parameter type is declared, and responses are read whole into memory only when the
 * declared return type is ByteArray.
 */
package com.evtetra.integratedexperience.network.converters

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class ByteArrayConverter: Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ByteArray, RequestBody>? {
        return try {
            Converter<ByteArray, RequestBody> { value: ByteArray ->
                value.toRequestBody("application/octet-stream".toMediaType())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null for other types lets Retrofit try the next registered converter factory.
        return if(type == ByteArray::class.java){
            Converter<ResponseBody, ByteArray> { value: ResponseBody ->
                value.bytes()
            }
        } else null
    }
}
