/*
 * Track output that stores incoming samples in a SampleStore. On each commitSample it drains every
 * ready sample, decodes it with the owner's EmsgDecoder and turns matching event messages into
 * EmsgTimeEvent objects posted to the owner's handler. Sample data and side data both go through
 * writeData into the store, and reads from an input are forwarded to the store's appendFromInput.
 * After draining, samples already read are discarded from the store.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EmsgEventOutput implements TrackOutputSink {
    public final MinTimeMapHandler owner;
    public final ParserInput inputBuffer;
    public final ScratchHolder scratchBuffer;
    public final SampleStore sampleQueue;
    public long lastTimeUs = -9223372036854775807L;

    public EmsgEventOutput(MinTimeMapHandler minTimeMapHandler, BufferAllocator allocator) {
        this.owner = minTimeMapHandler;
        this.sampleQueue = new SampleStore(allocator, null, null);
        this.scratchBuffer = new ScratchHolder(24);
        this.inputBuffer = new ParserInput(1);
    }

    @Override 
    public final void writeData(ByteReader byteReader, int i, int i2) {
        SampleStore store = this.sampleQueue;
        // The third argument is not forwarded; the store always receives 0.
        store.writeData(byteReader, i, 0);
    }

    @Override 
    public final int readFromInput(InputReader inputReader, int i, boolean z) {
        return appendFromInput(inputReader, i, z);
    }

    @Override 
    public final int appendFromInput(InputReader inputReader, int i, boolean z) {
        SampleStore store = this.sampleQueue;
        return store.appendFromInput(inputReader, i, z);
    }

    @Override 
    public final void commitSample(long j, int i, int i2, int i3, SampleCryptoData byteArrayKey2) {
        // Committing first lets isReady see the sample just written, so it can be drained in the
        // same call.
        this.sampleQueue.commitSample(j, i, i2, i3, byteArrayKey2);
        while (this.sampleQueue.isReady(false)) {
            ParserInput parserInput = this.inputBuffer;
            parserInput.clear();
            ParserInput readBuffer = null;
            // Only a read result of -4 leaves readBuffer set and gets the buffer decoded. Any
            // other result skips this pass, and the loop ends once isReady is false.
            if (this.sampleQueue.read(this.scratchBuffer, parserInput, 0, false) == -4) {
                parserInput.flip();
                readBuffer = parserInput;
            }
            if (readBuffer != null) {
                long j2 = readBuffer.timeUs;
                Metadata minTimeMap = ((EmsgDecoder) this.owner.lock).decode(readBuffer);
                if (minTimeMap != null) {
                    // Only the first metadata entry is examined, and it is cast to EventMessage.
                    EventMessage eventMessage = (EventMessage) minTimeMap.entries[0];
                    String str = eventMessage.schemeIdUri;
                    String str2 = eventMessage.value;
                    if ("urn:mpeg:dash:event:2012".equals(str) && ("1".equals(str2) || "2".equals(str2) || "3".equals(str2))) {
                        // This value marks a failed parse: a date-time that throws
                        // ContentParseException leaves it in place, and no event is posted.
                        long parsedTime = -9223372036854775807L;
                        try {
                            parsedTime = ApiLevel.parseDateTime(ApiLevel.toUtf8String(eventMessage.messageData));
                        } catch (ContentParseException unused) {
                        }
                        if (parsedTime != -9223372036854775807L) {
                            EmsgTimeEvent timeEvent = new EmsgTimeEvent(j2, parsedTime);
                            Handler handler = this.owner.handler;
                            // The event carries the sample time and the parsed time and is sent as
                            // message 1, to be handled on the handler's thread.
                            handler.sendMessage(handler.obtainMessage(1, timeEvent));
                        }
                    }
                }
            }
        }
        SampleStore store = this.sampleQueue;
        SampleDataStore dataStore = store.dataQueue;
        // The read position is taken under the store's lock. If nothing has been read the position
        // is 0 and -1 is passed on; otherwise the samples up to that position are discarded and
        // the result bounds the data-queue trim.
        synchronized (store) {
            int position = store.readPosition;
            j = position == 0 ? -1L : store.discardSamples(position);
        }
        dataStore.discardDownstreamTo(j);
    }

    @Override 
    public final void setFormat(androidx.media3.common.b bVar) {
        this.sampleQueue.setFormat(bVar);
    }

    @Override 
    public final void appendSideData(int i, ByteReader byteReader) {
        writeData(byteReader, i, 0);
    }
}
