/*
 * Stateless encoder that writes a TimeRange's start and end milliseconds to an
 * ObjectEncoderContext under two annotated field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

  /**
   * The two descriptors differ only in name and in the number given to FieldSupplier, 1 for
   * startMs and 2 for endMs, so each key carries a distinct annotation.
   */
  public static final FieldDescriptor startMsKey =
      new FieldDescriptor(
          "startMs",
          JsonUtils.annotation(
              JsonUtils.annotationMap(
                  CacheStats.class,
                  new FieldSupplier(1))));

  public static final FieldDescriptor endMsKey =
      new FieldDescriptor(
          "endMs",
          JsonUtils.annotation(
              JsonUtils.annotationMap(
                  CacheStats.class,
                  new FieldSupplier(2))));

  @Override
  public final void encode(Object object, Object context) throws IOException {
    TimeRange range = (TimeRange) object;
    ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
    // Start is added before end, matching the numbering of the two descriptors.
    objectContext.add(startMsKey, range.startMs);
    objectContext.add(endMsKey, range.endMs);
  }
}
