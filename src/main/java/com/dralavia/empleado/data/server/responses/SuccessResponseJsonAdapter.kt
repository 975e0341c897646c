/*
 * Reads and writes SuccessResponse as a JSON object with one key, message. While reading, a
 * bitmask records whether message appeared. If it did, the ordinary constructor is called.
 * Otherwise a constructor that also takes the mask is found by reflection, which lets Kotlin
 * supply the property's default value; that constructor is looked up on first use and then cached.
 */
package com.dralavia.empleado.data.server.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    /**
     * This field is volatile so a constructor cached by one thread is visible to other threads.
     * Threads that race may each look it up and store equivalent references.
     */
    @Volatile
    private var constructorRef: Constructor<SuccessResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SuccessResponse)"

    override fun fromJson(reader: JsonReader): SuccessResponse {
        // Bit 0 stands for message. Starting at -1 sets every bit, which means no argument has
        // been supplied yet.
        var mask0 = -1
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) throw Util.unexpectedNull("message", "message", reader)
                    // Clearing bit 0 turns -1 into -2, which marks message as supplied.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means message was read, so message is non-null here and the !! cannot
        // throw.
        if (mask0 == -2) {
            return SuccessResponse(
                    message = message!!
            )
        }
        val constructorRef = this.constructorRef
        val localConstructor: Constructor<SuccessResponse>
        if (constructorRef == null) {
            // The signature is the constructor's own parameter followed by an int mask and a
            // DefaultConstructorMarker; this is the extra constructor Kotlin provides for
            // parameters that have default values.
            localConstructor = SuccessResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        } else {
            localConstructor = constructorRef
        }
        // For example, {} leaves mask0 at -1 and message null, so bit 0 is still set and the
        // default message is used. The marker argument is passed as null.
        return localConstructor.newInstance(message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
