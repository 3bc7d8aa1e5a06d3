/*
 * A Gson adapter that wraps a delegate value adapter in one of three modes chosen by adapterKind.
 * Kind 0 maps a JSON number to and from an AtomicLong, and kind 1 maps a JSON array of numbers to
 * and from an AtomicLongArray. Any other kind passes values through, reading and writing JSON null
 * itself. Every exception from the delegate or the stream is rethrown unchanged.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicWrappingAdapter extends ValueAdapter
{
    /**
     * 0 selects AtomicLong, 1 selects AtomicLongArray, and any other value selects the
     * null-handling pass-through.
     */
    public final int adapterKind;
    public final ValueAdapter delegateAdapter;

    /**
     * Throws any throwable, checked ones included, without wrapping or declaring it. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public AtomicWrappingAdapter(ValueAdapter delegateAdapter, int adapterKind) {
        this.adapterKind = adapterKind;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            switch (this.adapterKind) {
                case 0:
                    Number number = (Number)this.delegateAdapter.read(reader);
                    return new AtomicLong(number.longValue());
                case 1:
                    // Elements are buffered in a list first because an AtomicLongArray's length is
                    // fixed at creation. An empty JSON array gives a length-zero array.
                    ArrayList values = new ArrayList();
                    reader.beginArray();

                    while(reader.hasNext()) {
                        Number element = (Number)this.delegateAdapter.read(reader);
                        values.add(element.longValue());
                    }

                    reader.endArray();
                    int size = values.size();
                    AtomicLongArray array = new AtomicLongArray(size);

                    for(int index = 0; index < size; ++index) {
                        Object value = values.get(index);
                        array.set(index, (Long)value);
                    }

                    return array;
                default:
                    Object result;
                    // A JSON null is consumed here and returned as null, so the delegate never
                    // sees it.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        result = null;
                    } else {
                        result = this.delegateAdapter.read(reader);
                    }

                    return result;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        try {
            switch (this.adapterKind) {
                case 0:
                    Long longValue = ((AtomicLong)value).get();
                    this.delegateAdapter.write(writer, longValue);
                    return;
                case 1:
                    AtomicLongArray array = (AtomicLongArray)value;
                    writer.beginArray();
                    int length = array.length();

                    // Each slot is read and written through the delegate as a Long, in index
                    // order.
                    for(int index = 0; index < length; ++index) {
                        Long element = array.get(index);
                        this.delegateAdapter.write(writer, element);
                    }

                    writer.endArray();
                    return;
                default:
                    // Null is written as JSON null without consulting the delegate, mirroring
                    // read.
                    if (value == null) {
                        writer.nullValue();
                        return;
                    }

                    this.delegateAdapter.write(writer, value);
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
