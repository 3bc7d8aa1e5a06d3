/*
 * Strategy for reading one numeric value from a Gson JsonReader stream.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {
    Number read(JsonReader jsonReader) throws IOException;
}
