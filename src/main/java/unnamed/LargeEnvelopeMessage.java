/*
 * Holds up to 32 optional nested messages, each paired with a public has-flag, and converts them
 * to and from the protobuf micro wire format. getSerializedSize and writeTo walk the fields in
 * ascending field number, from 10 through 43 with 19 and 39 unused, and include a field only when
 * its flag is set. mergeFrom reads tags until the end of input and builds a fresh nested object
 * for each recognised tag. getSerializedSize and getCachedSize share the size cache, and the two
 * fluent setters are the only methods that set a flag and a value together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The nested fields are public, so callers may assign them directly, but an assignment counts only
 * if the matching has-flag is also set to true, because the size and write logic test the flag
 * alone and never the value.
 */
public final class LargeEnvelopeMessage extends MessageMicro {
    /**
     * Each has-flag decides whether the value next to it is encoded; mergeFrom sets it to true
     * when that field appears on the wire.
     */
    public boolean hasPrimaryRecord;
    public CachedMessage primaryRecord;
    public boolean hasTiming;
    public TwoMessageProto timing;
    public boolean hasSession;
    public AuctionInfo session;
    public boolean hasDevice;
    public TakeChipsGiftResponse device;
    public boolean hasMetadata;
    public MessageBlob metadata;
    public boolean hasSecondaryRecord;
    public CachedMessage secondaryRecord;
    public boolean hasAttribute;
    public ProfileMessage4 attribute;
    public boolean hasTertiaryRecord;
    public CachedMessage tertiaryRecord;
    public boolean hasEvent;
    public ConsumeEverydayBonusResponse event;
    public boolean hasDetail;
    public DetailMessage detail;
    public boolean hasConfig;
    public GetCpaVideoBonusResponse config;
    public boolean hasStatus;
    public InviterRegistrationBonusNotify status;
    public boolean hasQuaternaryRecord;
    public CachedMessage quaternaryRecord;
    public boolean hasRequest;
    public RequestMessage request;
    public boolean hasResponse;
    public IntPairMessage response;
    public boolean hasExtraDetail;
    public DetailMessage extraDetail;
    public boolean hasLabel;
    public LabelMessage label;
    public boolean hasQuinaryRecord;
    public CachedMessage quinaryRecord;
    public boolean hasVersion;
    public VersionMessage version;
    public boolean hasMoreDetail;
    public DetailMessage moreDetail;
    public boolean hasNetwork;
    public NetworkMessage network;
    public boolean hasSenaryRecord;
    public CachedMessage senaryRecord;
    public boolean hasList;
    public RoyalMegaBonusResponse list;
    public boolean hasAccount;
    public Int32Message account;
    public boolean hasGroup;
    public TakeRoyalMegaBonusResponse group;
    public boolean hasError;
    public ErrorMessage error;
    public boolean hasSeptenaryRecord;
    public CachedMessage septenaryRecord;
    public boolean hasExtra;
    public ExtraMessage extra;
    public boolean hasOctonaryRecord;
    public CachedMessage octonaryRecord;
    public boolean hasAuxMetadata;
    public MessageBlob auxMetadata;
    public boolean hasOption;
    public ConfigRequest option;
    public boolean hasFlag;
    public FlagMessage2 flag;
    /**
     * Byte count cached by getSerializedSize, where -1 means not yet computed. mergeFrom and the
     * setters do not reset it, so after any change getCachedSize keeps returning the previous
     * count until getSerializedSize runs again.
     */
    public int serializedSize;

    /**
     * Every flag starts false and every value null, so a new instance encodes to zero bytes.
     */
    public LargeEnvelopeMessage() {
        this.primaryRecord = null;
        this.timing = null;
        this.session = null;
        this.device = null;
        this.metadata = null;
        this.secondaryRecord = null;
        this.attribute = null;
        this.tertiaryRecord = null;
        this.event = null;
        this.detail = null;
        this.config = null;
        this.status = null;
        this.quaternaryRecord = null;
        this.request = null;
        this.response = null;
        this.extraDetail = null;
        this.label = null;
        this.quinaryRecord = null;
        this.version = null;
        this.moreDetail = null;
        this.network = null;
        this.senaryRecord = null;
        this.list = null;
        this.account = null;
        this.group = null;
        this.error = null;
        this.septenaryRecord = null;
        this.extra = null;
        this.octonaryRecord = null;
        this.auxMetadata = null;
        this.option = null;
        this.flag = null;
        this.serializedSize = -1;
    }

