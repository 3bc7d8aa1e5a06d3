/*
 * Encodes and decodes one protobuf-micro message made of 48 optional nested-message fields, each
 * held as a public value next to a boolean flag. getSerializedSize and writeTo test the same flags
 * in the same ascending field order: one adds up byte counts and the other emits the bytes, and
 * the size pass stores its total in cachedSize for getCachedSize. mergeFrom reads tags until it
 * sees 0. For each recognized tag it builds a fresh sub-message, stores it and raises its flag,
 * and it hands every other tag to parseUnknownField. Writing takes its length prefixes from cached
 * sizes, so size the message after any change and before writing it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message with one optional sub-message per field. Each value has a has-flag, and
 * only that flag decides whether the field is sized or written; a set value with a false flag is
 * dropped. Field numbers run 1, 2, 5 to 16, then 32 to 65, and 3, 4 and 17 to 31 are not used
 * here.
 */
public final class AdRequestMessage extends MessageMicro {
    /**
     * Field 1. The same type is used again for appState2, field 60, built with a different
     * constructor argument.
     */
    public AccountRestoreRequest deviceInfo;
    /**
     * Paired with deviceInfo, field 1, whose wire tag is 10: 1 * 8 + 2, where 2 is the
     * length-delimited wire type. mergeFrom matches on that whole tag value, not on the bare field
     * number, so the field number must be turned into its tag when a case is added there.
     */
    public boolean hasDeviceInfo;
    public UserInfo userInfo;
    /**
     * Paired with userInfo, field 2, tag 18. Fields 1 to 15 have tags below 128, so each of their
     * tags costs a single varint byte when sized and written.
     */
    public boolean hasUserInfo;
    /**
     * Field 5. AdUnit is also the type of extras (13), placement (32) and imageInfo2 (62), each
     * built with its own constructor argument when parsed.
     */
    public AdUnit adUnit;
    public boolean hasAdUnit;
    public ItemWrapperMessage sessionInfo;
    public boolean hasSessionInfo;
    public GeoInfo geoInfo;
    public boolean hasGeoInfo;
    public ChangeNickResponse appInfo;
    public boolean hasAppInfo;
    public Int32Message timing;
    /**
     * Paired with timing, field 9, tag 74. mergeFrom only ever sets a flag to true, after its
     * sub-message has parsed, and apart from the constructor nothing in this class sets one back
     * to false. Clearing a field means the caller sets its flag to false.
     */
    public boolean hasTiming;
    /**
     * Field 10. From here on, each field sits next to its has-flag, and the two must always be set
     * together.
     */
    public RequestInfo requestInfo;

    public boolean hasRequestInfo;

    public BidInfo bidInfo;
    public boolean hasBidInfo;

    public ClientInfo clientInfo;
    public boolean hasClientInfo;

    public AdUnit extras;
    public boolean hasExtras;

    public SizeInfo sizeInfo;
    public boolean hasSizeInfo;

    /**
     * Field 15, tag 122. This is the last field whose tag fits in one byte: 15 * 8 + 2 = 122,
     * which is below 128.
     */
    public MessagePart metadata;
    public boolean hasMetadata;

    /**
     * Field 16, tag 130 (16 * 8 + 2). 130 needs two varint bytes, so this field and every higher
     * one pays one extra tag byte in getSerializedSize compared with fields 1 to 15.
     */
    public ItemListMessage sourceInfo;
    public boolean hasSourceInfo;

    public AdUnit placement;
    public boolean hasPlacement;

    /**
     * Field 33, tag 266. From field 32 up to 65 the numbers are consecutive, so each tag in
     * mergeFrom is 8 more than the one before: 258, 266, 274, and so on up to 522.
     */
    public LocalityResponse networkInfo;
    public boolean hasNetworkInfo;

    public PlatformLinkRequest screenInfo;
    public boolean hasScreenInfo;

    public OptionalMessage consentInfo;
    public boolean hasConsentInfo;

    /**
     * Field 36. Int64Message is also used for loadInfo (42) and renderInfo2 (48).
     */
    public Int64Message pageInfo;
    public boolean hasPageInfo;

    public PrivacyPropertiesResponse errorInfo;
    public boolean hasErrorInfo;

    /**
     * Field 38, tag 306. Its type is EventInfo, while the field named eventInfo, field 54, holds a
     * PlatformAccountLink. Match fields by number across the three methods, not by these names.
     */
    public EventInfo timeoutInfo;
    public boolean hasTimeoutInfo;

    public PushTokenResponse viewInfo;
    public boolean hasViewInfo;

