/*
 * Adds no fields or behavior: every constructor passes its arguments unchanged to the matching
 * OneofMessage constructor, so an instance differs from its parent only in its type name.
 */
package unnamed;

/**
 * The header that the envelopes nest in their replies: OneofMessage's wire layouts under the name
 * those envelopes use. Variant 1 is the usual result header, an AuthResultCode in value and its
 * text in detail.
 */
public final class MessageBlob extends OneofMessage {

    public MessageBlob() {
        super();
    }

    /** The boolean only picks this overload, as in OneofMessage. */
    public MessageBlob(int variant, boolean stringDetail) {
        super(variant, stringDetail);
    }

    public MessageBlob(int variant) {
        super(variant);
    }

    /** The byte only picks this overload, as in OneofMessage. */
    public MessageBlob(byte b, int variant) {
        super(b, variant);
    }
}
