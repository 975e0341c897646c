/*
 * Converts LoginRequest to and from JSON for Moshi through one shared String adapter. Reading
 * records which fields appeared in a bit mask so that absent ones take the data class defaults,
 * while writing always emits all five names.
 */
package com.dralavia.empleado.data.server.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
  /**
   * The order of these names fixes the indices that selectName returns, so reordering them changes
   * which field each branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "password", "phone",
      "prefix", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_id")

  @Volatile
  private var constructorRef: Constructor<LoginRequest>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginRequest {
    var device_id: String? = null
    var password: String? = null
    var phone: String? = null
    var prefix: String? = null
    var email: String? = null
    // Starts with all bits set, and each field read clears its bit, so a bit that stays set means
    // that field takes its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, and a
          // repeated name simply overwrites the earlier value.
          device_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_id",
              "device_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields present: use the primary constructor directly
    if (mask0 == 0xffffffe0.toInt()) {
      return LoginRequest(
        device_id = device_id!!,
        password = password!!,
        phone = phone!!,
        prefix = prefix!!,
        email = email!!
      )
    }
    // For example, if only password and email appear, bits 0x2 and 0x10 are cleared, leaving
    // 0xffffffed, so device_id, phone and prefix take their defaults.
    val localConstructor: Constructor<LoginRequest> = this.constructorRef ?:
        LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Unread fields are passed as null and the trailing null fills the marker parameter, while the
    // mask tells the constructor which arguments to replace.
    return localConstructor.newInstance(device_id, password, phone, prefix, email, mask0, null)
  }

  /**
   * Default empty strings are still written out as empty values.
   */
  public override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.device_id)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
