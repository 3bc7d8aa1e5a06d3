/*
 * Holds one game-service envelope with 76 optional nested-message parts, each guarded by its own
 * has-flag, and converts it to and from the protobuf micro wire format. Writing takes two passes.
 * getSerializedSize walks the flags, adds up the encoded length and stores it in cachedSize.
 * writeTo then emits the same flagged parts in the same ascending field order, so the two methods
 * must agree field for field. mergeFrom reads tags in a loop, builds a fresh nested object for
 * each recognized tag, and lets it parse its own length-delimited bytes before setting the part
 * and its flag. The flags and cachedSize are the only shared state, and the usual order is: set
 * parts and flags, call getSerializedSize, then call writeTo.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message whose fields are all optional nested messages with field numbers 1 to 86. Fields 35-38,
 * 43-44, 61-62 and 65-66 are not declared, so mergeFrom sends them to the unknown-field path. Each
 * field has a has-flag next to it, and only the flag decides whether the field is sized and
 * written. Setting a field without setting its flag leaves it out of the output.
 */
public final class GameServiceMessage extends MessageMicro {
    /**
     * The flag and the value are set together only in mergeFrom. Code that assigns a part directly
     * must also set its has-flag. Code that clears a flag must keep the size cache in mind.
     */
    public boolean hasStateRequest;            public ErrorMessage              stateRequest;
    /**
     * Field 2. Declarations follow field-number order, as do getSerializedSize, writeTo and the
     * switch in mergeFrom. A new field needs an entry here and in each of those three methods.
     */
    public boolean hasGameServiceStateResponse;            public GameServiceStateResponse                 gameServiceStateResponse;
    /**
     * Field 3. It shares CachedMessage with tableListUnsubscribeRequest (field 8); mergeFrom
     * builds this one with 9 and that one with 10.
     */
    public boolean hasPart3;            public CachedMessage             part3;
    /**
     * Field 4. Part4Data is also the type of part60 (field 60); mergeFrom builds this one with 0
     * and that one with 1.
     */
    public boolean hasPart4;            public Part4Data                 part4;
    /**
     * Field 5, built by mergeFrom with the no-argument constructor.
     */
    public boolean hasGameEvent;            public GameEvent                 gameEvent;
    /**
     * Field 6, built by mergeFrom with argument 0.
     */
    public boolean hasTournamentRegistrationRequest;            public TournamentRegistrationRequest             tournamentRegistrationRequest;
    /**
     * Field 7. Part7Data is shared with leaveTableResponse (field 22); this field is built with 0
     * and that one with 1.
     */
    public boolean hasMoveError;            public Part7Data                 moveError;
    /**
     * Field 8, the second CachedMessage field after part3.
     */
    public boolean hasTableListUnsubscribeRequest;            public CachedMessage             tableListUnsubscribeRequest;
    /**
     * Field 9, built with no arguments.
     */
    public boolean hasTableListSubscribeRequest;            public TableListSubscribeRequest                 tableListSubscribeRequest;
    /**
     * Field 10. Fields up to 15 still have one-byte tags.
     */
    public boolean hasTableListSubscribeResponse;           public TableListSubscribeResponse                tableListSubscribeResponse;
    /**
     * Field 11.
     */
    public boolean hasTableInfoRequest;           public TableInfoRequest                tableInfoRequest;
    /**
     * Field 12.
     */
    public boolean hasTableInfoResponse;           public TableInfoResponse                tableInfoResponse;
    /**
     * Field 13. Part13Data is built with 0 here; gameAction (field 15) uses the same type built
     * with 1.
     */
    public boolean hasCreateTableRequest;           public Part13Data                createTableRequest;
    /**
     * Field 14.
     */
    public boolean hasCreateTableMessage;           public CreateTableMessage        createTableMessage;
    /**
     * Field 15, the highest field number whose tag fits in one varint byte.
     */
    public boolean hasGameAction;           public Part13Data                gameAction;
    /**
     * Field 16, the first field with a two-byte tag. mergeFrom builds BidInfo with 1.
     */
    public boolean hasPart16;           public BidInfo                   part16;
    /**
     * Field 17, one of three Field15Message fields, with partyModeRequest (29) and
     * tableParameterRequest (47).
     */
    public boolean hasPart17;           public Field15Message            part17;
    /**
     * Field 18. mergeFrom builds OneofMessage through its byte-first constructor.
     */
    public boolean hasPart18;           public OneofMessage              part18;
    /**
     * Field 19. Int64Message backs nine fields in all (19, 21, 25, 27, 69, 70, 71, 73, 75), and
     * mergeFrom gives each its own argument; this one gets 2.
     */
    public boolean hasComeUpSpectatorRequest;           public Int64Message             comeUpSpectatorRequest;
    /**
     * Field 20.
     */
    public boolean hasComeUpSpectatorResponse;           public ComeUpSpectatorResponse                comeUpSpectatorResponse;
    /**
     * Field 21, an Int64Message built with 4.
     */
    public boolean hasLeaveTableRequest;           public Int64Message             leaveTableRequest;
    /**
     * Field 22, the Part7Data field built with 1.
     */
    public boolean hasLeaveTableResponse;           public Part7Data                 leaveTableResponse;
    /**
     * Field 23.
     */
    public boolean hasSitDownSpectatorRequest;           public SitDownSpectatorRequest                sitDownSpectatorRequest;
    /**
     * Field 24.
     */
    public boolean hasSitDownSpectatorResponse;           public SitDownSpectatorResponse                sitDownSpectatorResponse;
    /**
     * Field 25, an Int64Message built with 9.
     */
    public boolean hasCancelGameActionRequest;           public Int64Message             cancelGameActionRequest;
    /**
     * Field 26.
     */
    public boolean hasLeaveTableEvent;           public LeaveTableEvent           leaveTableEvent;
    /**
     * Field 27, an Int64Message built with 8.
     */
    public boolean hasTablePlayersRequest;           public Int64Message             tablePlayersRequest;
    /**
     * Field 28.
     */
    public boolean hasTablePlayersResponse;           public TablePlayersResponse                tablePlayersResponse;
    /**
     * Field 29, a Field15Message made through its one-argument constructor with 2.
     */
    public boolean hasPartyModeRequest;           public Field15Message            partyModeRequest;
    /**
     * Field 30.
     */
    public boolean hasBuyinRequestEvent;           public BuyinRequestEvent         buyinRequestEvent;
    /**
     * Field 31. Field11Message is built with 1 here; quickGameJoinRequest (field 57) uses the same
     * type built with 2.
     */
    public boolean hasTableCreationParametersRequest;           public Field11Message            tableCreationParametersRequest;
    /**
     * Field 32.
     */
    public boolean hasTableCreationParametersMessage;           public TableCreationParametersMessage tableCreationParametersMessage;
    /**
     * Field 33. Int32Message backs six fields (33, 55, 59, 63, 77, 81); this one is built with 7.
     */
    public boolean hasTableEventsFiltersRequest;           public Int32Message              tableEventsFiltersRequest;
    /**
     * Field 34, the last field before the unused numbers 35 to 38.
     */
    public boolean hasTableEventsFiltersResponse;           public TableEventsFiltersResponse                tableEventsFiltersResponse;
    /**
     * Field 39, an Int64PairMessage built with 1. The same type serves fields 41 (built with 2)
     * and 45 (built with 0).
     */
    public boolean hasInvitationRequest;           public Int64PairMessage          invitationRequest;
    /**
     * Field 40.
     */
    public boolean hasInvitationResponse;           public InvitationResponse                invitationResponse;
    /**
     * Field 41, an Int64PairMessage built with 2.
     */
    public boolean hasKickUserRequest;           public Int64PairMessage          kickUserRequest;
    /**
     * Field 42, the last field before the unused numbers 43 and 44.
     */
    public boolean hasKickUserResponse;           public KickUserResponse                kickUserResponse;
    /**
     * Field 45, an Int64PairMessage built with 0.
     */
    public boolean hasAddBuyInRequest;           public Int64PairMessage          addBuyInRequest;
    /**
     * Field 46.
     */
    public boolean hasAddBuyInEvent;           public AddBuyInEvent             addBuyInEvent;
    /**
     * Field 47, a Field15Message built with (1, false).
     */
    public boolean hasTableParameterRequest;           public Field15Message            tableParameterRequest;
    /**
     * Field 48.
     */
    public boolean hasSetPlayerSessionParameterResponse;           public SetPlayerSessionParameterResponse                setPlayerSessionParameterResponse;
    /**
     * Field 49, a Part49Data built with 0.
     */
    public boolean hasTableFlagRequest;           public Part49Data                tableFlagRequest;
    /**
     * Field 50.
     */
    public boolean hasBuyinChangedEvent;           public BuyinChangedEvent         buyinChangedEvent;
    /**
     * Field 51, an AccountRestoreRequest built with 0.
     */
    public boolean hasTablePasswordRequest;           public AccountRestoreRequest     tablePasswordRequest;
    /**
     * Field 52.
     */
    public boolean hasTablePasswordResponse;           public TablePasswordResponse                tablePasswordResponse;
    /**
     * Field 53, a ValueMessage built with no arguments.
     */
    public boolean hasConfirmInvitationRequest;           public ValueMessage              confirmInvitationRequest;
    /**
     * Field 54.
     */
    public boolean hasConfirmInvitationResponse;           public ConfirmInvitationResponse            confirmInvitationResponse;
    /**
     * Field 55, an Int32Message built with 5.
     */
    public boolean hasQuickGameParametersRequest;           public Int32Message              quickGameParametersRequest;
    /**
     * Field 56.
     */
    public boolean hasQuickGameParametersResponse;           public MessageBatch              quickGameParametersResponse;
    /**
     * Field 57, the Field11Message built with 2.
     */
    public boolean hasQuickGameJoinRequest;           public Field11Message            quickGameJoinRequest;
    /**
     * Field 58.
     */
    public boolean hasQuickGameJoinResponse;           public QuickGameJoinResponse                quickGameJoinResponse;
    /**
     * Field 59, an Int32Message built with 4.
     */
    public boolean hasCancelQuickGameJoinRequest;           public Int32Message              cancelQuickGameJoinRequest;
    /**
     * Field 60, the last field before the unused numbers 61 and 62.
     */
    public boolean hasPart60;           public Part4Data                 part60;
    /**
     * Field 63, an Int32Message built with 3.
     */
    public boolean hasGameModuleInfoRequest;           public Int32Message              gameModuleInfoRequest;
    /**
     * Field 64, the last field before the unused numbers 65 and 66.
     */
    public boolean hasGameModuleInfoResponse;           public GameModuleInfoResponse                gameModuleInfoResponse;
    /**
     * Field 67, an ExtraMessage2 built with 0.
     */
    public boolean hasPlayerTableIdsRequest;           public ExtraMessage2             playerTableIdsRequest;
    /**
     * Field 68.
     */
    public boolean hasPlayerTableIdsResponse;           public ListSyncMessage           playerTableIdsResponse;
    /**
     * Field 69, an Int64Message built with 5.
     */
    public boolean hasPlayerStatusSubscribeRequest;           public Int64Message             playerStatusSubscribeRequest;
    /**
     * Field 70, an Int64Message built with 6.
     */
    public boolean hasPlayerStatusUnsubscribeRequest;           public Int64Message             playerStatusUnsubscribeRequest;
    /**
     * Field 71, an Int64Message built with 1.
     */
    public boolean hasWaitingQueueAddRequest;           public Int64Message             waitingQueueAddRequest;
    /**
     * Field 72.
     */
    public boolean hasWaitingQueueAddResponse;           public TimestampedMessage        waitingQueueAddResponse;
    /**
     * Field 73, an Int64Message built with 7.
     */
    public boolean hasWaitingQueueRemoveRequest;           public Int64Message             waitingQueueRemoveRequest;
    /**
     * Field 74.
     */
    public boolean hasWaitingQueueRemoveResponse;           public RecordMessage             waitingQueueRemoveResponse;
    /**
     * Field 75, an Int64Message built with 3.
     */
    public boolean hasSimilarTableComeUpRequest;           public Int64Message             similarTableComeUpRequest;
    /**
     * Field 76.
     */
    public boolean hasSimilarTableComeUpResponse;           public PayloadMessage            similarTableComeUpResponse;
    /**
     * Field 77, an Int32Message built with 6.
     */
    public boolean hasRandomOnlinePlayersRequest;           public Int32Message              randomOnlinePlayersRequest;
    /**
     * Field 78.
     */
    public boolean hasRandomOnlinePlayersResponse;           public RandomOnlinePlayersResponse                randomOnlinePlayersResponse;
    /**
     * Field 79. FriendGameRequest is built with 1 here and with 0 for pairGameJoinRequest (field
     * 83).
     */
    public boolean hasCreatePrivateTableRequest;           public FriendGameRequest            createPrivateTableRequest;
    /**
     * Field 80.
     */
    public boolean hasCreatePrivateTableResponse;           public CreatePrivateTableResponse                createPrivateTableResponse;
    /**
     * Field 81, an Int32Message built with 2.
     */
    public boolean hasPairGameParametersRequest;           public Int32Message              pairGameParametersRequest;
    /**
     * Field 82.
     */
    public boolean hasPairGameParametersResponse;           public PrimaryItemsMessage       pairGameParametersResponse;
    /**
     * Field 83, the FriendGameRequest built with 0.
     */
    public boolean hasPairGameJoinRequest;           public FriendGameRequest            pairGameJoinRequest;
    /**
     * Field 84.
     */
    public boolean hasPairGameJoinResponse;           public PairGameJoinResponse                pairGameJoinResponse;
    /**
     * Field 85, a Part85Data built with 0.
     */
    public boolean hasPairGameInvitationOperationRequest;           public Part85Data                pairGameInvitationOperationRequest;
    /**
     * Field 86, the highest field number, whose tag 690 still needs only two varint bytes.
     */
    public boolean hasPairGameInvitationOperationResponse;           public PairGameInvitationOperationResponse                pairGameInvitationOperationResponse;
    // result of the last getSerializedSize(), -1 until computed
    public int     cachedSize  = -1;

