// Stand-in for DivKit (com.yandex.div:div-json): the top-level parser members that Kotlin callers import.
@file:JvmName("ParserTopLevelKt")

package com.yandex.div.internal.parser

import com.yandex.div.internal.template.Field
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import org.json.JSONObject

@JvmField
val COLOR_INT_TO_STRING: (Int) -> String = { color -> ParsingConvertersKt.COLOR_INT_TO_STRING.invoke(color) }

fun <T> writeExpressionField(
    context: ParsingContext,
    json: JSONObject,
    key: String,
    field: Field<Expression<T>>?,
    converter: ((T) -> Any?)?,
) = JsonFieldParser.writeExpressionField(context, json, key, field, converter)