    /**
     * Field 40. The flag names from here on end in 2 while some value names do not, so pair each
     * value with its flag by position, not by name.
     */
    public ConfigRequest flagsInfo;
    public boolean hasFlagsInfo2;

    public ContextInfo contextInfo;
    public boolean hasContextInfo2;

    public Int64Message loadInfo;
    public boolean hasLoadInfo2;

    public BirthdayResponse pixelInfo;
    public boolean hasPixelInfo2;

    public SettingsMessage cookieInfo;
    public boolean hasCookieInfo2;

    public MediaInfo mediaInfo2;
    public boolean hasMediaInfo2;

    public RetryInfo retryInfo;
    public boolean hasRetryInfo2;

    public ConfigRequest statusInfo2;
    public boolean hasStatusInfo2;

    public Int64Message renderInfo2;
    public boolean hasRenderInfo2;

    public PayloadEnvelope trackingInfo2;
    public boolean hasTrackingInfo2;

    public CachedMessage extraInfo2;
    public boolean hasExtraInfo2;

    public PlatformLinksResponse videoInfo2;
    public boolean hasVideoInfo2;

    public PlatformLinkRequest layoutInfo2;
    public boolean hasLayoutInfo2;

    /**
     * Field 53, tag 426. It is read and written under hasAudioInfo2 in getSerializedSize,
     * mergeFrom and writeTo, so renaming either member means changing every use of the pair
     * together.
     */
    public AudioInfo audioInfo;
    public boolean hasAudioInfo2;

    public PlatformAccountLink eventInfo;
    public boolean hasEventInfo2;

    public PlatformLinkConfirmResponse shareInfo2;
    public boolean hasShareInfo2;

    public ConfigRequest buttonInfo2;
    public boolean hasButtonInfo2;

    public NestedMessageHolderMicro formInfo2;
    public boolean hasFormInfo2;

    public CachedMessage linkInfo2;
    public boolean hasLinkInfo2;

    public AccountDeleteResponse tagInfo2;
    public boolean hasTagInfo2;

    public AccountRestoreRequest appState2;
    public boolean hasAppState2;

    public PayloadMessage2 dialogInfo2;
    public boolean hasDialogInfo2;

    public AdUnit imageInfo2;
    public boolean hasImageInfo2;

    public RatingInfo ratingInfo2;
    public boolean hasRatingInfo2;

    public AuctionInfo auctionInfo2;
    public boolean hasAuctionInfo2;

    public Field15Message hostInfo2;
    public boolean hasHostInfo2;

    /**
     * Byte size from the last getSerializedSize call. -1 means it has not been computed yet. It is
     * not reset when fields change, so call getSerializedSize again after any edit before writing.
     */
    public int cachedSize;

    /**
     * Starts with every field absent. An empty message sizes to 0 bytes and writes nothing.
     */
    public AdRequestMessage() {
        // Java already gives these fields null and false. The explicit assignments make the empty
        // starting state visible, and cachedSize at the end is the only field whose starting value
        // differs from the Java default.
        this.deviceInfo = null;
        this.hasDeviceInfo = false;
        this.userInfo = null;
        this.hasUserInfo = false;
        this.adUnit = null;
        this.hasAdUnit = false;
        this.sessionInfo = null;
        this.hasSessionInfo = false;
        this.geoInfo = null;
        this.hasGeoInfo = false;
        this.appInfo = null;
        this.hasAppInfo = false;
        this.timing = null;
        this.hasTiming = false;
        this.requestInfo = null;
        this.hasRequestInfo = false;
        this.bidInfo = null;
        this.hasBidInfo = false;
        this.clientInfo = null;
        this.hasClientInfo = false;
        this.extras = null;
        this.hasExtras = false;
        this.sizeInfo = null;
        this.hasSizeInfo = false;
        this.metadata = null;
        this.hasMetadata = false;
        this.sourceInfo = null;
        this.hasSourceInfo = false;
        this.placement = null;
        this.hasPlacement = false;
        this.networkInfo = null;
        this.hasNetworkInfo = false;
        this.screenInfo = null;
        this.hasScreenInfo = false;
        this.consentInfo = null;
        this.hasConsentInfo = false;
        this.pageInfo = null;
        this.hasPageInfo = false;
        this.errorInfo = null;
        this.hasErrorInfo = false;
        this.timeoutInfo = null;
        this.hasTimeoutInfo = false;
        this.viewInfo = null;
        this.hasViewInfo = false;
        this.flagsInfo = null;
        this.hasFlagsInfo2 = false;
        this.contextInfo = null;
        this.hasContextInfo2 = false;
        this.loadInfo = null;
        this.hasLoadInfo2 = false;
        this.pixelInfo = null;
        this.hasPixelInfo2 = false;
        this.cookieInfo = null;
        this.hasCookieInfo2 = false;
        this.mediaInfo2 = null;
        this.hasMediaInfo2 = false;
        this.retryInfo = null;
        this.hasRetryInfo2 = false;
        this.statusInfo2 = null;
        this.hasStatusInfo2 = false;
        this.renderInfo2 = null;
        this.hasRenderInfo2 = false;
        this.trackingInfo2 = null;
        this.hasTrackingInfo2 = false;
        this.extraInfo2 = null;
        this.hasExtraInfo2 = false;
        this.videoInfo2 = null;
        this.hasVideoInfo2 = false;
        this.layoutInfo2 = null;
        this.hasLayoutInfo2 = false;
        this.audioInfo = null;
        this.hasAudioInfo2 = false;
        this.eventInfo = null;
        this.hasEventInfo2 = false;
        this.shareInfo2 = null;
        this.hasShareInfo2 = false;
        this.buttonInfo2 = null;
        this.hasButtonInfo2 = false;
        this.formInfo2 = null;
        this.hasFormInfo2 = false;
        this.linkInfo2 = null;
        this.hasLinkInfo2 = false;
        this.tagInfo2 = null;
        this.hasTagInfo2 = false;
        this.appState2 = null;
        this.hasAppState2 = false;
        this.dialogInfo2 = null;
        this.hasDialogInfo2 = false;
        this.imageInfo2 = null;
        this.hasImageInfo2 = false;
        this.ratingInfo2 = null;
        this.hasRatingInfo2 = false;
        this.auctionInfo2 = null;
        this.hasAuctionInfo2 = false;
        this.hostInfo2 = null;
        this.hasHostInfo2 = false;
        // -1 rather than 0 because 0 is a real size, the one an empty message has. getCachedSize
        // tests for a negative value to decide whether it must compute the size.
        this.cachedSize = -1;
    }

