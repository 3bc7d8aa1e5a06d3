/*
 * Holds one protobuf-micro message whose optional sub-messages each sit in a field paired with a
 * has-flag, covering field numbers 1–6, 10–14, 21–34 and 45–60. mergeFrom reads tags until the
 * input ends. For each recognised tag it builds a fresh sub-message, reads it and raises its flag.
 * getSerializedSize and writeTo check the same flags in ascending field-number order, so the
 * counted size describes exactly the written bytes. getSerializedSize stores its total in
 * cachedSize, which getCachedSize reuses. Adding a field means adding the same field number to all
 * three methods, or parsing, sizing and writing drift apart.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ProtoEnvelope extends MessageMicro {
    /**
     * Every sub-message field starts as null and has a matching has-flag. The flag alone decides
     * whether the field is sized and written, so a value assigned without raising its flag is
     * ignored on output.
     */
    public TournamentListSubscribeRequest tournamentListSubscribeRequest = null;
    /**
     * mergeFrom only ever sets flags to true and never clears any other flag, so several
     * sub-messages can be present at once.
     */
    public boolean hasTournamentListSubscribeRequest;
    public TournamentListSubscribeResponse tournamentListSubscribeResponse = null;
    public boolean hasTournamentListSubscribeResponse;
    /**
     * CachedMessage backs fields 3, 23 and 51. mergeFrom builds them with the constructor
     * arguments 22, 21 and 23 respectively.
     */
    public CachedMessage tournamentListUnsubscribeRequest = null;
    public boolean hasTournamentListUnsubscribeRequest;
    public TournamentListEvent tournamentListEvent = null;
    public boolean hasTournamentListEvent;
    /**
     * IntPairMessage backs fields 5 and 55, built in mergeFrom with arguments 1 and 2.
     */
    public IntPairMessage tournamentListFiltersRequest = null;
    public boolean hasTournamentListFiltersRequest;
    public TournamentListFiltersResponse tournamentListFiltersResponse = null;
    public boolean hasTournamentListFiltersResponse;
    public TournamentNotification tournamentNotification = null;
    public boolean hasTournamentNotification;
    public TournamentRegistrationRequest tournamentRegistrationRequest = null;
    public boolean hasTournamentRegistrationRequest;
    public TournamentRegistrationResponse tournamentRegistrationResponse = null;
    public boolean hasTournamentRegistrationResponse;
    public MessagePart13 tournamentTicketSendRequest = null;
    public boolean hasTournamentTicketSendRequest;
    public TournamentTicketSendResponse tournamentTicketSendResponse = null;
    public boolean hasTournamentTicketSendResponse;
    /**
     * Field 21 is parsed as ErrorMessage built with argument 4. Its tag is 170, the first
     * recognised tag needing two varint bytes.
     */
    public ErrorMessage part21 = null;
    public boolean hasPart21;
    public MessagePart22 part22 = null;
    public boolean hasPart22;
    public CachedMessage part23 = null;
    public boolean hasPart23;
    /**
     * SwitchableMessageMicro backs field 24 (built with 1) and field 34 (built with 0).
     */
    public SwitchableMessageMicro part24 = null;
    public boolean hasPart24;
    /**
     * Int64PairMessage backs field 25 (built with 4) and field 53 (built with 3).
     */
    public Int64PairMessage tournamentTableInfoRequest = null;
    public boolean hasTournamentTableInfoRequest;
    public ProtoPair tournamentTableInfoResponse = null;
    public boolean hasTournamentTableInfoResponse;
    public TournamentRequest tournamentRequest = null;
    public boolean hasTournamentRequest;
    public TournamentRequestResponse tournamentRequestResponse = null;
    public boolean hasTournamentRequestResponse;
    /**
     * VariantMessage backs fields 29, 33 and 57, built with arguments 2, 1 and 3 respectively.
     */
    public VariantMessage compositeRoundsRequest = null;
    public boolean hasCompositeRoundsRequest;
    public TableStateMessage compositeRoundsResponse = null;
    public boolean hasCompositeRoundsResponse;
    public IntStringMessage compositeTournamentPlayRequest = null;
    public boolean hasCompositeTournamentPlayRequest;
    public CompositeTournamentPlayResponse compositeTournamentPlayResponse = null;
    public boolean hasCompositeTournamentPlayResponse;
    public VariantMessage part33 = null;
    public boolean hasPart33;
    public SwitchableMessageMicro part34 = null;
    public boolean hasPart34;
    /**
     * Int64Message backs fields 45, 47 and 59, built with 13, 14 and 15.
     */
    public Int64Message tournamentEventsSubscribeRequest = null;
    public boolean hasTournamentEventsSubscribeRequest;
    public TournamentEventsSubscribeResponse tournamentEventsSubscribeResponse = null;
    public boolean hasTournamentEventsSubscribeResponse;
    public Int64Message tournamentEventsUnsubscribeRequest = null;
    public boolean hasTournamentEventsUnsubscribeRequest;
    /**
     * Field15Message backs field 48 through the two-argument constructor (5, false) and field 50
     * through the one-argument constructor (6).
     */
    public Field15Message part48 = null;
    public boolean hasPart48;
    public TournamentStatusReport tournamentStatusReport = null;
    public boolean hasTournamentStatusReport;
    public Field15Message tableTicketUpdateRequest = null;
    public boolean hasTableTicketUpdateRequest;
    public CachedMessage userTournamentTicketsRequest = null;
    public boolean hasUserTournamentTicketsRequest;
    public UserTournamentTicketsResponse userTournamentTicketsResponse = null;
    public boolean hasUserTournamentTicketsResponse;
    public Int64PairMessage presentUserTicketRequest = null;
    public boolean hasPresentUserTicketRequest;
    public PresentUserTicketResponse presentUserTicketResponse = null;
    public boolean hasPresentUserTicketResponse;
    public IntPairMessage userTournamentIdsRequest = null;
    public boolean hasUserTournamentIdsRequest;
    public UserTournamentIdsResponse userTournamentIdsResponse = null;
    public boolean hasUserTournamentIdsResponse;
    public VariantMessage findTournamentIdRequest = null;
    public boolean hasFindTournamentIdRequest;
    public FindTournamentIdResponse findTournamentIdResponse = null;
    public boolean hasFindTournamentIdResponse;
    public Int64Message part59 = null;
    public boolean hasPart59;
    public OneofMessage part60 = null;
    public boolean hasPart60;
    /**
     * A negative value means no size has been stored yet; getCachedSize recomputes whenever it
     * sees one.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getSerializedSize fills cachedSize as a side effect, so its return value is not needed
        // here. The stored value is not refreshed when fields or flags change later, so call
        // getSerializedSize again after edits to get a current size.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Adds one term per present field. computeMessageSize counts the tag, the length varint
        // and the nested bytes. With no flags set the total is 0. Example: field 1 holding a
        // 5-byte nested message costs 1 (tag 10) + 1 (length) + 5 = 7 bytes.
        int serializedSize = this.hasTournamentListSubscribeRequest ? CodedOutputStreamMicro.computeMessageSize(1, this.tournamentListSubscribeRequest) + 0 : 0;
        if (this.hasTournamentListSubscribeResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, this.tournamentListSubscribeResponse);
        }
        if (this.hasTournamentListUnsubscribeRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, this.tournamentListUnsubscribeRequest);
        }
        if (this.hasTournamentListEvent) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, this.tournamentListEvent);
        }
        if (this.hasTournamentListFiltersRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, this.tournamentListFiltersRequest);
        }
        if (this.hasTournamentListFiltersResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, this.tournamentListFiltersResponse);
        }
        // Numbering skips from 6 to 10; tags for fields 7–9 reach only parseUnknownField in
        // mergeFrom.
        if (this.hasTournamentNotification) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, this.tournamentNotification);
        }
        if (this.hasTournamentRegistrationRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, this.tournamentRegistrationRequest);
        }
        if (this.hasTournamentRegistrationResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, this.tournamentRegistrationResponse);
        }
        if (this.hasTournamentTicketSendRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, this.tournamentTicketSendRequest);
        }
        if (this.hasTournamentTicketSendResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, this.tournamentTicketSendResponse);
        }
        // From field 16 upward the tag takes two varint bytes (16×8+2 = 130 > 127). So field 21
        // costs one byte more than field 14 for the same nested size.
        if (this.hasPart21) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(21, this.part21);
        }
        if (this.hasPart22) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(22, this.part22);
        }
        if (this.hasPart23) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(23, this.part23);
        }
        if (this.hasPart24) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(24, this.part24);
        }
        if (this.hasTournamentTableInfoRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(25, this.tournamentTableInfoRequest);
        }
        if (this.hasTournamentTableInfoResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(26, this.tournamentTableInfoResponse);
        }
        if (this.hasTournamentRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(27, this.tournamentRequest);
        }
        if (this.hasTournamentRequestResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(28, this.tournamentRequestResponse);
        }
        if (this.hasCompositeRoundsRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(29, this.compositeRoundsRequest);
        }
        if (this.hasCompositeRoundsResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(30, this.compositeRoundsResponse);
        }
        if (this.hasCompositeTournamentPlayRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(31, this.compositeTournamentPlayRequest);
        }
        if (this.hasCompositeTournamentPlayResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(32, this.compositeTournamentPlayResponse);
        }
        if (this.hasPart33) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(33, this.part33);
        }
        if (this.hasPart34) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(34, this.part34);
        }
        // Numbering skips from 34 to 45. Fields 35–44, like 7–9 and 15–20, have no member here, so
        // this method never counts them.
        if (this.hasTournamentEventsSubscribeRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(45, this.tournamentEventsSubscribeRequest);
        }
        if (this.hasTournamentEventsSubscribeResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(46, this.tournamentEventsSubscribeResponse);
        }
        if (this.hasTournamentEventsUnsubscribeRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(47, this.tournamentEventsUnsubscribeRequest);
        }
        if (this.hasPart48) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(48, this.part48);
        }
        if (this.hasTournamentStatusReport) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(49, this.tournamentStatusReport);
        }
        if (this.hasTableTicketUpdateRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(50, this.tableTicketUpdateRequest);
        }
        if (this.hasUserTournamentTicketsRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(51, this.userTournamentTicketsRequest);
        }
        if (this.hasUserTournamentTicketsResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(52, this.userTournamentTicketsResponse);
        }
        if (this.hasPresentUserTicketRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(53, this.presentUserTicketRequest);
        }
        if (this.hasPresentUserTicketResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(54, this.presentUserTicketResponse);
        }
        if (this.hasUserTournamentIdsRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(55, this.userTournamentIdsRequest);
        }
        if (this.hasUserTournamentIdsResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(56, this.userTournamentIdsResponse);
        }
        if (this.hasFindTournamentIdRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(57, this.findTournamentIdRequest);
        }
        if (this.hasFindTournamentIdResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(58, this.findTournamentIdResponse);
        }
        if (this.hasPart59) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(59, this.part59);
        }
        // Field 60 is the last and highest field number; its tag 482 still fits in two varint
        // bytes.
        if (this.hasPart60) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(60, this.part60);
        }
        // Storing the total lets getCachedSize answer without walking the flags again.
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type. Every tag matched below has wire type 2
            // (length-delimited), for example 18 = 2×8 + 2 for field 2.
            int readTag = codedInputStreamMicro.readTag();
            // readTag yields 0 at the end of input, which ends the loop and returns whatever has
            // been read so far.
            if (readTag == 0) {
                return this;
            }
            // Each branch builds a new sub-message on every match. If a tag repeats in the input,
            // the later occurrence replaces the earlier object instead of merging into it.
            if (readTag == 10) {
                TournamentListSubscribeRequest tournamentListSubscribeRequest = new TournamentListSubscribeRequest();
                codedInputStreamMicro.readMessage(tournamentListSubscribeRequest);
                // The flag and the field are set only after readMessage returns. An IOException
                // during the nested read leaves this field and its flag as they were.
                this.hasTournamentListSubscribeRequest = true;
                this.tournamentListSubscribeRequest = tournamentListSubscribeRequest;
            } else if (readTag == 18) {
                TournamentListSubscribeResponse tournamentListSubscribeResponse = new TournamentListSubscribeResponse();
                // Defaults are set before reading, so anything absent from the input stays null,
                // the shared immutable Collections.EMPTY_LIST, or the -1 marker.
                tournamentListSubscribeResponse.header = null;
                tournamentListSubscribeResponse.items = Collections.EMPTY_LIST;
                tournamentListSubscribeResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentListSubscribeResponse);
                this.hasTournamentListSubscribeResponse = true;
                this.tournamentListSubscribeResponse = tournamentListSubscribeResponse;
            } else if (readTag == 26) {
                // Tag 26 is field 3 (3×8 + 2).
                CachedMessage cachedMessage = new CachedMessage(22);
                codedInputStreamMicro.readMessage(cachedMessage);
                this.hasTournamentListUnsubscribeRequest = true;
                this.tournamentListUnsubscribeRequest = cachedMessage;
            } else if (readTag == 34) {
                TournamentListEvent tournamentListEvent = new TournamentListEvent();
                // This type resets memoizedSize rather than cachedSize. Tag 34 is field 4 (4×8 +
                // 2).
                tournamentListEvent.timestamp = 0L;
                tournamentListEvent.payload = null;
                tournamentListEvent.count = 0;
                tournamentListEvent.amount = 0L;
                tournamentListEvent.total = 0L;
                tournamentListEvent.memoizedSize = -1;
                codedInputStreamMicro.readMessage(tournamentListEvent);
                this.hasTournamentListEvent = true;
                this.tournamentListEvent = tournamentListEvent;
            } else if (readTag == 42) {
                // Tag 42 is field 5 (5×8 + 2).
                IntPairMessage intPairMessage = new IntPairMessage(1);
                codedInputStreamMicro.readMessage(intPairMessage);
                this.hasTournamentListFiltersRequest = true;
                this.tournamentListFiltersRequest = intPairMessage;
            } else if (readTag == 50) {
                // Tag 50 is field 6 (6×8 + 2).
                TournamentListFiltersResponse tournamentListFiltersResponse = new TournamentListFiltersResponse();
                tournamentListFiltersResponse.result = null;
                tournamentListFiltersResponse.filters = Collections.EMPTY_LIST;
                tournamentListFiltersResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentListFiltersResponse);
                this.hasTournamentListFiltersResponse = true;
                this.tournamentListFiltersResponse = tournamentListFiltersResponse;
            } else if (readTag == 82) {
                // Tag 82 is field 10 (10×8 + 2), the first field after the 7–9 gap.
                TournamentNotification tournamentNotification = new TournamentNotification();
                tournamentNotification.timestamp = 0L;
                tournamentNotification.roundNumber = 0;
                tournamentNotification.tableNumber = 0;
                tournamentNotification.playerId = 0L;
                // The string fields title, label and url default to "" rather than null; object
                // fields default to null and numbers to zero.
                tournamentNotification.title = "";
                tournamentNotification.amount = 0L;
                tournamentNotification.isVisible = false;
                // The same EMPTY_LIST instance is given to both entries and players. It rejects
                // add and remove, so code that fills either list must assign a new list rather
                // than change this one.
                List emptyList = Collections.EMPTY_LIST;
                tournamentNotification.entries = emptyList;
                tournamentNotification.startTime = 0L;
                tournamentNotification.config = null;
                tournamentNotification.amountTimestamp = 0L;
                tournamentNotification.schedule = null;
                tournamentNotification.label = "";
                tournamentNotification.duration = 0L;
                tournamentNotification.seatCount = 0;
                tournamentNotification.details = null;
                tournamentNotification.revision = 0L;
                tournamentNotification.players = emptyList;
                tournamentNotification.summary = null;
                tournamentNotification.position = 0;
                tournamentNotification.layout = null;
                tournamentNotification.url = "";
                tournamentNotification.version = 0;
                // Reset last, so the object begins the read with no stored size.
                tournamentNotification.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentNotification);
                this.hasTournamentNotification = true;
                this.tournamentNotification = tournamentNotification;
            } else if (readTag == 90) {
                // Tag 90 is field 11 (11×8 + 2).
                TournamentRegistrationRequest tournamentRegistrationRequest = new TournamentRegistrationRequest(1);
                codedInputStreamMicro.readMessage(tournamentRegistrationRequest);
                this.hasTournamentRegistrationRequest = true;
                this.tournamentRegistrationRequest = tournamentRegistrationRequest;
            } else if (readTag == 98) {
                // Tag 98 is field 12. No defaults are set here, so the type's own initial values
                // apply.
                TournamentRegistrationResponse tournamentRegistrationResponse = new TournamentRegistrationResponse();
                codedInputStreamMicro.readMessage(tournamentRegistrationResponse);
                this.hasTournamentRegistrationResponse = true;
                this.tournamentRegistrationResponse = tournamentRegistrationResponse;
            } else if (readTag == 106) {
                // Tag 106 is field 13 (13×8 + 2), stored in tournamentTicketSendRequest.
                MessagePart13 messagePart13 = new MessagePart13(1);
                codedInputStreamMicro.readMessage(messagePart13);
                this.hasTournamentTicketSendRequest = true;
                this.tournamentTicketSendRequest = messagePart13;
            } else if (readTag == 114) {
                // Tag 114 is field 14 (14×8 + 2). result starts null and size starts at 0.
                TournamentTicketSendResponse tournamentTicketSendResponse = new TournamentTicketSendResponse();
                tournamentTicketSendResponse.result = null;
                tournamentTicketSendResponse.size = 0L;
                tournamentTicketSendResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentTicketSendResponse);
                this.hasTournamentTicketSendResponse = true;
                this.tournamentTicketSendResponse = tournamentTicketSendResponse;
            } else if (readTag == 170) {
                // Tag 170 is field 21 (21×8 + 2), after the 15–20 gap.
                ErrorMessage errorMessage = new ErrorMessage(4);
                codedInputStreamMicro.readMessage(errorMessage);
                this.hasPart21 = true;
                this.part21 = errorMessage;
            } else if (readTag == 178) {
                // Tag 178 is field 22 (22×8 + 2).
                MessagePart22 messagePart22 = new MessagePart22();
                messagePart22.value = null;
                messagePart22.cachedSize = -1;
                codedInputStreamMicro.readMessage(messagePart22);
                this.hasPart22 = true;
                this.part22 = messagePart22;
            } else if (readTag == 186) {
                // Tag 186 is field 23 (23×8 + 2).
                CachedMessage cachedMessage2 = new CachedMessage(21);
                codedInputStreamMicro.readMessage(cachedMessage2);
                this.hasPart23 = true;
                this.part23 = cachedMessage2;
            } else if (readTag == 194) {
                // Tag 194 is field 24 (24×8 + 2). Field 34 uses the same type built with 0 instead
                // of 1.
                SwitchableMessageMicro switchableMessageMicro = new SwitchableMessageMicro(1);
                codedInputStreamMicro.readMessage(switchableMessageMicro);
                this.hasPart24 = true;
                this.part24 = switchableMessageMicro;
            } else if (readTag == 202) {
                // Tag 202 is field 25 (25×8 + 2).
                Int64PairMessage int64PairMessage = new Int64PairMessage(4);
                codedInputStreamMicro.readMessage(int64PairMessage);
                this.hasTournamentTableInfoRequest = true;
                this.tournamentTableInfoRequest = int64PairMessage;
            } else if (readTag == 210) {
                // Tag 210 is field 26 (26×8 + 2). Both halves of the pair start null.
                ProtoPair protoPair = new ProtoPair();
                protoPair.first = null;
                protoPair.second = null;
                protoPair.cachedSize = -1;
                codedInputStreamMicro.readMessage(protoPair);
                this.hasTournamentTableInfoResponse = true;
                this.tournamentTableInfoResponse = protoPair;
            } else if (readTag == 218) {
                // Tag 218 is field 27 (27×8 + 2).
                TournamentRequest tournamentRequest = new TournamentRequest();
                codedInputStreamMicro.readMessage(tournamentRequest);
                this.hasTournamentRequest = true;
                this.tournamentRequest = tournamentRequest;
            } else if (readTag == 226) {
                // Tag 226 is field 28 (28×8 + 2).
                TournamentRequestResponse tournamentRequestResponse = new TournamentRequestResponse();
                tournamentRequestResponse.value = null;
                tournamentRequestResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentRequestResponse);
                this.hasTournamentRequestResponse = true;
                this.tournamentRequestResponse = tournamentRequestResponse;
            } else if (readTag == 234) {
                // Tag 234 is field 29 (29×8 + 2).
                VariantMessage variantMessage = new VariantMessage(2);
                codedInputStreamMicro.readMessage(variantMessage);
                this.hasCompositeRoundsRequest = true;
                this.compositeRoundsRequest = variantMessage;
            } else if (readTag == 242) {
                // Tag 242 is field 30 (30×8 + 2).
                TableStateMessage tableStateMessage = new TableStateMessage();
                tableStateMessage.header = null;
                tableStateMessage.items = Collections.EMPTY_LIST;
                tableStateMessage.cachedSize = -1;
                codedInputStreamMicro.readMessage(tableStateMessage);
                this.hasCompositeRoundsResponse = true;
                this.compositeRoundsResponse = tableStateMessage;
            } else if (readTag == 250) {
                // Tag 250 is field 31 (31×8 + 2).
                IntStringMessage intStringMessage = new IntStringMessage();
                codedInputStreamMicro.readMessage(intStringMessage);
                this.hasCompositeTournamentPlayRequest = true;
                this.compositeTournamentPlayRequest = intStringMessage;
            } else if (readTag == 258) {
                // Tag 258 is field 32 (32×8 + 2).
                CompositeTournamentPlayResponse compositeTournamentPlayResponse = new CompositeTournamentPlayResponse();
                codedInputStreamMicro.readMessage(compositeTournamentPlayResponse);
                this.hasCompositeTournamentPlayResponse = true;
                this.compositeTournamentPlayResponse = compositeTournamentPlayResponse;
            } else if (readTag == 266) {
                // Tag 266 is field 33 (33×8 + 2).
                VariantMessage variantMessage2 = new VariantMessage(1);
                codedInputStreamMicro.readMessage(variantMessage2);
                this.hasPart33 = true;
                this.part33 = variantMessage2;
            } else if (readTag == 274) {
                // Tag 274 is field 34 (34×8 + 2).
                SwitchableMessageMicro switchableMessageMicro2 = new SwitchableMessageMicro(0);
                codedInputStreamMicro.readMessage(switchableMessageMicro2);
                this.hasPart34 = true;
                this.part34 = switchableMessageMicro2;
            } else if (readTag == 362) {
                // Tag 362 is field 45 (45×8 + 2), the first field after the 35–44 gap.
                Int64Message int64Message = new Int64Message(13);
                codedInputStreamMicro.readMessage(int64Message);
                this.hasTournamentEventsSubscribeRequest = true;
                this.tournamentEventsSubscribeRequest = int64Message;
            } else if (readTag == 370) {
                // Tag 370 is field 46 (46×8 + 2). first and second start null.
                TournamentEventsSubscribeResponse tournamentEventsSubscribeResponse = new TournamentEventsSubscribeResponse();
                tournamentEventsSubscribeResponse.first = null;
                tournamentEventsSubscribeResponse.second = null;
                tournamentEventsSubscribeResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(tournamentEventsSubscribeResponse);
                this.hasTournamentEventsSubscribeResponse = true;
                this.tournamentEventsSubscribeResponse = tournamentEventsSubscribeResponse;
            } else if (readTag == 378) {
                // Tag 378 is field 47 (47×8 + 2).
                Int64Message int64Message2 = new Int64Message(14);
                codedInputStreamMicro.readMessage(int64Message2);
                this.hasTournamentEventsUnsubscribeRequest = true;
                this.tournamentEventsUnsubscribeRequest = int64Message2;
            } else if (readTag == 386) {
                // Tag 386 is field 48 (48×8 + 2).
                Field15Message field15Message = new Field15Message(5, false);
                codedInputStreamMicro.readMessage(field15Message);
                this.hasPart48 = true;
                this.part48 = field15Message;
            } else if (readTag == 394) {
                // Tag 394 is field 49 (49×8 + 2).
                TournamentStatusReport tournamentStatusReport = new TournamentStatusReport();
                codedInputStreamMicro.readMessage(tournamentStatusReport);
                this.hasTournamentStatusReport = true;
                this.tournamentStatusReport = tournamentStatusReport;
            } else if (readTag == 402) {
                // Tag 402 is field 50 (50×8 + 2).
                Field15Message field15Message2 = new Field15Message(6);
                codedInputStreamMicro.readMessage(field15Message2);
                this.hasTableTicketUpdateRequest = true;
                this.tableTicketUpdateRequest = field15Message2;
            } else if (readTag == 410) {
                // Tag 410 is field 51 (51×8 + 2).
                CachedMessage cachedMessage3 = new CachedMessage(23);
                codedInputStreamMicro.readMessage(cachedMessage3);
                this.hasUserTournamentTicketsRequest = true;
                this.userTournamentTicketsRequest = cachedMessage3;
            } else if (readTag == 418) {
                // Tag 418 is field 52 (52×8 + 2). tickets starts as the immutable empty list.
                UserTournamentTicketsResponse userTournamentTicketsResponse = new UserTournamentTicketsResponse();
                userTournamentTicketsResponse.result = null;
                userTournamentTicketsResponse.tickets = Collections.EMPTY_LIST;
                userTournamentTicketsResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(userTournamentTicketsResponse);
                this.hasUserTournamentTicketsResponse = true;
                this.userTournamentTicketsResponse = userTournamentTicketsResponse;
            } else if (readTag == 426) {
                // Tag 426 is field 53 (53×8 + 2).
                Int64PairMessage int64PairMessage2 = new Int64PairMessage(3);
                codedInputStreamMicro.readMessage(int64PairMessage2);
                this.hasPresentUserTicketRequest = true;
                this.presentUserTicketRequest = int64PairMessage2;
            } else if (readTag == 434) {
                // Tag 434 is field 54 (54×8 + 2).
                PresentUserTicketResponse presentUserTicketResponse = new PresentUserTicketResponse();
                presentUserTicketResponse.operationResult = null;
                presentUserTicketResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(presentUserTicketResponse);
                this.hasPresentUserTicketResponse = true;
                this.presentUserTicketResponse = presentUserTicketResponse;
            } else if (readTag == 442) {
                // Tag 442 is field 55 (55×8 + 2).
                IntPairMessage intPairMessage2 = new IntPairMessage(2);
                codedInputStreamMicro.readMessage(intPairMessage2);
                this.hasUserTournamentIdsRequest = true;
                this.userTournamentIdsRequest = intPairMessage2;
            } else if (readTag == 450) {
                // Tag 450 is field 56 (56×8 + 2).
                UserTournamentIdsResponse userTournamentIdsResponse = new UserTournamentIdsResponse();
                userTournamentIdsResponse.result = null;
                userTournamentIdsResponse.tournamentIds = Collections.EMPTY_LIST;
                userTournamentIdsResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(userTournamentIdsResponse);
                this.hasUserTournamentIdsResponse = true;
                this.userTournamentIdsResponse = userTournamentIdsResponse;
            } else if (readTag == 458) {
                // Tag 458 is field 57 (57×8 + 2).
                VariantMessage variantMessage3 = new VariantMessage(3);
                codedInputStreamMicro.readMessage(variantMessage3);
                this.hasFindTournamentIdRequest = true;
                this.findTournamentIdRequest = variantMessage3;
            } else if (readTag == 466) {
                // Tag 466 is field 58 (58×8 + 2). tournamentId starts at 0.
                FindTournamentIdResponse findTournamentIdResponse = new FindTournamentIdResponse();
                findTournamentIdResponse.result = null;
                findTournamentIdResponse.tournamentId = 0L;
                findTournamentIdResponse.cachedSize = -1;
                codedInputStreamMicro.readMessage(findTournamentIdResponse);
                this.hasFindTournamentIdResponse = true;
                this.findTournamentIdResponse = findTournamentIdResponse;
            } else if (readTag == 474) {
                // Tag 474 is field 59 (59×8 + 2).
                Int64Message int64Message3 = new Int64Message(15);
                codedInputStreamMicro.readMessage(int64Message3);
                this.hasPart59 = true;
                this.part59 = int64Message3;
            } else if (readTag != 482) {
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    return this;
                }
            } else {
                // Tag 482 is field 60 (60×8 + 2).
                OneofMessage oneofMessage = new OneofMessage();
                codedInputStreamMicro.readMessage(oneofMessage);
                this.hasPart60 = true;
                this.part60 = oneofMessage;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Uses the same flags and the same order as getSerializedSize, so the size it reports
        // describes exactly these bytes. writeMessage takes the field number and adds the tag and
        // length itself.
        if (this.hasTournamentListSubscribeRequest) {
            codedOutputStreamMicro.writeMessage(1, this.tournamentListSubscribeRequest);
        }
        if (this.hasTournamentListSubscribeResponse) {
            codedOutputStreamMicro.writeMessage(2, this.tournamentListSubscribeResponse);
        }
        if (this.hasTournamentListUnsubscribeRequest) {
            codedOutputStreamMicro.writeMessage(3, this.tournamentListUnsubscribeRequest);
        }
        if (this.hasTournamentListEvent) {
            codedOutputStreamMicro.writeMessage(4, this.tournamentListEvent);
        }
        if (this.hasTournamentListFiltersRequest) {
            codedOutputStreamMicro.writeMessage(5, this.tournamentListFiltersRequest);
        }
        if (this.hasTournamentListFiltersResponse) {
            codedOutputStreamMicro.writeMessage(6, this.tournamentListFiltersResponse);
        }
        if (this.hasTournamentNotification) {
            codedOutputStreamMicro.writeMessage(10, this.tournamentNotification);
        }
        if (this.hasTournamentRegistrationRequest) {
            codedOutputStreamMicro.writeMessage(11, this.tournamentRegistrationRequest);
        }
        if (this.hasTournamentRegistrationResponse) {
            codedOutputStreamMicro.writeMessage(12, this.tournamentRegistrationResponse);
        }
        if (this.hasTournamentTicketSendRequest) {
            codedOutputStreamMicro.writeMessage(13, this.tournamentTicketSendRequest);
        }
        if (this.hasTournamentTicketSendResponse) {
            codedOutputStreamMicro.writeMessage(14, this.tournamentTicketSendResponse);
        }
        // Field number 21 here becomes the two-byte tag 170 on the wire.
        if (this.hasPart21) {
            codedOutputStreamMicro.writeMessage(21, this.part21);
        }
        if (this.hasPart22) {
            codedOutputStreamMicro.writeMessage(22, this.part22);
        }
        if (this.hasPart23) {
            codedOutputStreamMicro.writeMessage(23, this.part23);
        }
        if (this.hasPart24) {
            codedOutputStreamMicro.writeMessage(24, this.part24);
        }
        if (this.hasTournamentTableInfoRequest) {
            codedOutputStreamMicro.writeMessage(25, this.tournamentTableInfoRequest);
        }
        if (this.hasTournamentTableInfoResponse) {
            codedOutputStreamMicro.writeMessage(26, this.tournamentTableInfoResponse);
        }
        if (this.hasTournamentRequest) {
            codedOutputStreamMicro.writeMessage(27, this.tournamentRequest);
        }
        if (this.hasTournamentRequestResponse) {
            codedOutputStreamMicro.writeMessage(28, this.tournamentRequestResponse);
        }
        if (this.hasCompositeRoundsRequest) {
            codedOutputStreamMicro.writeMessage(29, this.compositeRoundsRequest);
        }
        if (this.hasCompositeRoundsResponse) {
            codedOutputStreamMicro.writeMessage(30, this.compositeRoundsResponse);
        }
        if (this.hasCompositeTournamentPlayRequest) {
            codedOutputStreamMicro.writeMessage(31, this.compositeTournamentPlayRequest);
        }
        if (this.hasCompositeTournamentPlayResponse) {
            codedOutputStreamMicro.writeMessage(32, this.compositeTournamentPlayResponse);
        }
        if (this.hasPart33) {
            codedOutputStreamMicro.writeMessage(33, this.part33);
        }
        if (this.hasPart34) {
            codedOutputStreamMicro.writeMessage(34, this.part34);
        }
        // Output jumps from field 34 to 45. Fields 35–44 are never written by this method, even if
        // mergeFrom saw them.
        if (this.hasTournamentEventsSubscribeRequest) {
            codedOutputStreamMicro.writeMessage(45, this.tournamentEventsSubscribeRequest);
        }
        if (this.hasTournamentEventsSubscribeResponse) {
            codedOutputStreamMicro.writeMessage(46, this.tournamentEventsSubscribeResponse);
        }
        if (this.hasTournamentEventsUnsubscribeRequest) {
            codedOutputStreamMicro.writeMessage(47, this.tournamentEventsUnsubscribeRequest);
        }
        if (this.hasPart48) {
            codedOutputStreamMicro.writeMessage(48, this.part48);
        }
        if (this.hasTournamentStatusReport) {
            codedOutputStreamMicro.writeMessage(49, this.tournamentStatusReport);
        }
        if (this.hasTableTicketUpdateRequest) {
            codedOutputStreamMicro.writeMessage(50, this.tableTicketUpdateRequest);
        }
        if (this.hasUserTournamentTicketsRequest) {
            codedOutputStreamMicro.writeMessage(51, this.userTournamentTicketsRequest);
        }
        if (this.hasUserTournamentTicketsResponse) {
            codedOutputStreamMicro.writeMessage(52, this.userTournamentTicketsResponse);
        }
        if (this.hasPresentUserTicketRequest) {
            codedOutputStreamMicro.writeMessage(53, this.presentUserTicketRequest);
        }
        if (this.hasPresentUserTicketResponse) {
            codedOutputStreamMicro.writeMessage(54, this.presentUserTicketResponse);
        }
        if (this.hasUserTournamentIdsRequest) {
            codedOutputStreamMicro.writeMessage(55, this.userTournamentIdsRequest);
        }
        if (this.hasUserTournamentIdsResponse) {
            codedOutputStreamMicro.writeMessage(56, this.userTournamentIdsResponse);
        }
        if (this.hasFindTournamentIdRequest) {
            codedOutputStreamMicro.writeMessage(57, this.findTournamentIdRequest);
        }
        if (this.hasFindTournamentIdResponse) {
            codedOutputStreamMicro.writeMessage(58, this.findTournamentIdResponse);
        }
        if (this.hasPart59) {
            codedOutputStreamMicro.writeMessage(59, this.part59);
        }
        if (this.hasPart60) {
            // Written last because it has the highest field number, matching the order in
            // getSerializedSize.
            codedOutputStreamMicro.writeMessage(60, this.part60);
        }
    }
}