    /**
     * Every part starts as null with its flag false, so a fresh message sizes to 0 and writes
     * nothing.
     */
    public GameServiceMessage()
    {
        // These assignments repeat Java's default of null for reference fields. The has-flags are
        // not assigned and stay at their default of false.
        stateRequest = null;
        gameServiceStateResponse = null;
        part3 = null;
        part4 = null;
        gameEvent = null;
        tournamentRegistrationRequest = null;
        moveError = null;
        tableListUnsubscribeRequest = null;
        tableListSubscribeRequest = null;
        tableListSubscribeResponse = null;
        tableInfoRequest = null;
        tableInfoResponse = null;
        createTableRequest = null;
        createTableMessage = null;
        gameAction = null;
        part16 = null;
        part17 = null;
        part18 = null;
        comeUpSpectatorRequest = null;
        comeUpSpectatorResponse = null;
        leaveTableRequest = null;
        leaveTableResponse = null;
        sitDownSpectatorRequest = null;
        sitDownSpectatorResponse = null;
        cancelGameActionRequest = null;
        leaveTableEvent = null;
        tablePlayersRequest = null;
        tablePlayersResponse = null;
        partyModeRequest = null;
        buyinRequestEvent = null;
        tableCreationParametersRequest = null;
        tableCreationParametersMessage = null;
        tableEventsFiltersRequest = null;
        tableEventsFiltersResponse = null;
        invitationRequest = null;
        invitationResponse = null;
        kickUserRequest = null;
        kickUserResponse = null;
        addBuyInRequest = null;
        addBuyInEvent = null;
        tableParameterRequest = null;
        setPlayerSessionParameterResponse = null;
        tableFlagRequest = null;
        buyinChangedEvent = null;
        tablePasswordRequest = null;
        tablePasswordResponse = null;
        confirmInvitationRequest = null;
        confirmInvitationResponse = null;
        quickGameParametersRequest = null;
        quickGameParametersResponse = null;
        quickGameJoinRequest = null;
        quickGameJoinResponse = null;
        cancelQuickGameJoinRequest = null;
        part60 = null;
        gameModuleInfoRequest = null;
        gameModuleInfoResponse = null;
        playerTableIdsRequest = null;
        playerTableIdsResponse = null;
        playerStatusSubscribeRequest = null;
        playerStatusUnsubscribeRequest = null;
        waitingQueueAddRequest = null;
        waitingQueueAddResponse = null;
        waitingQueueRemoveRequest = null;
        waitingQueueRemoveResponse = null;
        similarTableComeUpRequest = null;
        similarTableComeUpResponse = null;
        randomOnlinePlayersRequest = null;
        randomOnlinePlayersResponse = null;
        createPrivateTableRequest = null;
        createPrivateTableResponse = null;
        pairGameParametersRequest = null;
        pairGameParametersResponse = null;
        pairGameJoinRequest = null;
        pairGameJoinResponse = null;
        pairGameInvitationOperationRequest = null;
        pairGameInvitationOperationResponse = null;
    }

