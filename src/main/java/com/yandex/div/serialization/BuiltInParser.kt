// Stand-in for DivKit (com.yandex.div:div-serialization): the top-level members of BuiltInParserKt that Kotlin callers import.
@file:JvmName("BuiltInParserTopLevelKt")

package com.yandex.div.serialization

import unnamed.DivParserComponent

/**
 * Each read delegates again, so Kotlin and Java callers share the one instance BuiltInParserKt
 * keeps.
 */
val builtInParserComponent: DivParserComponent
    get() = BuiltInParserKt.getBuiltInParserComponent()

val builtInParsingContext: ParsingContext
    get() = BuiltInParserKt.getBuiltInParsingContext()

@JvmName("builtInParserComponentOf")
fun getBuiltInParserComponent(): DivParserComponent = BuiltInParserKt.getBuiltInParserComponent()

@JvmName("builtInParsingContextOf")
fun getBuiltInParsingContext(): ParsingContext = BuiltInParserKt.getBuiltInParsingContext()
