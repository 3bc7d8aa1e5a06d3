/*
 * Gson-style adapter that maps a JSON object to and from an instance's fields through a name-keyed
 * map of FieldBinding entries. read creates the instance with the ObjectConstructor, then sets
 * each bound field from that binding's own adapter. write emits each serialized field in the map's
 * insertion order. IOExceptions leave both methods unchecked through sneakyThrow.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class ReflectiveTypeAdapter extends ValueAdapter {
    public final ObjectConstructor instanceFactory;
    public final LinkedHashMap boundFields;

    public ReflectiveTypeAdapter(ObjectConstructor instanceFactory, LinkedHashMap boundFields) {
        this.instanceFactory = instanceFactory;
        this.boundFields = boundFields;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            // A JSON null is consumed and gives null without constructing an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            Object instance = instanceFactory.construct();
            try {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    FieldBinding fieldBinding = (FieldBinding) boundFields.get(nextName);
                    // Unknown names and bindings marked not deserialized are skipped with
                    // skipValue, which keeps the reader in step with the JSON.
                    if (fieldBinding == null || !fieldBinding.deserialized) {
                        jsonReader.skipValue();
                    } else {
                        Object read = fieldBinding.typeAdapter.read(jsonReader);
                        // When skipNull is set, a null value leaves the field as the constructor
                        // set it.
                        if (read != null || !fieldBinding.skipNull) {
                            fieldBinding.field.set(instance, read);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                // A reflective access failure is turned into an AssertionError. A malformed-state
                // IllegalStateException is wrapped in ProcessingException.
                throw new AssertionError(e);
            } catch (IllegalStateException e2) {
                throw new ProcessingException(e2);
            }
            jsonReader.endObject();
            return instance;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            try {
                // The fields are visited in the LinkedHashMap's insertion order, so the JSON
                // output always follows the order the bindings were added.
                for (Object boundField : boundFields.values()) {
                    FieldBinding fieldBinding = (FieldBinding) boundField;
                    if (fieldBinding.serialized) {
                        Field field = fieldBinding.field;
                        // a field that refers back to the object itself is not written
                        if (field.get(obj) != obj) {
                            jsonWriter.name(fieldBinding.name);
                            ValueAdapter valueAdapter = fieldBinding.typeAdapter;
                            Object obj2 = field.get(obj);
                            // A binding that is not direct has its adapter wrapped in a
                            // TypeAdapterRuntimeWrapper built from its type context, its adapter
                            // and the holder's type.
                            if (!fieldBinding.isDirect) {
                                valueAdapter = new TypeAdapterRuntimeWrapper(fieldBinding.typeContext, fieldBinding.typeAdapter, fieldBinding.typeHolder.getType());
                            }
                            valueAdapter.write(jsonWriter, obj2);
                        }
                    }
                }
                jsonWriter.endObject();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
