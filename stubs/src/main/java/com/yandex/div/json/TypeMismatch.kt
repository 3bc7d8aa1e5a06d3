// Stand-in for DivKit (com.yandex.div:div-json): the top-level typeMismatch that Kotlin callers import.
@file:JvmName("TypeMismatchKt")

package com.yandex.div.json

import org.json.JSONObject

fun typeMismatch(json: JSONObject, key: String, value: Any?): ParsingException =
    ParsingExceptionKt.typeMismatch(json, key, value)