    /**
     * Returns the size computed last, and computes it only if it has never been computed. Changing
     * fields after a size was computed does not refresh this value, so callers must call
     * getSerializedSize again after a change. Otherwise the length prefix written for this message
     * can differ from the bytes that follow.
     */
    public final int getCachedSize()
    {
        // -1 is the "not yet computed" marker. A real size is never negative, so any value of 0 or
        // more is taken as valid.
        if (cachedSize < 0)
        {
            // Called only so that it stores cachedSize; its return value is ignored here.
            getSerializedSize();
        }
        // After the branch above this is 0 or more, because getSerializedSize always assigns
        // cachedSize before it returns.
        return cachedSize;
    }

    /**
     * Sums the encoded length of every present field and stores it in cachedSize. The fields and
     * flags checked here must match writeTo one for one. If a field is added to one method and not
     * the other, the length prefix no longer matches the written bytes. Each term covers the tag,
     * the length varint and the nested body. Field numbers 1-15 take a one-byte tag and 16 and
     * above take two bytes, so part16 onward costs one more byte per field.
     */
    public final int getSerializedSize()
    {
        // An empty message, with no flags set, gives size 0 and still overwrites the cache.
        int size = 0;
        // Field 1 has tag 1*8 + 2 = 10, one byte. With a 4-byte nested body, computeMessageSize
        // gives 1 (tag) + 1 (length 4) + 4 = 6.
        if (hasStateRequest)  size += CodedOutputStreamMicro.computeMessageSize(1, stateRequest);
        // computeMessageSize asks the nested part for its own serialized size, so sizing this
        // message walks every present part as well.
        if (hasGameServiceStateResponse)  size += CodedOutputStreamMicro.computeMessageSize(2, gameServiceStateResponse);
        if (hasPart3)  size += CodedOutputStreamMicro.computeMessageSize(3, part3);
        if (hasPart4)  size += CodedOutputStreamMicro.computeMessageSize(4, part4);
        if (hasGameEvent)  size += CodedOutputStreamMicro.computeMessageSize(5, gameEvent);
        if (hasTournamentRegistrationRequest)  size += CodedOutputStreamMicro.computeMessageSize(6, tournamentRegistrationRequest);
        if (hasMoveError)  size += CodedOutputStreamMicro.computeMessageSize(7, moveError);
        if (hasTableListUnsubscribeRequest)  size += CodedOutputStreamMicro.computeMessageSize(8, tableListUnsubscribeRequest);
        if (hasTableListSubscribeRequest)  size += CodedOutputStreamMicro.computeMessageSize(9, tableListSubscribeRequest);
        // A nested body over 127 bytes needs a two-byte length varint, so a 200-byte body here
        // costs 1 + 2 + 200 = 203.
        if (hasTableListSubscribeResponse) size += CodedOutputStreamMicro.computeMessageSize(10, tableListSubscribeResponse);
        if (hasTableInfoRequest) size += CodedOutputStreamMicro.computeMessageSize(11, tableInfoRequest);
        if (hasTableInfoResponse) size += CodedOutputStreamMicro.computeMessageSize(12, tableInfoResponse);
        if (hasCreateTableRequest) size += CodedOutputStreamMicro.computeMessageSize(13, createTableRequest);
        if (hasCreateTableMessage) size += CodedOutputStreamMicro.computeMessageSize(14, createTableMessage);
        // Field 15 has tag 15*8 + 2 = 122, the last tag under 128 and so the last one-byte tag.
        if (hasGameAction) size += CodedOutputStreamMicro.computeMessageSize(15, gameAction);
        // From here on the tag is two bytes, so a 4-byte body costs 2 + 1 + 4 = 7, one byte more
        // than the field 1 case.
        if (hasPart16) size += CodedOutputStreamMicro.computeMessageSize(16, part16);
        if (hasPart17) size += CodedOutputStreamMicro.computeMessageSize(17, part17);
        if (hasPart18) size += CodedOutputStreamMicro.computeMessageSize(18, part18);
        if (hasComeUpSpectatorRequest) size += CodedOutputStreamMicro.computeMessageSize(19, comeUpSpectatorRequest);
        if (hasComeUpSpectatorResponse) size += CodedOutputStreamMicro.computeMessageSize(20, comeUpSpectatorResponse);
        if (hasLeaveTableRequest) size += CodedOutputStreamMicro.computeMessageSize(21, leaveTableRequest);
        if (hasLeaveTableResponse) size += CodedOutputStreamMicro.computeMessageSize(22, leaveTableResponse);
        if (hasSitDownSpectatorRequest) size += CodedOutputStreamMicro.computeMessageSize(23, sitDownSpectatorRequest);
        if (hasSitDownSpectatorResponse) size += CodedOutputStreamMicro.computeMessageSize(24, sitDownSpectatorResponse);
        if (hasCancelGameActionRequest) size += CodedOutputStreamMicro.computeMessageSize(25, cancelGameActionRequest);
        if (hasLeaveTableEvent) size += CodedOutputStreamMicro.computeMessageSize(26, leaveTableEvent);
        if (hasTablePlayersRequest) size += CodedOutputStreamMicro.computeMessageSize(27, tablePlayersRequest);
        if (hasTablePlayersResponse) size += CodedOutputStreamMicro.computeMessageSize(28, tablePlayersResponse);
        if (hasPartyModeRequest) size += CodedOutputStreamMicro.computeMessageSize(29, partyModeRequest);
        if (hasBuyinRequestEvent) size += CodedOutputStreamMicro.computeMessageSize(30, buyinRequestEvent);
        if (hasTableCreationParametersRequest) size += CodedOutputStreamMicro.computeMessageSize(31, tableCreationParametersRequest);
        if (hasTableCreationParametersMessage) size += CodedOutputStreamMicro.computeMessageSize(32, tableCreationParametersMessage);
        if (hasTableEventsFiltersRequest) size += CodedOutputStreamMicro.computeMessageSize(33, tableEventsFiltersRequest);
        if (hasTableEventsFiltersResponse) size += CodedOutputStreamMicro.computeMessageSize(34, tableEventsFiltersResponse);
        // Numbers 35 to 38 have no field, so counting resumes at 39. writeTo skips the same
        // numbers, and mergeFrom sends them to its default branch.
        if (hasInvitationRequest) size += CodedOutputStreamMicro.computeMessageSize(39, invitationRequest);
        if (hasInvitationResponse) size += CodedOutputStreamMicro.computeMessageSize(40, invitationResponse);
        if (hasKickUserRequest) size += CodedOutputStreamMicro.computeMessageSize(41, kickUserRequest);
        if (hasKickUserResponse) size += CodedOutputStreamMicro.computeMessageSize(42, kickUserResponse);
        // Resumes at 45; 43 and 44 have no field.
        if (hasAddBuyInRequest) size += CodedOutputStreamMicro.computeMessageSize(45, addBuyInRequest);
        if (hasAddBuyInEvent) size += CodedOutputStreamMicro.computeMessageSize(46, addBuyInEvent);
        if (hasTableParameterRequest) size += CodedOutputStreamMicro.computeMessageSize(47, tableParameterRequest);
        if (hasSetPlayerSessionParameterResponse) size += CodedOutputStreamMicro.computeMessageSize(48, setPlayerSessionParameterResponse);
        if (hasTableFlagRequest) size += CodedOutputStreamMicro.computeMessageSize(49, tableFlagRequest);
        if (hasBuyinChangedEvent) size += CodedOutputStreamMicro.computeMessageSize(50, buyinChangedEvent);
        if (hasTablePasswordRequest) size += CodedOutputStreamMicro.computeMessageSize(51, tablePasswordRequest);
        if (hasTablePasswordResponse) size += CodedOutputStreamMicro.computeMessageSize(52, tablePasswordResponse);
        if (hasConfirmInvitationRequest) size += CodedOutputStreamMicro.computeMessageSize(53, confirmInvitationRequest);
        if (hasConfirmInvitationResponse) size += CodedOutputStreamMicro.computeMessageSize(54, confirmInvitationResponse);
        if (hasQuickGameParametersRequest) size += CodedOutputStreamMicro.computeMessageSize(55, quickGameParametersRequest);
        if (hasQuickGameParametersResponse) size += CodedOutputStreamMicro.computeMessageSize(56, quickGameParametersResponse);
        if (hasQuickGameJoinRequest) size += CodedOutputStreamMicro.computeMessageSize(57, quickGameJoinRequest);
        if (hasQuickGameJoinResponse) size += CodedOutputStreamMicro.computeMessageSize(58, quickGameJoinResponse);
        if (hasCancelQuickGameJoinRequest) size += CodedOutputStreamMicro.computeMessageSize(59, cancelQuickGameJoinRequest);
        if (hasPart60) size += CodedOutputStreamMicro.computeMessageSize(60, part60);
        // Resumes at 63; 61 and 62 have no field.
        if (hasGameModuleInfoRequest) size += CodedOutputStreamMicro.computeMessageSize(63, gameModuleInfoRequest);
        if (hasGameModuleInfoResponse) size += CodedOutputStreamMicro.computeMessageSize(64, gameModuleInfoResponse);
        // Resumes at 67; 65 and 66 have no field.
        if (hasPlayerTableIdsRequest) size += CodedOutputStreamMicro.computeMessageSize(67, playerTableIdsRequest);
        if (hasPlayerTableIdsResponse) size += CodedOutputStreamMicro.computeMessageSize(68, playerTableIdsResponse);
        if (hasPlayerStatusSubscribeRequest) size += CodedOutputStreamMicro.computeMessageSize(69, playerStatusSubscribeRequest);
        if (hasPlayerStatusUnsubscribeRequest) size += CodedOutputStreamMicro.computeMessageSize(70, playerStatusUnsubscribeRequest);
        if (hasWaitingQueueAddRequest) size += CodedOutputStreamMicro.computeMessageSize(71, waitingQueueAddRequest);
        if (hasWaitingQueueAddResponse) size += CodedOutputStreamMicro.computeMessageSize(72, waitingQueueAddResponse);
        if (hasWaitingQueueRemoveRequest) size += CodedOutputStreamMicro.computeMessageSize(73, waitingQueueRemoveRequest);
        if (hasWaitingQueueRemoveResponse) size += CodedOutputStreamMicro.computeMessageSize(74, waitingQueueRemoveResponse);
        if (hasSimilarTableComeUpRequest) size += CodedOutputStreamMicro.computeMessageSize(75, similarTableComeUpRequest);
        if (hasSimilarTableComeUpResponse) size += CodedOutputStreamMicro.computeMessageSize(76, similarTableComeUpResponse);
        if (hasRandomOnlinePlayersRequest) size += CodedOutputStreamMicro.computeMessageSize(77, randomOnlinePlayersRequest);
        if (hasRandomOnlinePlayersResponse) size += CodedOutputStreamMicro.computeMessageSize(78, randomOnlinePlayersResponse);
        if (hasCreatePrivateTableRequest) size += CodedOutputStreamMicro.computeMessageSize(79, createPrivateTableRequest);
        if (hasCreatePrivateTableResponse) size += CodedOutputStreamMicro.computeMessageSize(80, createPrivateTableResponse);
        if (hasPairGameParametersRequest) size += CodedOutputStreamMicro.computeMessageSize(81, pairGameParametersRequest);
        if (hasPairGameParametersResponse) size += CodedOutputStreamMicro.computeMessageSize(82, pairGameParametersResponse);
        if (hasPairGameJoinRequest) size += CodedOutputStreamMicro.computeMessageSize(83, pairGameJoinRequest);
        if (hasPairGameJoinResponse) size += CodedOutputStreamMicro.computeMessageSize(84, pairGameJoinResponse);
        if (hasPairGameInvitationOperationRequest) size += CodedOutputStreamMicro.computeMessageSize(85, pairGameInvitationOperationRequest);
        // Tag 690 needs two bytes, the same as 130, because two varint bytes cover values up to
        // 16383. Every field from 16 to 86 therefore pays the same tag cost.
        if (hasPairGameInvitationOperationResponse) size += CodedOutputStreamMicro.computeMessageSize(86, pairGameInvitationOperationResponse);

        // Cached here so getCachedSize, and any enclosing message that writes this one as a nested
        // field, can reuse the value without walking every field again.
        cachedSize = size;
        // Returns the value just stored, so the result equals cachedSize until the next call.
        return size;
    }

