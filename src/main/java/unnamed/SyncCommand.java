/*
 * A protobuf micro message whose layout is chosen by type: type 0 carries a BookmarkAction and
 * BookmarkEntry items, any other type a RosterAction and RosterEntry items, and both share an
 * optional OneofMessage payload. Field 1 is the action enum, field 2 the repeated entries, field 3
 * the payload. mergeFrom fills the fields and flags from a stream, getSerializedSize computes and
 * caches the byte count that getCachedSize hands out, and writeTo emits the fields in the same
 * 1-2-3 order the size is summed in.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SyncCommand extends MessageMicro {
	/**
	 * Holds a RosterAction or a BookmarkAction to match type; sizing and writing cast it to that
	 * enum, so a mismatched value fails with ClassCastException once hasAction is true.
	 */
	public Enum action;
	public OneofMessage payload;
	/**
	 * Fixed at construction; 0 picks the bookmark layout in every method that switches on it, and
	 * any other value the roster layout.
	 */
	public final int type;
	/**
	 * Starts as the shared immutable empty list, so items must go through addEntry, or the same
	 * swap to a new ArrayList, before being added.
	 */
	public List entries;
	public boolean hasAction;
	/**
	 * -1 means not yet computed; each getSerializedSize call overwrites it with the computed byte
	 * count.
	 */
	public int cachedSize;
	public boolean hasPayload;

    /**
     * Both branches set the same starting state, so every type begins with no entries, no payload
     * and an uncomputed size.
     */
    public SyncCommand(int type) {
        this.type = type;
        switch (this.type) {
            default: {
                this.entries = Collections.emptyList();
                this.payload = null;
                this.cachedSize = -1;
                break;
            }
            case 1: {
                this.entries = Collections.emptyList();
                this.payload = null;
                this.cachedSize = -1;
                break;
            }
        }
    }

    /**
     * Replaces the list with a fresh ArrayList whenever it is empty, then appends; the first add
     * turns the empty list into a one-item ArrayList and later adds grow it. The roster parse path
     * calls this, while the bookmark path repeats the same steps inline.
     */
    public void addEntry(RosterEntry entry) {
        if (this.entries.isEmpty()) {
            this.entries = new ArrayList();
        }
        this.entries.add(entry);
    }

    /**
     * A negative cache triggers getSerializedSize, whose side effect stores the result; otherwise
     * the stored value is returned even if fields changed after it was computed.
     */
    @Override
    public final int getCachedSize() {
        switch (this.type) {
            default: {
                if (this.cachedSize < 0) {
                    this.getSerializedSize();
                    return this.cachedSize;
                }
                return this.cachedSize;
            }
            case 0: {
                if (this.cachedSize < 0) {
                    this.getSerializedSize();
                    return this.cachedSize;
                }
                return this.cachedSize;
            }
        }
    }

    /**
     * Sums the protobuf sizes of the set fields for the chosen layout and stores the total in
     * cachedSize. For example, a roster message with hasAction set to an action numbered 2, no
     * entries and no payload costs 2 bytes: one tag byte for field 1 plus one varint byte.
     */
    @Override
    public final int getSerializedSize() {
        switch (this.type) {
            default: {
                int size = 0;
                if (this.hasAction) {
                    size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((RosterAction) this.action).number);
                }
                Iterator iterator = this.entries.iterator();
                while (iterator.hasNext()) {
                    RosterEntry entry = (RosterEntry)iterator.next();
                    size += CodedOutputStreamMicro.computeMessageSize(2, entry);
                }
                int total = size;
                if (this.hasPayload) {
                    total = size + CodedOutputStreamMicro.computeMessageSize(3, this.payload);
                }
                this.cachedSize = total;
                return total;
            }
            case 0: {
                int size = 0;
                if (this.hasAction) {
                    size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((BookmarkAction) this.action).number);
                }
                Iterator iterator = this.entries.iterator();
                while (iterator.hasNext()) {
                    BookmarkEntry entry = (BookmarkEntry)iterator.next();
                    size += CodedOutputStreamMicro.computeMessageSize(2, entry);
                }
                int total = size;
                if (this.hasPayload) {
                    total = size + CodedOutputStreamMicro.computeMessageSize(3, this.payload);
                }
                this.cachedSize = total;
                return total;
            }
        }
    }

    /**
     * Reads tag after tag until tag 0, or until an unknown field cannot be parsed, and returns
     * this. Fields merge into existing state: entries are appended, while a later action or
     * payload replaces the earlier one.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (this.type) {
            default: {
                do {
                    RosterAction rosterAction;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            // Unrecognised tags go to parseUnknownField; a true result keeps the
                            // loop going, a false one stops parsing with what has been read so
                            // far.
                            if (this.parseUnknownField(input, tag)) continue;
                            return this;
                        }
                        // Tag 8 is field 1 as a varint. Numbers 1 to 5 map to actions; any other
                        // number leaves action and hasAction as they were.
                        case 8: {
                            int value = input.readEnum();
                            rosterAction = null;
                            switch (value) {
                                case 1: {
                                    rosterAction = RosterAction.GET_ROSTER;
                                    break;
                                }
                                case 2: {
                                    rosterAction = RosterAction.ADD_ENTRY;
                                    break;
                                }
                                case 3: {
                                    rosterAction = RosterAction.UPDATE_ENTRY;
                                    break;
                                }
                                case 4: {
                                    rosterAction = RosterAction.REMOVE_ENTRY;
                                    break;
                                }
                                case 5: {
                                    rosterAction = RosterAction.ERROR;
                                    break;
                                }
                            }
                            if (rosterAction == null) break;
                            this.hasAction = true;
                            this.action = rosterAction;
                            break;
                        }
                        // Tag 18 is field 2: each occurrence parses a new RosterEntry and appends
                        // it through addEntry.
                        case 18: {
                            RosterEntry entry = new RosterEntry();
                            input.readMessage(entry);
                            this.addEntry(entry);
                            break;
                        }
                        // Tag 26 is field 3; a new OneofMessage is read each time, so the last
                        // payload in the stream wins.
                        case 26: {
                            OneofMessage message = new OneofMessage(4, false);
                            input.readMessage(message);
                            this.hasPayload = true;
                            this.payload = message;
                        }
                    }
                } while (true);
            }
            // Bookmark layout: the same tag loop and rules as the roster branch, with
            // BookmarkAction and BookmarkEntry in place of the roster types.
            case 0: {
                readLoop: do {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        default: {
                            if (!this.parseUnknownField(input, tag)) return this;
                            continue readLoop;
                        }
                        case 8: {
                            int value = input.readEnum();
                            BookmarkAction bookmarkAction = null;
                            switch (value) {
                                case 1: {
                                    bookmarkAction = BookmarkAction.GET_BOOKMARKS;
                                    break;
                                }
                                case 2: {
                                    bookmarkAction = BookmarkAction.ADD_BOOKMARK;
                                    break;
                                }
                                case 3: {
                                    bookmarkAction = BookmarkAction.REMOVE_BOOKMARK;
                                    break;
                                }
                                case 4: {
                                    bookmarkAction = BookmarkAction.UPDATE_BOOKMARK;
                                    break;
                                }
                                case 5: {
                                    bookmarkAction = BookmarkAction.ERROR;
                                    break;
                                }
                            }
                            if (bookmarkAction == null) continue readLoop;
                            this.hasAction = true;
                            this.action = bookmarkAction;
                            continue readLoop;
                        }
                        case 18: {
                            BookmarkEntry entry = new BookmarkEntry();
                            // Each BookmarkEntry starts with empty strings, false and a -1 cached
                            // size, so fields the stream doesn't set keep these values.
                            entry.name = "";
                            entry.label = "";
                            entry.enabled = false;
                            entry.subject = "";
                            entry.cachedSize = -1;
                            input.readMessage(entry);
                            if (this.entries.isEmpty()) {
                                this.entries = new ArrayList();
                            }
                            this.entries.add(entry);
                            continue readLoop;
                        }
                        case 26: {
                            OneofMessage message = new OneofMessage(4, false);
                            input.readMessage(message);
                            this.hasPayload = true;
                            this.payload = message;
                            continue readLoop;
                        }
                    }
                } while (true);
            }
        }
    }

    /**
     * Writes only what the flags and list hold, in field order 1, 2, 3, matching the sum in
     * getSerializedSize so the two agree on the byte count.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (this.type) {
            default: {
                if (this.hasAction) {
                    output.writeEnum(1, ((RosterAction) this.action).number);
                }
                Iterator iterator = this.entries.iterator();
                while (iterator.hasNext()) {
                    RosterEntry entry = (RosterEntry)iterator.next();
                    output.writeMessage(2, entry);
                }
                if (this.hasPayload) {
                    output.writeMessage(3, this.payload);
                }
                return;
            }
            case 0: {
                if (this.hasAction) {
                    output.writeEnum(1, ((BookmarkAction) this.action).number);
                }
                Iterator iterator = this.entries.iterator();
                while (iterator.hasNext()) {
                    BookmarkEntry entry = (BookmarkEntry)iterator.next();
                    output.writeMessage(2, entry);
                }
                if (this.hasPayload) {
                    output.writeMessage(3, this.payload);
                }
                return;
            }
        }
    }
}
