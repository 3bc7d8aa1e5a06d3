package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument factories that the libraries' code hands around as values: the dispatcher for
 * background work, the ad renderer's cache thread, and the descriptors of the JSON tree's node
 * kinds (read lazily through DescriptorProvider).
 */
public final class Globals {
    private Globals() {
    }

    /** The dispatcher that file and network work of a ScopeHolder runs on. */
    public static final Function0<ContinuationDispatcher> dispatcherProvider = () -> IoDispatcher.INSTANCE;

    /**
     * The one thread the ad renderer's cache does its file work on; AdRenderer builds it lazily, so
     * no thread starts before the first cache is made.
     */
    public static final Function0<ExecutorService> RENDERER_FACTORY = Executors::newSingleThreadExecutor;

    public static final Function0<SchemaDescriptor> JSON_PRIMITIVE = () -> JsonNodeDescriptor.PRIMITIVE;
    public static final Function0<SchemaDescriptor> JSON_NULL = () -> JsonNodeDescriptor.NULL;
    public static final Function0<SchemaDescriptor> JSON_LITERAL = () -> JsonNodeDescriptor.LITERAL;
    public static final Function0<SchemaDescriptor> JSON_OBJECT = () -> JsonNodeDescriptor.OBJECT;
    public static final Function0<SchemaDescriptor> JSON_ARRAY = () -> JsonNodeDescriptor.ARRAY;

    /**
     * Descriptor of one kind of JSON tree node. A node is read as a whole by its own decoder, so
     * the descriptor names it and has no elements.
     */
    public static final class JsonNodeDescriptor implements SchemaDescriptor {
        public static final JsonNodeDescriptor PRIMITIVE = new JsonNodeDescriptor("kotlinx.serialization.json.JsonPrimitive", false);
        public static final JsonNodeDescriptor NULL = new JsonNodeDescriptor("kotlinx.serialization.json.JsonNull", true);
        public static final JsonNodeDescriptor LITERAL = new JsonNodeDescriptor("kotlinx.serialization.json.JsonLiteral", false);
        public static final JsonNodeDescriptor OBJECT = new JsonNodeDescriptor("kotlinx.serialization.json.JsonObject", false);
        public static final JsonNodeDescriptor ARRAY = new JsonNodeDescriptor("kotlinx.serialization.json.JsonArray", false);

        public final String name;
        public final boolean nullable;

        private JsonNodeDescriptor(String name, boolean nullable) {
            this.name = name;
            this.nullable = nullable;
        }

        @Override
        public List getAnnotations() {
            return Collections.emptyList();
        }

        @Override
        public SchemaDescriptor getElementDescriptor(int index) {
            throw new IndexOutOfBoundsException(name + " has no element " + index);
        }

        @Override
        public List getElementAnnotations(int index) {
            throw new IndexOutOfBoundsException(name + " has no element " + index);
        }

        @Override
        public int getElementCount() {
            return 0;
        }

        @Override
        public String getElementName(int index) {
            throw new IndexOutOfBoundsException(name + " has no element " + index);
        }

        /** -3 is the descriptors' "unknown name" answer. */
        @Override
        public int getNameIndex(String elementName) {
            return -3;
        }

        @Override
        public ExecutorProvider getKind() {
            return SharedInstanceHolder.INSTANCE;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isElementOptional(int index) {
            throw new IndexOutOfBoundsException(name + " has no element " + index);
        }

        @Override
        public boolean isInline() {
            return false;
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }
    }
}