    /**
     * Writes present fields in ascending field-number order, the same order getSerializedSize
     * counts them. Each one is written as a length-delimited nested message, which has wire type
     * 2.
     */
    public final void writeTo(CodedOutputStreamMicro output) throws IOException
    {
        // writeMessage emits tag 10, then the nested part's length as a varint, then the part's
        // bytes. The length comes from the nested part itself, so the sizes must be current before
        // this runs.
        if (hasStateRequest)  output.writeMessage(1, stateRequest);
        // Only the fields are written. This message adds no tag or length of its own; any framing
        // around these bytes is up to the caller.
        if (hasGameServiceStateResponse)  output.writeMessage(2, gameServiceStateResponse);
        if (hasPart3)  output.writeMessage(3, part3);
        if (hasPart4)  output.writeMessage(4, part4);
        if (hasGameEvent)  output.writeMessage(5, gameEvent);
        if (hasTournamentRegistrationRequest)  output.writeMessage(6, tournamentRegistrationRequest);
        if (hasMoveError)  output.writeMessage(7, moveError);
        if (hasTableListUnsubscribeRequest)  output.writeMessage(8, tableListUnsubscribeRequest);
        if (hasTableListSubscribeRequest)  output.writeMessage(9, tableListSubscribeRequest);
        if (hasTableListSubscribeResponse) output.writeMessage(10, tableListSubscribeResponse);
        if (hasTableInfoRequest) output.writeMessage(11, tableInfoRequest);
        if (hasTableInfoResponse) output.writeMessage(12, tableInfoResponse);
        if (hasCreateTableRequest) output.writeMessage(13, createTableRequest);
        if (hasCreateTableMessage) output.writeMessage(14, createTableMessage);
        // If writeMessage throws an IOException partway through, the fields before it are already
        // in the output, and nothing here takes them back.
        if (hasGameAction) output.writeMessage(15, gameAction);
        // From field 16 the tag takes two bytes; 130 goes out as 0x82 0x01, which matches the
        // extra byte counted in getSerializedSize.
        if (hasPart16) output.writeMessage(16, part16);
        if (hasPart17) output.writeMessage(17, part17);
        if (hasPart18) output.writeMessage(18, part18);
        if (hasComeUpSpectatorRequest) output.writeMessage(19, comeUpSpectatorRequest);
        if (hasComeUpSpectatorResponse) output.writeMessage(20, comeUpSpectatorResponse);
        if (hasLeaveTableRequest) output.writeMessage(21, leaveTableRequest);
        if (hasLeaveTableResponse) output.writeMessage(22, leaveTableResponse);
        if (hasSitDownSpectatorRequest) output.writeMessage(23, sitDownSpectatorRequest);
        if (hasSitDownSpectatorResponse) output.writeMessage(24, sitDownSpectatorResponse);
        if (hasCancelGameActionRequest) output.writeMessage(25, cancelGameActionRequest);
        if (hasLeaveTableEvent) output.writeMessage(26, leaveTableEvent);
        if (hasTablePlayersRequest) output.writeMessage(27, tablePlayersRequest);
        if (hasTablePlayersResponse) output.writeMessage(28, tablePlayersResponse);
        if (hasPartyModeRequest) output.writeMessage(29, partyModeRequest);
        if (hasBuyinRequestEvent) output.writeMessage(30, buyinRequestEvent);
        if (hasTableCreationParametersRequest) output.writeMessage(31, tableCreationParametersRequest);
        if (hasTableCreationParametersMessage) output.writeMessage(32, tableCreationParametersMessage);
        if (hasTableEventsFiltersRequest) output.writeMessage(33, tableEventsFiltersRequest);
        if (hasTableEventsFiltersResponse) output.writeMessage(34, tableEventsFiltersResponse);
        // Nothing is written for 35 to 38, even if bytes with those numbers were seen during
        // mergeFrom, because no field holds them.
        if (hasInvitationRequest) output.writeMessage(39, invitationRequest);
        if (hasInvitationResponse) output.writeMessage(40, invitationResponse);
        if (hasKickUserRequest) output.writeMessage(41, kickUserRequest);
        if (hasKickUserResponse) output.writeMessage(42, kickUserResponse);
        // Nothing is written for 43 or 44.
        if (hasAddBuyInRequest) output.writeMessage(45, addBuyInRequest);
        if (hasAddBuyInEvent) output.writeMessage(46, addBuyInEvent);
        if (hasTableParameterRequest) output.writeMessage(47, tableParameterRequest);
        if (hasSetPlayerSessionParameterResponse) output.writeMessage(48, setPlayerSessionParameterResponse);
        if (hasTableFlagRequest) output.writeMessage(49, tableFlagRequest);
        if (hasBuyinChangedEvent) output.writeMessage(50, buyinChangedEvent);
        if (hasTablePasswordRequest) output.writeMessage(51, tablePasswordRequest);
        if (hasTablePasswordResponse) output.writeMessage(52, tablePasswordResponse);
        if (hasConfirmInvitationRequest) output.writeMessage(53, confirmInvitationRequest);
        if (hasConfirmInvitationResponse) output.writeMessage(54, confirmInvitationResponse);
        if (hasQuickGameParametersRequest) output.writeMessage(55, quickGameParametersRequest);
        if (hasQuickGameParametersResponse) output.writeMessage(56, quickGameParametersResponse);
        if (hasQuickGameJoinRequest) output.writeMessage(57, quickGameJoinRequest);
        if (hasQuickGameJoinResponse) output.writeMessage(58, quickGameJoinResponse);
        if (hasCancelQuickGameJoinRequest) output.writeMessage(59, cancelQuickGameJoinRequest);
        if (hasPart60) output.writeMessage(60, part60);
        // Follows 60 directly; 61 and 62 are never written.
        if (hasGameModuleInfoRequest) output.writeMessage(63, gameModuleInfoRequest);
        if (hasGameModuleInfoResponse) output.writeMessage(64, gameModuleInfoResponse);
        // Follows 64 directly; 65 and 66 are never written.
        if (hasPlayerTableIdsRequest) output.writeMessage(67, playerTableIdsRequest);
        if (hasPlayerTableIdsResponse) output.writeMessage(68, playerTableIdsResponse);
        if (hasPlayerStatusSubscribeRequest) output.writeMessage(69, playerStatusSubscribeRequest);
        if (hasPlayerStatusUnsubscribeRequest) output.writeMessage(70, playerStatusUnsubscribeRequest);
        if (hasWaitingQueueAddRequest) output.writeMessage(71, waitingQueueAddRequest);
        if (hasWaitingQueueAddResponse) output.writeMessage(72, waitingQueueAddResponse);
        if (hasWaitingQueueRemoveRequest) output.writeMessage(73, waitingQueueRemoveRequest);
        if (hasWaitingQueueRemoveResponse) output.writeMessage(74, waitingQueueRemoveResponse);
        if (hasSimilarTableComeUpRequest) output.writeMessage(75, similarTableComeUpRequest);
        if (hasSimilarTableComeUpResponse) output.writeMessage(76, similarTableComeUpResponse);
        if (hasRandomOnlinePlayersRequest) output.writeMessage(77, randomOnlinePlayersRequest);
        if (hasRandomOnlinePlayersResponse) output.writeMessage(78, randomOnlinePlayersResponse);
        if (hasCreatePrivateTableRequest) output.writeMessage(79, createPrivateTableRequest);
        if (hasCreatePrivateTableResponse) output.writeMessage(80, createPrivateTableResponse);
        if (hasPairGameParametersRequest) output.writeMessage(81, pairGameParametersRequest);
        if (hasPairGameParametersResponse) output.writeMessage(82, pairGameParametersResponse);
        if (hasPairGameJoinRequest) output.writeMessage(83, pairGameJoinRequest);
        if (hasPairGameJoinResponse) output.writeMessage(84, pairGameJoinResponse);
        if (hasPairGameInvitationOperationRequest) output.writeMessage(85, pairGameInvitationOperationRequest);
        // Fields go out in ascending order, but mergeFrom does not rely on that order, because
        // each tag is handled on its own.
        if (hasPairGameInvitationOperationResponse) output.writeMessage(86, pairGameInvitationOperationResponse);
    }

