/*
 * Pretty-prints output: indent raises the depth and marks the next element as first, newline
 * writes a line break and then indentText once per level, and outdent lowers the depth.
 */
package unnamed

class JsonIndentWriter(writer: JsonOutput, val json: JsonFormat) :
    JsonComposer(writer) {
    var indent = 0

    override fun indent() {
        this.writingFirst = true
        ++this.indent
    }

    override fun newline() {
        this.writingFirst = false
        print("\n")
        val count = this.indent
        for (i in 0 until count) {
            print(json.settings.indentText)
        }
    }

    override fun writeSpace() {
        printChar(' ')
    }

    override fun outdent() {
        --this.indent
    }
}
