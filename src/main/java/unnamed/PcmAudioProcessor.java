/*
 * Rewrites queued audio into one output encoding of two bytes per sample. onConfigure accepts
 * eight input encodings and reports encoding 2 as the output. queueInput then switches on the
 * configured inputFormat.encoding and fills a replacement output buffer. Afterwards it marks the
 * input consumed and flips the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmAudioProcessor extends BaseAudioProcessor {
    @Override
    public final InputFormat onConfigure(InputFormat inputFormat) throws UnsupportedInputFormatException {
        int i = inputFormat.encoding;
        // Other encodings throw UnsupportedInputFormatException; input already in encoding 2 gets
        // InputFormat.NOT_SET rather than a new format.
        if (i == 3 || i == 2 || i == 268435456 || i == 21 || i == 1342177280 || i == 22 || i == 1610612736 || i == 4) {
            return i != 2 ? new InputFormat(inputFormat.sampleRate, inputFormat.channelCount, 2) : InputFormat.NOT_SET;
        }
        throw new UnsupportedInputFormatException(inputFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        ByteBuffer byteBufferC;
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        // Output sizes derive from this byte count: 300 bytes of three-byte samples give (300 / 3)
        // * 2 = 200 bytes.
        int i = iLimit - iPosition;
        switch (this.inputFormat.encoding) {
            case 3:
                byteBufferC = replaceOutputBuffer(i * 2);
                while (iPosition < iLimit) {
                    byteBufferC.put((byte) 0);
                    // A zero low byte comes first, then the unsigned value minus 128: 255 gives
                    // 127, 128 gives 0 and 0 gives -128.
                    byteBufferC.put((byte) ((byteBuffer.get(iPosition) & 255) - 128));
                    iPosition++;
                }
                break;
            case 4:
                byteBufferC = replaceOutputBuffer(i / 2);
                while (iPosition < iLimit) {
                    // Values are clamped to [-1, 1] and then scaled, so 0.5f gives 16383 and 2.0f
                    // gives 32767; the low byte is written first.
                    short sClamp = (short) (ApiLevel.clamp(byteBuffer.getFloat(iPosition), -1.0f, 1.0f) * 32767.0f);
                    byteBufferC.put((byte) (sClamp & 255));
                    byteBufferC.put((byte) ((sClamp >> 8) & 255));
                    iPosition += 4;
                }
                break;
            case 21:
                byteBufferC = replaceOutputBuffer((i / 3) * 2);
                while (iPosition < iLimit) {
                    // Keeps the second and third bytes of each three-byte group, in order.
                    byteBufferC.put(byteBuffer.get(iPosition + 1));
                    byteBufferC.put(byteBuffer.get(iPosition + 2));
                    iPosition += 3;
                }
                break;
            case 1342177280:
                byteBufferC = replaceOutputBuffer((i / 3) * 2);
                while (iPosition < iLimit) {
                    // Keeps the second byte and then the first, reversing them and dropping the
                    // third.
                    byteBufferC.put(byteBuffer.get(iPosition + 1));
                    byteBufferC.put(byteBuffer.get(iPosition));
                    iPosition += 3;
                }
                break;
            case 22:
                byteBufferC = replaceOutputBuffer(i / 2);
                while (iPosition < iLimit) {
                    byteBufferC.put(byteBuffer.get(iPosition + 2));
                    byteBufferC.put(byteBuffer.get(iPosition + 3));
                    iPosition += 4;
                }
                break;
            case 268435456:
                byteBufferC = replaceOutputBuffer(i);
                while (iPosition < iLimit) {
                    // Reverses each byte pair, so the output length equals the input length.
                    byteBufferC.put(byteBuffer.get(iPosition + 1));
                    byteBufferC.put(byteBuffer.get(iPosition));
                    iPosition += 2;
                }
                break;
            case 1610612736:
                byteBufferC = replaceOutputBuffer(i / 2);
                while (iPosition < iLimit) {
                    // Writes the first two bytes of each four-byte group in reverse order and
                    // drops the last two.
                    byteBufferC.put(byteBuffer.get(iPosition + 1));
                    byteBufferC.put(byteBuffer.get(iPosition));
                    iPosition += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) byteBufferC).flip();
    }
}