    /**
     * Reads fields from input into this message and returns this same object, typed as
     * MessageMicro. Fields absent from the input keep whatever they held before the call.
     * mergeFrom never assigns cachedSize, so a size computed before parsing stays in the cache
     * until getSerializedSize runs again.
     */
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        // The loop has no exit test of its own. It ends only through a return, at tag 0 or when
        // parseUnknownField returns false, or through an exception thrown by the input.
        while (true)
        {
            // A tag packs the field number and wire type as number*8 + type. Field 1 sent as a
            // varint (type 0) gives tag 8, not 10, and so goes to default.
            int tag = input.readTag();
            // A known field number arriving with any wire type other than 2 produces a different
            // tag. Such a field falls to default and is handled as unknown, not parsed into its
            // part.
            switch (tag)
            {
                // readTag returns 0 at the end of the input, which ends the message normally.
                case 0:
                    return this;
                // The value is fully read before the flag and field are set. If readMessage throws
                // partway through, this field keeps its previous state.
                case 10:
                {
                    // Each nested type gets the constructor argument written here. Several fields
                    // share a type but pass different arguments, for example comeUpSpectatorRequest and leaveTableRequest.
                    // When moving or copying a case, keep each field's own argument.
                    ErrorMessage value = new ErrorMessage(2);
                    // readMessage reads the length varint, then has the part parse exactly that
                    // many bytes, so the part cannot read into the next field.
                    input.readMessage(value);
                    hasStateRequest = true;
                    // The part is always a new object, so a field that appears twice in the input
                    // keeps only its later occurrence; the earlier part is dropped, not merged
                    // into.
                    stateRequest = value;
                    break;
                }
                // Field 2: 2*8 + 2 = 18. gameServiceStateResponse is built with no arguments.
                case 18:
                {
                    GameServiceStateResponse value = new GameServiceStateResponse();
                    input.readMessage(value);
                    hasGameServiceStateResponse = true;
                    gameServiceStateResponse = value;
                    break;
                }
                // Field 3: 3*8 + 2 = 26. CachedMessage is built with 9 here and with 10 at tag 66;
                // otherwise the two cases are the same.
                case 26:
                {
                    CachedMessage value = new CachedMessage(9);
                    input.readMessage(value);
                    hasPart3 = true;
                    part3 = value;
                    break;
                }
                // Field 4: 4*8 + 2 = 34.
                case 34:
                {
                    Part4Data value = new Part4Data(0);
                    input.readMessage(value);
                    hasPart4 = true;
                    part4 = value;
                    break;
                }
                // Field 5: 5*8 + 2 = 42.
                case 42:
                {
                    GameEvent value = new GameEvent();
                    input.readMessage(value);
                    hasGameEvent = true;
                    gameEvent = value;
                    break;
                }
                // Field 6: 6*8 + 2 = 50.
                case 50:
                {
                    TournamentRegistrationRequest value = new TournamentRegistrationRequest(0);
                    input.readMessage(value);
                    hasTournamentRegistrationRequest = true;
                    tournamentRegistrationRequest = value;
                    break;
                }
                // Field 7: 7*8 + 2 = 58. Part7Data is built with 0 here; leaveTableResponse at tag
                // 178 uses 1.
                case 58:
                {
                    Part7Data value = new Part7Data(0);
                    input.readMessage(value);
                    hasMoveError = true;
                    moveError = value;
                    break;
                }
                // Field 8: 8*8 + 2 = 66.
                case 66:
                {
                    CachedMessage value = new CachedMessage(10);
                    input.readMessage(value);
                    hasTableListUnsubscribeRequest = true;
                    tableListUnsubscribeRequest = value;
                    break;
                }
                // Field 9: 9*8 + 2 = 74.
                case 74:
                {
                    TableListSubscribeRequest value = new TableListSubscribeRequest();
                    input.readMessage(value);
                    hasTableListSubscribeRequest = true;
                    tableListSubscribeRequest = value;
                    break;
                }
                // Field 10: 10*8 + 2 = 82.
                case 82:
                {
                    TableListSubscribeResponse value = new TableListSubscribeResponse();
                    input.readMessage(value);
                    hasTableListSubscribeResponse = true;
                    tableListSubscribeResponse = value;
                    break;
                }
                // Field 11: 11*8 + 2 = 90.
                case 90:
                {
                    TableInfoRequest value = new TableInfoRequest();
                    input.readMessage(value);
                    hasTableInfoRequest = true;
                    tableInfoRequest = value;
                    break;
                }
                // Field 12: 12*8 + 2 = 98.
                case 98:
                {
                    TableInfoResponse value = new TableInfoResponse();
                    input.readMessage(value);
                    hasTableInfoResponse = true;
                    tableInfoResponse = value;
                    break;
                }
                // Field 13: 13*8 + 2 = 106.
                case 106:
                {
                    Part13Data value = new Part13Data(0);
                    input.readMessage(value);
                    hasCreateTableRequest = true;
                    createTableRequest = value;
                    break;
                }
                // Field 14: 14*8 + 2 = 114.
                case 114:
                {
                    CreateTableMessage value = new CreateTableMessage();
                    input.readMessage(value);
                    hasCreateTableMessage = true;
                    createTableMessage = value;
                    break;
                }
                // Field 15: 15*8 + 2 = 122, the last one-byte tag in this switch.
                case 122:
                {
                    // Same type as createTableRequest at tag 106, but built with 1 where createTableRequest uses 0.
                    Part13Data value = new Part13Data(1);
                    input.readMessage(value);
                    hasGameAction = true;
                    gameAction = value;
                    break;
                }
                // From field 16 on, tags are 128 or more and occupy two varint bytes. For example,
                // 16*8+2 = 130.
                case 130:
                {
                    // Tag 130 arrives as the bytes 0x82 0x01. readTag combines them before the
                    // switch, so each case is written with the combined value.
                    BidInfo value = new BidInfo(1);
                    input.readMessage(value);
                    hasPart16 = true;
                    part16 = value;
                    break;
                }
                // Field 17: 17*8 + 2 = 138.
                case 138:
                {
                    // tableParameterRequest uses the same type with 1 and partyModeRequest uses the one-argument form with
                    // 2. Each field keeps its own construction.
                    Field15Message value = new Field15Message(3, false);
                    input.readMessage(value);
                    hasPart17 = true;
                    part17 = value;
                    break;
                }
                // Field 18: 18*8 + 2 = 146.
                case 146:
                {
                    // The first argument is cast to byte so this call picks the constructor that
                    // takes a byte.
                    OneofMessage value = new OneofMessage((byte) 0, 3);
                    input.readMessage(value);
                    hasPart18 = true;
                    part18 = value;
                    break;
                }
                // Field 19: 19*8 + 2 = 154.
                case 154:
                {
                    Int64Message value = new Int64Message(2);
                    input.readMessage(value);
                    hasComeUpSpectatorRequest = true;
                    comeUpSpectatorRequest = value;
                    break;
                }
                // Field 20: 20*8 + 2 = 162.
                case 162:
                {
                    ComeUpSpectatorResponse value = new ComeUpSpectatorResponse();
                    input.readMessage(value);
                    hasComeUpSpectatorResponse = true;
                    comeUpSpectatorResponse = value;
                    break;
                }
                // Field 21: 21*8 + 2 = 170.
                case 170:
                {
                    Int64Message value = new Int64Message(4);
                    input.readMessage(value);
                    hasLeaveTableRequest = true;
                    leaveTableRequest = value;
                    break;
                }
                // Field 22: 22*8 + 2 = 178.
                case 178:
                {
                    Part7Data value = new Part7Data(1);
                    input.readMessage(value);
                    hasLeaveTableResponse = true;
                    leaveTableResponse = value;
                    break;
                }
                // Field 23: 23*8 + 2 = 186.
                case 186:
                {
                    SitDownSpectatorRequest value = new SitDownSpectatorRequest();
                    input.readMessage(value);
                    hasSitDownSpectatorRequest = true;
                    sitDownSpectatorRequest = value;
                    break;
                }
                // Field 24: 24*8 + 2 = 194.
                case 194:
                {
                    SitDownSpectatorResponse value = new SitDownSpectatorResponse();
                    input.readMessage(value);
                    hasSitDownSpectatorResponse = true;
                    sitDownSpectatorResponse = value;
                    break;
                }
                // Field 25: 25*8 + 2 = 202.
                case 202:
                {
                    Int64Message value = new Int64Message(9);
                    input.readMessage(value);
                    hasCancelGameActionRequest = true;
                    cancelGameActionRequest = value;
                    break;
                }
                // Field 26: 26*8 + 2 = 210.
                case 210:
                {
                    LeaveTableEvent value = new LeaveTableEvent();
                    input.readMessage(value);
                    hasLeaveTableEvent = true;
                    leaveTableEvent = value;
                    break;
                }
                // Field 27: 27*8 + 2 = 218.
                case 218:
                {
                    Int64Message value = new Int64Message(8);
                    input.readMessage(value);
                    hasTablePlayersRequest = true;
                    tablePlayersRequest = value;
                    break;
                }
                // Field 28: 28*8 + 2 = 226.
                case 226:
                {
                    TablePlayersResponse value = new TablePlayersResponse();
                    input.readMessage(value);
                    hasTablePlayersResponse = true;
                    tablePlayersResponse = value;
                    break;
                }
                // Field 29: 29*8 + 2 = 234. Unlike the other two Field15Message cases, this one
                // uses the one-argument constructor.
                case 234:
                {
                    Field15Message value = new Field15Message(2);
                    input.readMessage(value);
                    hasPartyModeRequest = true;
                    partyModeRequest = value;
                    break;
                }
                // Field 30: 30*8 + 2 = 242.
                case 242:
                {
                    BuyinRequestEvent value = new BuyinRequestEvent();
                    input.readMessage(value);
                    hasBuyinRequestEvent = true;
                    buyinRequestEvent = value;
                    break;
                }
                // Field 31: 31*8 + 2 = 250.
                case 250:
                {
                    Field11Message value = new Field11Message(1);
                    input.readMessage(value);
                    hasTableCreationParametersRequest = true;
                    tableCreationParametersRequest = value;
                    break;
                }
                // Field 32: 32*8 + 2 = 258.
                case 258:
                {
                    TableCreationParametersMessage value = new TableCreationParametersMessage();
                    input.readMessage(value);
                    hasTableCreationParametersMessage = true;
                    tableCreationParametersMessage = value;
                    break;
                }
                // Field 33: 33*8 + 2 = 266.
                case 266:
                {
                    Int32Message value = new Int32Message(7);
                    input.readMessage(value);
                    hasTableEventsFiltersRequest = true;
                    tableEventsFiltersRequest = value;
                    break;
                }
                // Field 34: 34*8 + 2 = 274.
                case 274:
                {
                    TableEventsFiltersResponse value = new TableEventsFiltersResponse();
                    input.readMessage(value);
                    hasTableEventsFiltersResponse = true;
                    tableEventsFiltersResponse = value;
                    break;
                }
                // Fields 35-38 are skipped, so the tag jumps from 274 (field 34) to 314 (field
                // 39).
                case 314:
                {
                    Int64PairMessage value = new Int64PairMessage(1);
                    input.readMessage(value);
                    hasInvitationRequest = true;
                    invitationRequest = value;
                    break;
                }
                // Field 40: 40*8 + 2 = 322.
                case 322:
                {
                    InvitationResponse value = new InvitationResponse();
                    input.readMessage(value);
                    hasInvitationResponse = true;
                    invitationResponse = value;
                    break;
                }
                // Field 41: 41*8 + 2 = 330.
                case 330:
                {
                    Int64PairMessage value = new Int64PairMessage(2);
                    input.readMessage(value);
                    hasKickUserRequest = true;
                    kickUserRequest = value;
                    break;
                }
                // Field 42: 42*8 + 2 = 338.
                case 338:
                {
                    KickUserResponse value = new KickUserResponse();
                    input.readMessage(value);
                    hasKickUserResponse = true;
                    kickUserResponse = value;
                    break;
                }
                // Fields 43-44 are skipped, so the tag jumps from 338 (field 42) to 362 (field
                // 45).
                case 362:
                {
                    Int64PairMessage value = new Int64PairMessage(0);
                    input.readMessage(value);
                    hasAddBuyInRequest = true;
                    addBuyInRequest = value;
                    break;
                }
                // Field 46: 46*8 + 2 = 370.
                case 370:
                {
                    AddBuyInEvent value = new AddBuyInEvent();
                    input.readMessage(value);
                    hasAddBuyInEvent = true;
                    addBuyInEvent = value;
                    break;
                }
                // Field 47: 47*8 + 2 = 378.
                case 378:
                {
                    Field15Message value = new Field15Message(1, false);
                    input.readMessage(value);
                    hasTableParameterRequest = true;
                    tableParameterRequest = value;
                    break;
                }
                // Field 48: 48*8 + 2 = 386.
                case 386:
                {
                    SetPlayerSessionParameterResponse value = new SetPlayerSessionParameterResponse();
                    input.readMessage(value);
                    hasSetPlayerSessionParameterResponse = true;
                    setPlayerSessionParameterResponse = value;
                    break;
                }
                // Field 49: 49*8 + 2 = 394.
                case 394:
                {
                    Part49Data value = new Part49Data(0);
                    input.readMessage(value);
                    hasTableFlagRequest = true;
                    tableFlagRequest = value;
                    break;
                }
                // Field 50: 50*8 + 2 = 402.
                case 402:
                {
                    BuyinChangedEvent value = new BuyinChangedEvent();
                    input.readMessage(value);
                    hasBuyinChangedEvent = true;
                    buyinChangedEvent = value;
                    break;
                }
                // Field 51: 51*8 + 2 = 410.
                case 410:
                {
                    AccountRestoreRequest value = new AccountRestoreRequest(0);
                    input.readMessage(value);
                    hasTablePasswordRequest = true;
                    tablePasswordRequest = value;
                    break;
                }
                // Field 52: 52*8 + 2 = 418.
                case 418:
                {
                    TablePasswordResponse value = new TablePasswordResponse();
                    input.readMessage(value);
                    hasTablePasswordResponse = true;
                    tablePasswordResponse = value;
                    break;
                }
                // Field 53: 53*8 + 2 = 426.
                case 426:
                {
                    ValueMessage value = new ValueMessage();
                    input.readMessage(value);
                    hasConfirmInvitationRequest = true;
                    confirmInvitationRequest = value;
                    break;
                }
                // Field 54: 54*8 + 2 = 434.
                case 434:
                {
                    ConfirmInvitationResponse value = new ConfirmInvitationResponse();
                    input.readMessage(value);
                    hasConfirmInvitationResponse = true;
                    confirmInvitationResponse = value;
                    break;
                }
                // Field 55: 55*8 + 2 = 442.
                case 442:
                {
                    Int32Message value = new Int32Message(5);
                    input.readMessage(value);
                    hasQuickGameParametersRequest = true;
                    quickGameParametersRequest = value;
                    break;
                }
                // Field 56: 56*8 + 2 = 450.
                case 450:
                {
                    MessageBatch value = new MessageBatch();
                    input.readMessage(value);
                    hasQuickGameParametersResponse = true;
                    quickGameParametersResponse = value;
                    break;
                }
                // Field 57: 57*8 + 2 = 458.
                case 458:
                {
                    Field11Message value = new Field11Message(2);
                    input.readMessage(value);
                    hasQuickGameJoinRequest = true;
                    quickGameJoinRequest = value;
                    break;
                }
                // Field 58: 58*8 + 2 = 466.
                case 466:
                {
                    QuickGameJoinResponse value = new QuickGameJoinResponse();
                    input.readMessage(value);
                    hasQuickGameJoinResponse = true;
                    quickGameJoinResponse = value;
                    break;
                }
                // Field 59: 59*8 + 2 = 474.
                case 474:
                {
                    Int32Message value = new Int32Message(4);
                    input.readMessage(value);
                    hasCancelQuickGameJoinRequest = true;
                    cancelQuickGameJoinRequest = value;
                    break;
                }
                // Same type as part4 at tag 34, but built with 1 where part4 uses 0.
                case 482:
                {
                    Part4Data value = new Part4Data(1);
                    input.readMessage(value);
                    hasPart60 = true;
                    part60 = value;
                    break;
                }
                // Fields 61-62 are skipped, so the tag jumps from 482 (field 60) to 506 (field
                // 63).
                case 506:
                {
                    Int32Message value = new Int32Message(3);
                    input.readMessage(value);
                    hasGameModuleInfoRequest = true;
                    gameModuleInfoRequest = value;
                    break;
                }
                // Field 64: 64*8 + 2 = 514.
                case 514:
                {
                    GameModuleInfoResponse value = new GameModuleInfoResponse();
                    input.readMessage(value);
                    hasGameModuleInfoResponse = true;
                    gameModuleInfoResponse = value;
                    break;
                }
                // Fields 65-66 are skipped, so the tag jumps from 514 (field 64) to 538 (field
                // 67).
                case 538:
                {
                    ExtraMessage2 value = new ExtraMessage2(0);
                    input.readMessage(value);
                    hasPlayerTableIdsRequest = true;
                    playerTableIdsRequest = value;
                    break;
                }
                // Field 68: 68*8 + 2 = 546.
                case 546:
                {
                    ListSyncMessage value = new ListSyncMessage();
                    input.readMessage(value);
                    hasPlayerTableIdsResponse = true;
                    playerTableIdsResponse = value;
                    break;
                }
                // Field 69: 69*8 + 2 = 554.
                case 554:
                {
                    Int64Message value = new Int64Message(5);
                    input.readMessage(value);
                    hasPlayerStatusSubscribeRequest = true;
                    playerStatusSubscribeRequest = value;
                    break;
                }
                // Field 70: 70*8 + 2 = 562.
                case 562:
                {
                    Int64Message value = new Int64Message(6);
                    input.readMessage(value);
                    hasPlayerStatusUnsubscribeRequest = true;
                    playerStatusUnsubscribeRequest = value;
                    break;
                }
                // Field 71: 71*8 + 2 = 570.
                case 570:
                {
                    Int64Message value = new Int64Message(1);
                    input.readMessage(value);
                    hasWaitingQueueAddRequest = true;
                    waitingQueueAddRequest = value;
                    break;
                }
                // Field 72: 72*8 + 2 = 578.
                case 578:
                {
                    TimestampedMessage value = new TimestampedMessage();
                    input.readMessage(value);
                    hasWaitingQueueAddResponse = true;
                    waitingQueueAddResponse = value;
                    break;
                }
                // Field 73: 73*8 + 2 = 586.
                case 586:
                {
                    Int64Message value = new Int64Message(7);
                    input.readMessage(value);
                    hasWaitingQueueRemoveRequest = true;
                    waitingQueueRemoveRequest = value;
                    break;
                }
                // Field 74: 74*8 + 2 = 594.
                case 594:
                {
                    RecordMessage value = new RecordMessage();
                    input.readMessage(value);
                    hasWaitingQueueRemoveResponse = true;
                    waitingQueueRemoveResponse = value;
                    break;
                }
                // Field 75: 75*8 + 2 = 602.
                case 602:
                {
                    Int64Message value = new Int64Message(3);
                    input.readMessage(value);
                    hasSimilarTableComeUpRequest = true;
                    similarTableComeUpRequest = value;
                    break;
                }
                // Field 76: 76*8 + 2 = 610.
                case 610:
                {
                    PayloadMessage value = new PayloadMessage();
                    input.readMessage(value);
                    hasSimilarTableComeUpResponse = true;
                    similarTableComeUpResponse = value;
                    break;
                }
                // Field 77: 77*8 + 2 = 618.
                case 618:
                {
                    Int32Message value = new Int32Message(6);
                    input.readMessage(value);
                    hasRandomOnlinePlayersRequest = true;
                    randomOnlinePlayersRequest = value;
                    break;
                }
                // Field 78: 78*8 + 2 = 626.
                case 626:
                {
                    RandomOnlinePlayersResponse value = new RandomOnlinePlayersResponse();
                    input.readMessage(value);
                    hasRandomOnlinePlayersResponse = true;
                    randomOnlinePlayersResponse = value;
                    break;
                }
                // pairGameJoinRequest at tag 666 uses the same type built with 0. The two fields differ only in
                // this argument.
                case 634:
                {
                    FriendGameRequest value = new FriendGameRequest(1);
                    input.readMessage(value);
                    hasCreatePrivateTableRequest = true;
                    createPrivateTableRequest = value;
                    break;
                }
                // Field 80: 80*8 + 2 = 642.
                case 642:
                {
                    CreatePrivateTableResponse value = new CreatePrivateTableResponse();
                    input.readMessage(value);
                    hasCreatePrivateTableResponse = true;
                    createPrivateTableResponse = value;
                    break;
                }
                // Field 81: 81*8 + 2 = 650.
                case 650:
                {
                    Int32Message value = new Int32Message(2);
                    input.readMessage(value);
                    hasPairGameParametersRequest = true;
                    pairGameParametersRequest = value;
                    break;
                }
                // Field 82: 82*8 + 2 = 658.
                case 658:
                {
                    PrimaryItemsMessage value = new PrimaryItemsMessage();
                    input.readMessage(value);
                    hasPairGameParametersResponse = true;
                    pairGameParametersResponse = value;
                    break;
                }
                // Field 83: 83*8 + 2 = 666.
                case 666:
                {
                    FriendGameRequest value = new FriendGameRequest(0);
                    input.readMessage(value);
                    hasPairGameJoinRequest = true;
                    pairGameJoinRequest = value;
                    break;
                }
                // Field 84: 84*8 + 2 = 674.
                case 674:
                {
                    PairGameJoinResponse value = new PairGameJoinResponse();
                    input.readMessage(value);
                    hasPairGameJoinResponse = true;
                    pairGameJoinResponse = value;
                    break;
                }
                // Field 85: 85*8 + 2 = 682.
                case 682:
                {
                    Part85Data value = new Part85Data(0);
                    input.readMessage(value);
                    hasPairGameInvitationOperationRequest = true;
                    pairGameInvitationOperationRequest = value;
                    break;
                }
                // Field 86: 86*8 + 2 = 690, the highest tag this switch recognizes; any larger tag
                // goes to default.
                case 690:
                {
                    PairGameInvitationOperationResponse value = new PairGameInvitationOperationResponse();
                    input.readMessage(value);
                    hasPairGameInvitationOperationResponse = true;
                    pairGameInvitationOperationResponse = value;
                    break;
                }
                // Undeclared field numbers, and declared numbers with an unexpected wire type,
                // come here. parseUnknownField returning false means the tag ends a group, so
                // parsing stops and returns this message as read so far.
                default:
                {
                    // parseUnknownField consumes the unknown field's bytes so the loop can read
                    // the next tag. Nothing from such a field lands in the declared parts, so
                    // writeTo cannot emit it again.
                    if (!parseUnknownField(input, tag))
                    {
                        // Parts read before this point keep their values and flags.
                        return this;
                    }
                    // The loop goes on to the next tag, so unknown fields may sit anywhere between
                    // known ones without stopping the parse.
                    break;
                }
            }
        }
    }
}
