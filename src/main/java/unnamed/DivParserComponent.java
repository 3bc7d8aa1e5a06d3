package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for DivKit's parser component: the shared serializers of the layout engine's entities,
 * each built on first use and then kept. It holds the slots that the program's own files read;
 * the library's other parsers come with the files that use them.
 */
public final class DivParserComponent {
    /** Reads and writes the "offset" entity (FieldJsonWriter). */
    public final Lazy<OffsetTemplateSerializer> offsetSerializer = LazyKt.lazy(() -> new OffsetTemplateSerializer());
    /** Reads and writes the "start" entity (StartTypeJson). */
    public final Lazy<StartSerializer> startSerializer = LazyKt.lazy(() -> new StartSerializer());
    /** Reads and writes a color value (ColorValue). */
    public final Lazy<DivColorTemplateJsonEntityParser> colorSerializer = LazyKt.lazy(() -> new DivColorTemplateJsonEntityParser());
}