    /**
     * For each flagged field this adds computeMessageSize: the tag's varint size, plus the varint
     * size of the sub-message's length, plus that length. Each call also runs the sub-message's
     * own getSerializedSize, which refreshes the cached size that writeTo later uses as its length
     * prefix. For example, a userInfo that sizes to 5 bytes adds 1 + 1 + 5 = 7, and a placement of
     * 5 bytes at field 32 adds 2 + 1 + 5 = 8, because tag 258 needs two varint bytes.
     */
    @Override
    public final int getSerializedSize() {
        // Seeds the total from field 1. The + 0 has no effect.
        int serializedSize = this.hasDeviceInfo ? CodedOutputStreamMicro.computeMessageSize(1, this.deviceInfo) + 0 : 0;
        // Every block follows one pattern: test the flag, then add the sized field. A new field
        // needs a matching block here, one in writeTo, a case in mergeFrom and a reset pair in the
        // constructor. Without all four, the sized byte count and the written bytes will disagree.
        if (this.hasUserInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, this.userInfo);
        }
        if (this.hasAdUnit) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, this.adUnit);
        }
        if (this.hasSessionInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, this.sessionInfo);
        }
        if (this.hasGeoInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, this.geoInfo);
        }
        if (this.hasAppInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, this.appInfo);
        }
        if (this.hasTiming) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, this.timing);
        }
        if (this.hasRequestInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, this.requestInfo);
        }
        if (this.hasBidInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, this.bidInfo);
        }
        if (this.hasClientInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, this.clientInfo);
        }
        if (this.hasExtras) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, this.extras);
        }
        if (this.hasSizeInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, this.sizeInfo);
        }
        if (this.hasMetadata) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, this.metadata);
        }
        // Field 16 is the first field whose tag, 130, takes two bytes, so from here on each field
        // costs one byte more than an equal-sized field below 16 would.
        if (this.hasSourceInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(16, this.sourceInfo);
        }
        // Field numbers jump from 16 to 32 here. The same numbers must appear in writeTo and
        // mergeFrom.
        if (this.hasPlacement) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(32, this.placement);
        }
        if (this.hasNetworkInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(33, this.networkInfo);
        }
        if (this.hasScreenInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(34, this.screenInfo);
        }
        if (this.hasConsentInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(35, this.consentInfo);
        }
        if (this.hasPageInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(36, this.pageInfo);
        }
        if (this.hasErrorInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(37, this.errorInfo);
        }
        if (this.hasTimeoutInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(38, this.timeoutInfo);
        }
        if (this.hasViewInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(39, this.viewInfo);
        }
        if (this.hasFlagsInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(40, this.flagsInfo);
        }
        if (this.hasContextInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(41, this.contextInfo);
        }
        if (this.hasLoadInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(42, this.loadInfo);
        }
        if (this.hasPixelInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(43, this.pixelInfo);
        }
        if (this.hasCookieInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(44, this.cookieInfo);
        }
        if (this.hasMediaInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(45, this.mediaInfo2);
        }
        if (this.hasRetryInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(46, this.retryInfo);
        }
        if (this.hasStatusInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(47, this.statusInfo2);
        }
        if (this.hasRenderInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(48, this.renderInfo2);
        }
        if (this.hasTrackingInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(49, this.trackingInfo2);
        }
        if (this.hasExtraInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(50, this.extraInfo2);
        }
        if (this.hasVideoInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(51, this.videoInfo2);
        }
        if (this.hasLayoutInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(52, this.layoutInfo2);
        }
        if (this.hasAudioInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(53, this.audioInfo);
        }
        if (this.hasEventInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(54, this.eventInfo);
        }
        if (this.hasShareInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(55, this.shareInfo2);
        }
        if (this.hasButtonInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(56, this.buttonInfo2);
        }
        if (this.hasFormInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(57, this.formInfo2);
        }
        if (this.hasLinkInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(58, this.linkInfo2);
        }
        if (this.hasTagInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(59, this.tagInfo2);
        }
        if (this.hasAppState2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(60, this.appState2);
        }
        if (this.hasDialogInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(61, this.dialogInfo2);
        }
        if (this.hasImageInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(62, this.imageInfo2);
        }
        if (this.hasRatingInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(63, this.ratingInfo2);
        }
        if (this.hasAuctionInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(64, this.auctionInfo2);
        }
        // Field 65's tag, 522, still needs only two varint bytes, because two bytes hold values up
        // to 16383. No field in this message needs a three-byte tag.
        if (this.hasHostInfo2) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(65, this.hostInfo2);
        }
        // Stored so that getCachedSize, and the length prefix a parent writes for this message,
        // can use it without summing again.
        this.cachedSize = serializedSize;
        // With every flag false this returns 0 and caches 0. getCachedSize then returns that 0
        // directly, since 0 is not negative.
        return serializedSize;
    }

    /**
     * Merges into the current state rather than replacing it. Fields absent from the input keep
     * whatever value and flag they already had, and cachedSize is left as it was, so size the
     * message again after merging. Returns this, so the call can be chained.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            // readTag returns the whole tag, field number times 8 plus wire type, and every known
            // case below uses wire type 2. A known field sent with another wire type gets a
            // different tag, such as 8 instead of 10 for field 1, and so reaches default.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is used up, or the end of the enclosing length-delimited
                // block was reached.
                case 0:
                    return this;
                // Unknown tags, and known fields sent with another wire type, go to
                // parseUnknownField. If it returns false, parsing stops and returns what has been
                // read so far.
                default:
                    // Nothing handled here is stored in any field that writeTo reads, so writing
                    // the message back out leaves out every field from the input that has no case
                    // below, including fields 3, 4 and 17 to 31.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                // Java chooses a case by its value, not its position, so the default written above
                // runs only for tags that appear nowhere in this list.
                case 10:
                    // Each field is parsed into a fresh object and only stored after readMessage
                    // succeeds. If readMessage throws, this field's value and flag stay as they
                    // were.
                    AccountRestoreRequest localDeviceInfo = new AccountRestoreRequest(2);
                    // readMessage reads a varint length, limits the stream to that many bytes, and
                    // runs the sub-message's mergeFrom, which ends when the limit makes readTag
                    // return 0. This is how a nested message stops without an end marker.
                    input.readMessage(localDeviceInfo);
                    this.hasDeviceInfo = true;
                    // Assigning the new object replaces any earlier value rather than merging into
                    // it, so if field 1 appears twice in the input only its last copy is kept. The
                    // same holds for every case below.
                    this.deviceInfo = localDeviceInfo;
                    break;
                case 18:
                    // These lines clear the fields and set cachedSize to -1 on the new object
                    // before reading, the same way the other cases rely on their constructors.
                    UserInfo localUserInfo = new UserInfo();
                    localUserInfo.value = null;
                    localUserInfo.secondValue = null;
                    localUserInfo.cachedSize = -1;
                    input.readMessage(localUserInfo);
                    this.hasUserInfo = true;
                    this.userInfo = localUserInfo;
                    break;
                case 42:
                    // AdUnit is built with 5 here, 6 for extras, 7 for placement and 8 for
                    // imageInfo2. This class passes these arguments in and never reads them back.
                    AdUnit localAdUnit = new AdUnit(5);
                    input.readMessage(localAdUnit);
                    this.hasAdUnit = true;
                    this.adUnit = localAdUnit;
                    break;
                case 50:
                    ItemWrapperMessage localSessionInfo = new ItemWrapperMessage();
                    localSessionInfo.value = null;
                    localSessionInfo.cachedSize = -1;
                    input.readMessage(localSessionInfo);
                    this.hasSessionInfo = true;
                    this.sessionInfo = localSessionInfo;
                    break;
                case 58:
                    GeoInfo localGeoInfo = new GeoInfo();
                    input.readMessage(localGeoInfo);
                    this.hasGeoInfo = true;
                    this.geoInfo = localGeoInfo;
                    break;
                case 66:
                    ChangeNickResponse localAppInfo = new ChangeNickResponse();
                    input.readMessage(localAppInfo);
                    this.hasAppInfo = true;
                    this.appInfo = localAppInfo;
                    break;
                case 74:
                    Int32Message localTiming = new Int32Message(21);
                    input.readMessage(localTiming);
                    this.hasTiming = true;
                    this.timing = localTiming;
                    break;
                case 82:
                    RequestInfo localRequestInfo = new RequestInfo();
                    localRequestInfo.result = null;
                    localRequestInfo.cachedSize = -1;
                    input.readMessage(localRequestInfo);
                    this.hasRequestInfo = true;
                    this.requestInfo = localRequestInfo;
                    break;
                case 90:
                    BidInfo localBidInfo = new BidInfo(4);
                    input.readMessage(localBidInfo);
                    this.hasBidInfo = true;
                    this.bidInfo = localBidInfo;
                    break;
                case 98:
                    ClientInfo localClientInfo = new ClientInfo();
                    input.readMessage(localClientInfo);
                    this.hasClientInfo = true;
                    this.clientInfo = localClientInfo;
                    break;
                case 106:
                    AdUnit localExtras = new AdUnit(6);
                    input.readMessage(localExtras);
                    this.hasExtras = true;
                    this.extras = localExtras;
                    break;
                case 114:
                    SizeInfo localSizeInfo = new SizeInfo();
                    localSizeInfo.value = null;
                    localSizeInfo.cachedSize = -1;
                    input.readMessage(localSizeInfo);
                    this.hasSizeInfo = true;
                    this.sizeInfo = localSizeInfo;
                    break;
                case 122:
                    MessagePart localMetadata = new MessagePart(5);
                    input.readMessage(localMetadata);
                    this.hasMetadata = true;
                    this.metadata = localMetadata;
                    break;
                case 130:
                    ItemListMessage localSourceInfo = new ItemListMessage();
                    input.readMessage(localSourceInfo);
                    this.hasSourceInfo = true;
                    this.sourceInfo = localSourceInfo;
                    break;
                // Tag 258 is field 32: 32 * 8 + 2.
                case 258:
                    AdUnit localPlacement = new AdUnit(7);
                    input.readMessage(localPlacement);
                    this.hasPlacement = true;
                    this.placement = localPlacement;
                    break;
                case 266:
                    LocalityResponse localNetworkInfo = new LocalityResponse();
                    localNetworkInfo.value = null;
                    localNetworkInfo.cachedSize = -1;
                    input.readMessage(localNetworkInfo);
                    this.hasNetworkInfo = true;
                    this.networkInfo = localNetworkInfo;
                    break;
                case 274:
                    // PlatformLinkRequest is built with 1 here and with 2 for layoutInfo2, field
                    // 52. Sizing and writing treat both fields alike.
                    PlatformLinkRequest localScreenInfo = new PlatformLinkRequest(1);
                    input.readMessage(localScreenInfo);
                    this.hasScreenInfo = true;
                    this.screenInfo = localScreenInfo;
                    break;
                case 282:
                    OptionalMessage localConsentInfo = new OptionalMessage();
                    localConsentInfo.value = null;
                    localConsentInfo.cachedSize = -1;
                    input.readMessage(localConsentInfo);
                    this.hasConsentInfo = true;
                    this.consentInfo = localConsentInfo;
                    break;
                case 290:
                    // The Int64Message arguments are 18 here, 16 for loadInfo at field 42 and 17
                    // for renderInfo2 at field 48. They do not follow field order, so copy the
                    // exact value when editing a case.
                    Int64Message localPageInfo = new Int64Message(18);
                    input.readMessage(localPageInfo);
                    this.hasPageInfo = true;
                    this.pageInfo = localPageInfo;
                    break;
                case 298:
                    PrivacyPropertiesResponse localErrorInfo = new PrivacyPropertiesResponse();
                    localErrorInfo.value = null;
                    localErrorInfo.cachedSize = -1;
                    input.readMessage(localErrorInfo);
                    this.hasErrorInfo = true;
                    this.errorInfo = localErrorInfo;
                    break;
                case 306:
                    EventInfo localTimeoutInfo = new EventInfo(1);
                    input.readMessage(localTimeoutInfo);
                    this.hasTimeoutInfo = true;
                    this.timeoutInfo = localTimeoutInfo;
                    break;
                case 314:
                    PushTokenResponse localViewInfo = new PushTokenResponse();
                    localViewInfo.value = null;
                    localViewInfo.cachedSize = -1;
                    input.readMessage(localViewInfo);
                    this.hasViewInfo = true;
                    this.viewInfo = localViewInfo;
                    break;
                case 322:
                    // ConfigRequest is built with differing arguments for fields 40, 47 and 56.
                    ConfigRequest localFlagsInfo = new ConfigRequest(8, false);
                    input.readMessage(localFlagsInfo);
                    this.hasFlagsInfo2 = true;
                    this.flagsInfo = localFlagsInfo;
                    break;
                case 330:
                    ContextInfo localContextInfo = new ContextInfo();
                    localContextInfo.value = null;
                    localContextInfo.cachedSize = -1;
                    input.readMessage(localContextInfo);
                    this.hasContextInfo2 = true;
                    this.contextInfo = localContextInfo;
                    break;
                case 338:
                    Int64Message localLoadInfo = new Int64Message(16);
                    input.readMessage(localLoadInfo);
                    this.hasLoadInfo2 = true;
                    this.loadInfo = localLoadInfo;
                    break;
                case 346:
                    BirthdayResponse localPixelInfo = new BirthdayResponse();
                    localPixelInfo.value = null;
                    localPixelInfo.cachedSize = -1;
                    input.readMessage(localPixelInfo);
                    this.hasPixelInfo2 = true;
                    this.pixelInfo = localPixelInfo;
                    break;
                case 354:
                    SettingsMessage localCookieInfo = new SettingsMessage(1);
                    input.readMessage(localCookieInfo);
                    this.hasCookieInfo2 = true;
                    this.cookieInfo = localCookieInfo;
                    break;
                case 362:
                    MediaInfo localMediaInfo = new MediaInfo();
                    localMediaInfo.value = null;
                    localMediaInfo.cachedSize = -1;
                    input.readMessage(localMediaInfo);
                    this.hasMediaInfo2 = true;
                    this.mediaInfo2 = localMediaInfo;
                    break;
                case 370:
                    RetryInfo localRetryInfo = new RetryInfo(2);
                    input.readMessage(localRetryInfo);
                    this.hasRetryInfo2 = true;
                    this.retryInfo = localRetryInfo;
                    break;
                case 378:
                    // This is the only ConfigRequest case that uses a one-argument constructor.
                    // Fields 40 and 56 pass a second argument, false.
                    ConfigRequest localStatusInfo = new ConfigRequest(9);
                    input.readMessage(localStatusInfo);
                    this.hasStatusInfo2 = true;
                    this.statusInfo2 = localStatusInfo;
                    break;
                case 386:
                    Int64Message localRenderInfo = new Int64Message(17);
                    input.readMessage(localRenderInfo);
                    this.hasRenderInfo2 = true;
                    this.renderInfo2 = localRenderInfo;
                    break;
                case 394:
                    PayloadEnvelope localTrackingInfo = new PayloadEnvelope();
                    input.readMessage(localTrackingInfo);
                    this.hasTrackingInfo2 = true;
                    this.trackingInfo2 = localTrackingInfo;
                    break;
                case 402:
                    // CachedMessage is built with 25 here and with 26 for linkInfo2, field 58.
                    CachedMessage localExtraInfo = new CachedMessage(25);
                    input.readMessage(localExtraInfo);
                    this.hasExtraInfo2 = true;
                    this.extraInfo2 = localExtraInfo;
                    break;
                case 410:
                    PlatformLinksResponse localVideoInfo = new PlatformLinksResponse();
                    input.readMessage(localVideoInfo);
                    this.hasVideoInfo2 = true;
                    this.videoInfo2 = localVideoInfo;
                    break;
                case 418:
                    PlatformLinkRequest localLayoutInfo = new PlatformLinkRequest(2);
                    input.readMessage(localLayoutInfo);
                    this.hasLayoutInfo2 = true;
                    this.layoutInfo2 = localLayoutInfo;
                    break;
                case 426:
                    AudioInfo localAudioInfo = new AudioInfo();
                    input.readMessage(localAudioInfo);
                    this.hasAudioInfo2 = true;
                    this.audioInfo = localAudioInfo;
                    break;
                case 434:
                    PlatformAccountLink localEventInfo = new PlatformAccountLink();
                    input.readMessage(localEventInfo);
                    this.hasEventInfo2 = true;
                    this.eventInfo = localEventInfo;
                    break;
                case 442:
                    PlatformLinkConfirmResponse localShareInfo = new PlatformLinkConfirmResponse();
                    input.readMessage(localShareInfo);
                    this.hasShareInfo2 = true;
                    this.shareInfo2 = localShareInfo;
                    break;
                case 450:
                    ConfigRequest localButtonInfo = new ConfigRequest(10, false);
                    input.readMessage(localButtonInfo);
                    this.hasButtonInfo2 = true;
                    this.buttonInfo2 = localButtonInfo;
                    break;
                case 458:
                    NestedMessageHolderMicro localFormInfo = new NestedMessageHolderMicro();
                    input.readMessage(localFormInfo);
                    this.hasFormInfo2 = true;
                    this.formInfo2 = localFormInfo;
                    break;
                case 466:
                    CachedMessage localLinkInfo = new CachedMessage(26);
                    input.readMessage(localLinkInfo);
                    this.hasLinkInfo2 = true;
                    this.linkInfo2 = localLinkInfo;
                    break;
                case 474:
                    AccountDeleteResponse localTagInfo = new AccountDeleteResponse();
                    input.readMessage(localTagInfo);
                    this.hasTagInfo2 = true;
                    this.tagInfo2 = localTagInfo;
                    break;
                case 482:
                    // Same type as deviceInfo, field 1, which is built with 2. Both fields can be
                    // present at once, and each keeps its own flag.
                    AccountRestoreRequest localAppState = new AccountRestoreRequest(3);
                    input.readMessage(localAppState);
                    this.hasAppState2 = true;
                    this.appState2 = localAppState;
                    break;
                case 490:
                    PayloadMessage2 localDialogInfo = new PayloadMessage2();
                    input.readMessage(localDialogInfo);
                    this.hasDialogInfo2 = true;
                    this.dialogInfo2 = localDialogInfo;
                    break;
                case 498:
                    AdUnit localImageInfo = new AdUnit(8);
                    input.readMessage(localImageInfo);
                    this.hasImageInfo2 = true;
                    this.imageInfo2 = localImageInfo;
                    break;
                case 506:
                    RatingInfo localRatingInfo = new RatingInfo();
                    localRatingInfo.value = null;
                    localRatingInfo.cachedSize = -1;
                    input.readMessage(localRatingInfo);
                    this.hasRatingInfo2 = true;
                    this.ratingInfo2 = localRatingInfo;
                    break;
                case 514:
                    AuctionInfo localAuctionInfo = new AuctionInfo(3);
                    input.readMessage(localAuctionInfo);
                    this.hasAuctionInfo2 = true;
                    this.auctionInfo2 = localAuctionInfo;
                    break;
                case 522:
                    // Tag 522 is field 65, the highest field in this message: 65 * 8 + 2.
                    Field15Message localHostInfo = new Field15Message(7, false);
                    input.readMessage(localHostInfo);
                    this.hasHostInfo2 = true;
                    this.hostInfo2 = localHostInfo;
                    break;
            }
        }
    }

    /**
     * Writes the flagged fields in ascending field number, the same order in which
     * getSerializedSize adds them up. writeMessage emits the tag, then the sub-message's
     * getCachedSize as the length, then the sub-message's own writeTo. It never re-sizes, so an
     * edited sub-message whose cached size is stale gets a wrong length prefix. Calling
     * getSerializedSize on this message first refreshes every flagged sub-message. This method
     * never reads this message's own cachedSize.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        // Each block must use the same flag and field number as its twin in getSerializedSize. If
        // the two disagree, a parent's length prefix for this message will not match the bytes
        // written.
        if (this.hasDeviceInfo) {
            output.writeMessage(1, this.deviceInfo);
        }
        if (this.hasUserInfo) {
            output.writeMessage(2, this.userInfo);
        }
        if (this.hasAdUnit) {
            output.writeMessage(5, this.adUnit);
        }
        if (this.hasSessionInfo) {
            output.writeMessage(6, this.sessionInfo);
        }
        if (this.hasGeoInfo) {
            output.writeMessage(7, this.geoInfo);
        }
        if (this.hasAppInfo) {
            output.writeMessage(8, this.appInfo);
        }
        if (this.hasTiming) {
            output.writeMessage(9, this.timing);
        }
        if (this.hasRequestInfo) {
            output.writeMessage(10, this.requestInfo);
        }
        if (this.hasBidInfo) {
            output.writeMessage(11, this.bidInfo);
        }
        if (this.hasClientInfo) {
            output.writeMessage(12, this.clientInfo);
        }
        if (this.hasExtras) {
            output.writeMessage(13, this.extras);
        }
        if (this.hasSizeInfo) {
            output.writeMessage(14, this.sizeInfo);
        }
        if (this.hasMetadata) {
            output.writeMessage(15, this.metadata);
        }
        if (this.hasSourceInfo) {
            output.writeMessage(16, this.sourceInfo);
        }
        // The tag written here is 258, two bytes, which is the value mergeFrom matches for
        // placement.
        if (this.hasPlacement) {
            output.writeMessage(32, this.placement);
        }
        if (this.hasNetworkInfo) {
            output.writeMessage(33, this.networkInfo);
        }
        if (this.hasScreenInfo) {
            output.writeMessage(34, this.screenInfo);
        }
        if (this.hasConsentInfo) {
            output.writeMessage(35, this.consentInfo);
        }
        if (this.hasPageInfo) {
            output.writeMessage(36, this.pageInfo);
        }
        if (this.hasErrorInfo) {
            output.writeMessage(37, this.errorInfo);
        }
        if (this.hasTimeoutInfo) {
            output.writeMessage(38, this.timeoutInfo);
        }
        if (this.hasViewInfo) {
            output.writeMessage(39, this.viewInfo);
        }
        if (this.hasFlagsInfo2) {
            output.writeMessage(40, this.flagsInfo);
        }
        if (this.hasContextInfo2) {
            output.writeMessage(41, this.contextInfo);
        }
        if (this.hasLoadInfo2) {
            output.writeMessage(42, this.loadInfo);
        }
        if (this.hasPixelInfo2) {
            output.writeMessage(43, this.pixelInfo);
        }
        if (this.hasCookieInfo2) {
            output.writeMessage(44, this.cookieInfo);
        }
        if (this.hasMediaInfo2) {
            output.writeMessage(45, this.mediaInfo2);
        }
        if (this.hasRetryInfo2) {
            output.writeMessage(46, this.retryInfo);
        }
        if (this.hasStatusInfo2) {
            output.writeMessage(47, this.statusInfo2);
        }
        if (this.hasRenderInfo2) {
            output.writeMessage(48, this.renderInfo2);
        }
        if (this.hasTrackingInfo2) {
            output.writeMessage(49, this.trackingInfo2);
        }
        if (this.hasExtraInfo2) {
            output.writeMessage(50, this.extraInfo2);
        }
        if (this.hasVideoInfo2) {
            output.writeMessage(51, this.videoInfo2);
        }
        if (this.hasLayoutInfo2) {
            output.writeMessage(52, this.layoutInfo2);
        }
        if (this.hasAudioInfo2) {
            output.writeMessage(53, this.audioInfo);
        }
        if (this.hasEventInfo2) {
            output.writeMessage(54, this.eventInfo);
        }
        if (this.hasShareInfo2) {
            output.writeMessage(55, this.shareInfo2);
        }
        if (this.hasButtonInfo2) {
            output.writeMessage(56, this.buttonInfo2);
        }
        if (this.hasFormInfo2) {
            output.writeMessage(57, this.formInfo2);
        }
        if (this.hasLinkInfo2) {
            output.writeMessage(58, this.linkInfo2);
        }
        if (this.hasTagInfo2) {
            output.writeMessage(59, this.tagInfo2);
        }
        if (this.hasAppState2) {
            output.writeMessage(60, this.appState2);
        }
        if (this.hasDialogInfo2) {
            output.writeMessage(61, this.dialogInfo2);
        }
        if (this.hasImageInfo2) {
            output.writeMessage(62, this.imageInfo2);
        }
        if (this.hasRatingInfo2) {
            output.writeMessage(63, this.ratingInfo2);
        }
        if (this.hasAuctionInfo2) {
            output.writeMessage(64, this.auctionInfo2);
        }
        // Field 65 is the last thing written. No terminator follows, because a reader finds the
        // end of a nested message from the length prefix its parent wrote, or from the end of the
        // input.
        if (this.hasHostInfo2) {
            output.writeMessage(65, this.hostInfo2);
        }
    }

    /**
     * Returns the stored size and computes it only while cachedSize is negative, so after the
     * first sizing it does not notice later edits. For example, a new message returns 0 here. If
     * userInfo and its flag are then set, this still returns 0 until getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            // The return value is ignored because getSerializedSize writes the total into
            // cachedSize itself, which the return statement then reads.
            getSerializedSize();
        }
        return this.cachedSize;
    }
}