    /** Sets the special offer request; returns this so a request is built in one expression. */
    public final LargeEnvelopeMessage setQuinaryRecord(CachedMessage value) {
        // Setting the flag is what makes writeTo and getSerializedSize include field 28; assigning
        // quinaryRecord alone would leave the field out.
        this.hasQuinaryRecord = true;
        this.quinaryRecord = value;
        return this;
    }

    /** Sets the tournament-loss offer request; returns this like setQuinaryRecord. */
    public final LargeEnvelopeMessage setMoreDetail(DetailMessage value) {
        // Same pattern for field 30; any earlier moreDetail is replaced, not merged.
        this.hasMoreDetail = true;
        this.moreDetail = value;
        return this;
    }

    @Override
    public final int getCachedSize() {
        // A negative count is the only trigger for recomputing, and getSerializedSize fills
        // serializedSize as a side effect.
        if (this.serializedSize < 0) {
            getSerializedSize();
        }
        return this.serializedSize;
    }

    @Override
    public final int getSerializedSize() {
        // The sum starts at zero, so a message with no flags set has size 0 and writeTo writes
        // nothing.
        int i = 0;
        // computeMessageSize counts the tag, the length prefix and the body. Fields 10 to 15 need
        // only a one-byte tag because field number × 8 + 2 stays below 128 (15 gives 122), while
        // from field 16 on (16 gives 130) the tag takes two bytes. Example: a 5-byte nested body
        // at field 20 adds 2 + 1 + 5 = 8 bytes.
        if (this.hasPrimaryRecord) {
            i = 0 + CodedOutputStreamMicro.computeMessageSize(10, this.primaryRecord);
        }
        // Every later field adds to the running total under the same kind of flag check, and the
        // order must match writeTo so that the counted and written bytes agree.
        if (this.hasTiming) {
            i += CodedOutputStreamMicro.computeMessageSize(11, this.timing);
        }
        if (this.hasSession) {
            i += CodedOutputStreamMicro.computeMessageSize(12, this.session);
        }
        if (this.hasDevice) {
            i += CodedOutputStreamMicro.computeMessageSize(13, this.device);
        }
        if (this.hasMetadata) {
            i += CodedOutputStreamMicro.computeMessageSize(14, this.metadata);
        }
        if (this.hasSecondaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(15, this.secondaryRecord);
        }
        if (this.hasAttribute) {
            i += CodedOutputStreamMicro.computeMessageSize(16, this.attribute);
        }
        if (this.hasTertiaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(17, this.tertiaryRecord);
        }
        if (this.hasEvent) {
            i += CodedOutputStreamMicro.computeMessageSize(18, this.event);
        }
        // Field number 19 is skipped here and in writeTo and mergeFrom, so a field-19 tag reaches
        // the unknown-field branch when read.
        if (this.hasDetail) {
            i += CodedOutputStreamMicro.computeMessageSize(20, this.detail);
        }
        if (this.hasConfig) {
            i += CodedOutputStreamMicro.computeMessageSize(21, this.config);
        }
        if (this.hasStatus) {
            i += CodedOutputStreamMicro.computeMessageSize(22, this.status);
        }
        if (this.hasQuaternaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(23, this.quaternaryRecord);
        }
        if (this.hasRequest) {
            i += CodedOutputStreamMicro.computeMessageSize(24, this.request);
        }
        if (this.hasResponse) {
            i += CodedOutputStreamMicro.computeMessageSize(25, this.response);
        }
        if (this.hasExtraDetail) {
            i += CodedOutputStreamMicro.computeMessageSize(26, this.extraDetail);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.computeMessageSize(27, this.label);
        }
        if (this.hasQuinaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(28, this.quinaryRecord);
        }
        if (this.hasVersion) {
            i += CodedOutputStreamMicro.computeMessageSize(29, this.version);
        }
        if (this.hasMoreDetail) {
            i += CodedOutputStreamMicro.computeMessageSize(30, this.moreDetail);
        }
        if (this.hasNetwork) {
            i += CodedOutputStreamMicro.computeMessageSize(31, this.network);
        }
        if (this.hasSenaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(32, this.senaryRecord);
        }
        if (this.hasList) {
            i += CodedOutputStreamMicro.computeMessageSize(33, this.list);
        }
        if (this.hasAccount) {
            i += CodedOutputStreamMicro.computeMessageSize(34, this.account);
        }
        if (this.hasGroup) {
            i += CodedOutputStreamMicro.computeMessageSize(35, this.group);
        }
        if (this.hasSeptenaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(36, this.septenaryRecord);
        }
        // Field 37 (extra) is counted before field 38 (error), unlike the order the fields are
        // declared in, so sizes and writes stay in ascending field number.
        if (this.hasExtra) {
            i += CodedOutputStreamMicro.computeMessageSize(37, this.extra);
        }
        if (this.hasError) {
            i += CodedOutputStreamMicro.computeMessageSize(38, this.error);
        }
        // There is no field 39, so the numbering jumps from 38 to 40.
        if (this.hasOctonaryRecord) {
            i += CodedOutputStreamMicro.computeMessageSize(40, this.octonaryRecord);
        }
        if (this.hasAuxMetadata) {
            i += CodedOutputStreamMicro.computeMessageSize(41, this.auxMetadata);
        }
        if (this.hasOption) {
            i += CodedOutputStreamMicro.computeMessageSize(42, this.option);
        }
        if (this.hasFlag) {
            i += CodedOutputStreamMicro.computeMessageSize(43, this.flag);
        }
        // Storing the total lets later getCachedSize calls skip this walk; each computeMessageSize
        // call above also refreshes the nested message's own cached size.
        this.serializedSize = i;
        return i;
    }

