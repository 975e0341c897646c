/*
 * Converts LoginResponse to and from a JSON object whose single key, user_id, maps to the userID
 * property. When reading, any other keys are ignored.
 */
package com.dralavia.empleado.data.server.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userID")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

    override fun fromJson(reader: JsonReader): LoginResponse {
        var userID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only user_id matches index 0. Every other key returns -1 and is skipped with its
            // value. If user_id repeats, the last value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    userID = stringAdapter.fromJson(reader)
                    // A null read for user_id fails at once, and both the property name and the
                    // JSON name are passed for the report.
                    if (userID == null) throw Util.unexpectedNull("userID", "user_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no user_id, such as {}, reaches this point with userID still null and
        // fails through missingProperty.
        return LoginResponse(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userID)
        writer.endObject()
    }
}
