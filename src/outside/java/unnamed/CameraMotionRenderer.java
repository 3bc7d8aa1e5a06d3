/*
 * Renders a camera motion track: it reads samples from the stream a little ahead of playback,
 * decodes each 16-byte payload into three floats and hands them, with a stream-relative time, to a
 * CameraMotionListener. The listener arrives through handleMessage and is told to reset when the
 * renderer is disabled or the position resets. Without a listener, samples are still consumed but
 * dropped.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final DecoderInputBuffer decoderInputBuffer;
    /**
     * Long.MIN_VALUE after a reset, so the read-ahead check in render always passes for the first
     * sample.
     */
    public long lastSampleTimeUs;
    public CameraMotionListener cameraMotionListener;
    public final ParsableByteArray scratch;

    public CameraMotionRenderer() {
        super(6);
        this.decoderInputBuffer = new DecoderInputBuffer(1);
        this.scratch = new ParsableByteArray();
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // message 8 carries the camera motion listener
        if (messageType == 8) {
            cameraMotionListener = (CameraMotionListener) message;
        }
    }

    @Override
    public final boolean isReady() {
        // Ready at all times, since no decoded state is needed before rendering.
        return true;
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener listener = cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener listener = cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] floatArray;
        while (!hasReadStreamToEnd()) {
            DecoderInputBuffer buffer = decoderInputBuffer;
            // Reads stop once the last sample is 100000 us past the position: at a position of
            // 2,000,000 the loop ends after it reads a sample timed at 2,100,000 or later.
            if (!(lastSampleTimeUs < 100000 + positionUs)) {
                return;
            }
            buffer.clear();
            FormatHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // -4: a sample was read into the buffer; flag 4: end of stream
            if (readSource(formatHolder, buffer, 0) != -4 || buffer.getFlag(4)) {
                return;
            }
            lastSampleTimeUs = buffer.timeUs;
            // Samples timed before the last reset position are consumed but never delivered.
            boolean isEvidentlyOld = lastSampleTimeUs < lastResetPositionUs;
            if (cameraMotionListener == null || isEvidentlyOld) {
                continue;
            }
            buffer.flip();
            ByteBuffer byteBuffer = buffer.data;
            int sdkInt = AudioChannels.sdkInt;
            // A valid payload is exactly 16 bytes: 4 skipped bytes and then three little-endian
            // floats of 4 bytes each; any other size is dropped.
            if (byteBuffer.remaining() != 16) {
                floatArray = null;
            } else {
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                ParsableByteArray parsableByteArray = scratch;
                parsableByteArray.reset(array, limit);
                // The position adds arrayOffset because the buffer may not start at index 0 of its
                // backing array.
                parsableByteArray.setPosition(byteBuffer.arrayOffset() + 4);
                float[] values = new float[3];
                for (int index = 0; index < 3; index++) {
                    values[index] = Float.intBitsToFloat(parsableByteArray.readLittleEndianInt());
                }
                floatArray = values;
            }
            if (floatArray == null) {
                continue;
            }
            CameraMotionListener cameraListener = cameraMotionListener;
            // The listener receives sample time minus streamOffsetUs.
            cameraListener.onCameraMotion(lastSampleTimeUs - streamOffsetUs, floatArray);
        }
    }

    @Override
    public final int supportsFormat(io.bidmachine.media3.common.b format) {
        // Only the application/x-camera-motion MIME type is accepted; any other format gets the
        // unsupported result.
        if ("application/x-camera-motion".equals(format.n)) {
            return RendererSupport.create(4, 0, 0, 0);
        }
        return RendererSupport.create(0, 0, 0, 0);
    }
}