    /**
     * Reads tags until readTag returns 0. Each handled tag is field number × 8 + wire type 2, so
     * field 10 arrives as 82 and field 43 as 346. A field that occurs again overwrites the earlier
     * object instead of merging into it, and fields absent from the input keep whatever values
     * they already had.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted; returning here leaves serializedSize
                // untouched.
                case 0:
                    return this;
                case 82:
                    // The eight CachedMessage fields each pass a different constructor argument,
                    // which together cover 0 through 7, so keep each case paired with its own
                    // argument when editing.
                    CachedMessage newMessage = new CachedMessage(3);
                    // readMessage reads the length prefix and lets the new object's mergeFrom
                    // consume exactly that many bytes.
                    input.readMessage(newMessage);
                    // The flag and value are assigned only after a successful read, so an
                    // IOException partway through leaves the previous flag and value in place.
                    this.hasPrimaryRecord = true;
                    this.primaryRecord = newMessage;
                    break;
                case 90:
                    TwoMessageProto anotherMessage = new TwoMessageProto();
                    input.readMessage(anotherMessage);
                    this.hasTiming = true;
                    this.timing = anotherMessage;
                    break;
                case 98:
                    AuctionInfo session = new AuctionInfo(0);
                    input.readMessage(session);
                    this.hasSession = true;
                    this.session = session;
                    break;
                case 106:
                    TakeChipsGiftResponse device = new TakeChipsGiftResponse();
                    input.readMessage(device);
                    this.hasDevice = true;
                    this.device = device;
                    break;
                case 114:
                    MessageBlob metadata = new MessageBlob(0);
                    input.readMessage(metadata);
                    this.hasMetadata = true;
                    this.metadata = metadata;
                    break;
                case 122:
                    CachedMessage secondaryRecord = new CachedMessage(1);
                    input.readMessage(secondaryRecord);
                    this.hasSecondaryRecord = true;
                    this.secondaryRecord = secondaryRecord;
                    break;
                case 130:
                    ProfileMessage4 attribute = new ProfileMessage4();
                    input.readMessage(attribute);
                    this.hasAttribute = true;
                    this.attribute = attribute;
                    break;
                case 138:
                    CachedMessage tertiaryRecord = new CachedMessage(2);
                    input.readMessage(tertiaryRecord);
                    this.hasTertiaryRecord = true;
                    this.tertiaryRecord = tertiaryRecord;
                    break;
                case 146:
                    ConsumeEverydayBonusResponse event = new ConsumeEverydayBonusResponse();
                    input.readMessage(event);
                    this.hasEvent = true;
                    this.event = event;
                    break;
                // Field 20 arrives as tag 162 (20 × 8 + 2); tag 154, which would be field 19, has
                // no case and falls to default.
                case 162:
                    DetailMessage detail = new DetailMessage(1);
                    input.readMessage(detail);
                    this.hasDetail = true;
                    this.detail = detail;
                    break;
                case 170:
                    GetCpaVideoBonusResponse config = new GetCpaVideoBonusResponse();
                    input.readMessage(config);
                    this.hasConfig = true;
                    this.config = config;
                    break;
                case 178:
                    InviterRegistrationBonusNotify status = new InviterRegistrationBonusNotify();
                    input.readMessage(status);
                    this.hasStatus = true;
                    this.status = status;
                    break;
                case 186:
                    CachedMessage quaternaryRecord = new CachedMessage(5);
                    input.readMessage(quaternaryRecord);
                    this.hasQuaternaryRecord = true;
                    this.quaternaryRecord = quaternaryRecord;
                    break;
                case 194:
                    RequestMessage request = new RequestMessage();
                    input.readMessage(request);
                    this.hasRequest = true;
                    this.request = request;
                    break;
                case 202:
                    IntPairMessage response = new IntPairMessage(0);
                    input.readMessage(response);
                    this.hasResponse = true;
                    this.response = response;
                    break;
                case 210:
                    DetailMessage extraDetail = new DetailMessage(0);
                    input.readMessage(extraDetail);
                    this.hasExtraDetail = true;
                    this.extraDetail = extraDetail;
                    break;
                case 218:
                    LabelMessage label = new LabelMessage();
                    input.readMessage(label);
                    this.hasLabel = true;
                    this.label = label;
                    break;
                case 226:
                    CachedMessage quinaryRecord = new CachedMessage(7);
                    input.readMessage(quinaryRecord);
                    this.hasQuinaryRecord = true;
                    this.quinaryRecord = quinaryRecord;
                    break;
                case 234:
                    VersionMessage version = new VersionMessage();
                    input.readMessage(version);
                    this.hasVersion = true;
                    this.version = version;
                    break;
                // moreDetail uses the no-argument DetailMessage constructor, while detail and
                // extraDetail pass 1 and 0, so the three are built differently even though they
                // share a type.
                case 242:
                    DetailMessage moreDetail = new DetailMessage();
                    input.readMessage(moreDetail);
                    this.hasMoreDetail = true;
                    this.moreDetail = moreDetail;
                    break;
                case 250:
                    NetworkMessage network = new NetworkMessage();
                    input.readMessage(network);
                    this.hasNetwork = true;
                    this.network = network;
                    break;
                case 258:
                    CachedMessage senaryRecord = new CachedMessage(6);
                    input.readMessage(senaryRecord);
                    this.hasSenaryRecord = true;
                    this.senaryRecord = senaryRecord;
                    break;
                case 266:
                    RoyalMegaBonusResponse list = new RoyalMegaBonusResponse();
                    input.readMessage(list);
                    this.hasList = true;
                    this.list = list;
                    break;
                case 274:
                    Int32Message account = new Int32Message(0);
                    input.readMessage(account);
                    this.hasAccount = true;
                    this.account = account;
                    break;
                case 282:
                    TakeRoyalMegaBonusResponse group = new TakeRoyalMegaBonusResponse();
                    input.readMessage(group);
                    this.hasGroup = true;
                    this.group = group;
                    break;
                case 290:
                    CachedMessage septenaryRecord = new CachedMessage(0);
                    input.readMessage(septenaryRecord);
                    this.hasSeptenaryRecord = true;
                    this.septenaryRecord = septenaryRecord;
                    break;
                case 298:
                    ExtraMessage extra = new ExtraMessage();
                    input.readMessage(extra);
                    this.hasExtra = true;
                    this.extra = extra;
                    break;
                case 306:
                    ErrorMessage error = new ErrorMessage(0);
                    input.readMessage(error);
                    this.hasError = true;
                    this.error = error;
                    break;
                // Tag 314 (field 39) has no case, so after 306 (field 38) the next handled tag is
                // 322, which is 40 × 8 + 2.
                case 322:
                    CachedMessage octonaryRecord = new CachedMessage(4);
                    input.readMessage(octonaryRecord);
                    this.hasOctonaryRecord = true;
                    this.octonaryRecord = octonaryRecord;
                    break;
                // auxMetadata is built through the (byte, int) constructor rather than the
                // single-int one used for metadata, although both are MessageBlob.
                case 330:
                    MessageBlob auxMetadata = new MessageBlob((byte) 0, 2);
                    input.readMessage(auxMetadata);
                    this.hasAuxMetadata = true;
                    this.auxMetadata = auxMetadata;
                    break;
                case 338:
                    ConfigRequest option = new ConfigRequest(0);
                    input.readMessage(option);
                    this.hasOption = true;
                    this.option = option;
                    break;
                case 346:
                    FlagMessage2 flag2 = new FlagMessage2(0);
                    input.readMessage(flag2);
                    this.hasFlag = true;
                    this.flag = flag2;
                    break;
                // Tags with no case, including other wire types for known field numbers, go to
                // parseUnknownField, and a false result ends parsing and returns the partly filled
                // message without an error.
                default:
                    if (super.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Emits the set fields in the same ascending order in which getSerializedSize counts them.
     * writeMessage takes each nested length from that object's getCachedSize, so call
     * getSerializedSize on this message before writeTo, or nested messages that were never sized,
     * or have changed since, carry stale or uncomputed lengths.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPrimaryRecord) {
            output.writeMessage(10, this.primaryRecord);
        }
        if (this.hasTiming) {
            output.writeMessage(11, this.timing);
        }
        if (this.hasSession) {
            output.writeMessage(12, this.session);
        }
        if (this.hasDevice) {
            output.writeMessage(13, this.device);
        }
        if (this.hasMetadata) {
            output.writeMessage(14, this.metadata);
        }
        if (this.hasSecondaryRecord) {
            output.writeMessage(15, this.secondaryRecord);
        }
        if (this.hasAttribute) {
            output.writeMessage(16, this.attribute);
        }
        if (this.hasTertiaryRecord) {
            output.writeMessage(17, this.tertiaryRecord);
        }
        if (this.hasEvent) {
            output.writeMessage(18, this.event);
        }
        if (this.hasDetail) {
            output.writeMessage(20, this.detail);
        }
        if (this.hasConfig) {
            output.writeMessage(21, this.config);
        }
        if (this.hasStatus) {
            output.writeMessage(22, this.status);
        }
        if (this.hasQuaternaryRecord) {
            output.writeMessage(23, this.quaternaryRecord);
        }
        if (this.hasRequest) {
            output.writeMessage(24, this.request);
        }
        if (this.hasResponse) {
            output.writeMessage(25, this.response);
        }
        if (this.hasExtraDetail) {
            output.writeMessage(26, this.extraDetail);
        }
        if (this.hasLabel) {
            output.writeMessage(27, this.label);
        }
        if (this.hasQuinaryRecord) {
            output.writeMessage(28, this.quinaryRecord);
        }
        if (this.hasVersion) {
            output.writeMessage(29, this.version);
        }
        if (this.hasMoreDetail) {
            output.writeMessage(30, this.moreDetail);
        }
        if (this.hasNetwork) {
            output.writeMessage(31, this.network);
        }
        if (this.hasSenaryRecord) {
            output.writeMessage(32, this.senaryRecord);
        }
        if (this.hasList) {
            output.writeMessage(33, this.list);
        }
        if (this.hasAccount) {
            output.writeMessage(34, this.account);
        }
        if (this.hasGroup) {
            output.writeMessage(35, this.group);
        }
        if (this.hasSeptenaryRecord) {
            output.writeMessage(36, this.septenaryRecord);
        }
        if (this.hasExtra) {
            output.writeMessage(37, this.extra);
        }
        // error (38) is written after extra (37) to keep the output in field-number order,
        // matching getSerializedSize.
        if (this.hasError) {
            output.writeMessage(38, this.error);
        }
        if (this.hasOctonaryRecord) {
            output.writeMessage(40, this.octonaryRecord);
        }
        if (this.hasAuxMetadata) {
            output.writeMessage(41, this.auxMetadata);
        }
        if (this.hasOption) {
            output.writeMessage(42, this.option);
        }
        if (this.hasFlag) {
            output.writeMessage(43, this.flag);
        }
    }
}
