/*
 * Encodes a value according to kind. Kind 1 treats the value as a Map.Entry and writes its key and
 * its value as two separate fields of the given encoder context. Every other kind throws
 * EncoderException, naming the value's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncoderDispatcher implements ObjectEncoder
{
    public final int kind;


    public EncoderDispatcher(int i)
    {
        kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException
    {
        switch (kind)
        {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
                objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
