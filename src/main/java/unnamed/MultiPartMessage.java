/*
 * Protocol buffer micro message with ten optional nested-message fields, numbered 1 to 10, each
 * paired with a has-flag. mergeFrom reads fields and sets their flags, getSerializedSize and
 * writeTo handle only flagged fields in field-number order, and cached_size keeps the last
 * computed size for getCachedSize. Assigning a field without setting its flag leaves it out of
 * both the size and the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MultiPartMessage extends MessageMicro {
	public boolean hasHeader;
	public boolean hasBody;
	public boolean hasFooter;
	public boolean hasMeta;
	public boolean hasExtras;
	public boolean hasStatus;
	public boolean hasTrailer;
	public boolean hasSignature;
	public boolean hasCertificate;
	public boolean hasCounters;
	public HeaderMessage header = null;
	public BodyMessage body = null;
	public FooterMessage footer = null;
	public BidInfo meta = null;
	public FlagMessage2 extras = null;
	public AwardInfoResponse status = null;
	public ExtensionMessage trailer = null;
	public AwardUserStatisticsResponse signature = null;
	public CertificateMessage certificate = null;
	public CountersMessage counters = null;

	public int cached_size;

	public final int getCachedSize() {
		// A negative value means no size has been computed yet, so one is computed first;
		// otherwise the size from the last getSerializedSize call is returned.
		if (cached_size < 0) {
			getSerializedSize();
		}
		return cached_size;
	}

	/**
	 * Each flagged field adds its tag plus its length-prefixed message size; the sum must match
	 * what writeTo emits, since a length prefix written before these bytes has to agree with them.
	 */
	public final int getSerializedSize() {
		int size = 0;
		if (hasHeader) {
			size += CodedOutputStreamMicro.computeMessageSize(1, header);
		}
		if (hasBody) {
			size += CodedOutputStreamMicro.computeMessageSize(2, body);
		}
		if (hasFooter) {
			size += CodedOutputStreamMicro.computeMessageSize(3, footer);
		}
		if (hasMeta) {
			size += CodedOutputStreamMicro.computeMessageSize(4, meta);
		}
		if (hasExtras) {
			size += CodedOutputStreamMicro.computeMessageSize(5, extras);
		}
		if (hasStatus) {
			size += CodedOutputStreamMicro.computeMessageSize(6, status);
		}
		if (hasTrailer) {
			size += CodedOutputStreamMicro.computeMessageSize(7, trailer);
		}
		if (hasSignature) {
			size += CodedOutputStreamMicro.computeMessageSize(8, signature);
		}
		if (hasCertificate) {
			size += CodedOutputStreamMicro.computeMessageSize(9, certificate);
		}
		if (hasCounters) {
			size += CodedOutputStreamMicro.computeMessageSize(10, counters);
		}
		cached_size = size;
		return size;
	}

	public final MessageMicro mergeFrom(CodedInputStreamMicro input)
			throws java.io.IOException {
		for (;;) {
			// Each tag is the field number shifted left by three, with wire type 2 for
			// length-delimited data, so 10 is field 1, 34 is field 4 and 82 is field 10. Tag 0
			// marks the end of input.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;

			default:
				// Unknown tags are skipped; a false result, as for an end-group tag, ends this
				// message.
				if (!parseUnknownField(input, tag)) {
					return this;
				}
				break;
			case 10:
				// A repeated field replaces the earlier value instead of merging into it.
				HeaderMessage headerMessage = new HeaderMessage(1);
				input.readMessage(headerMessage);
				hasHeader = true;
				header = headerMessage;
				break;
			case 18:
				// Some nested messages have their fields reset by hand here, with cachedSize at -1
				// so their size is computed when first needed.
				BodyMessage bodyMessage = new BodyMessage();
				bodyMessage.header = null;
				bodyMessage.prizeAmount = 0L;
				bodyMessage.payload = null;
				bodyMessage.cachedSize = -1;
				input.readMessage(bodyMessage);
				hasBody = true;
				body = bodyMessage;
				break;
			case 26:
				FooterMessage footerMessage = new FooterMessage(0);
				input.readMessage(footerMessage);
				hasFooter = true;
				footer = footerMessage;
				break;
			case 34:
				BidInfo bidInfo = new BidInfo(3);
				input.readMessage(bidInfo);
				hasMeta = true;
				meta = bidInfo;
				break;
			case 42:
				FlagMessage2 flagMessage = new FlagMessage2(1);
				input.readMessage(flagMessage);
				hasExtras = true;
				extras = flagMessage;
				break;
			case 50:
				// The award info answer (a result code and the award), as CachedRequestLoader reads it.
				AwardInfoResponse statusMessage = new AwardInfoResponse();
				statusMessage.first = null;
				statusMessage.second = null;
				statusMessage.cachedSize = -1;
				input.readMessage(statusMessage);
				hasStatus = true;
				status = statusMessage;
				break;
			case 58:
				ExtensionMessage extensionMessage = new ExtensionMessage(0);
				input.readMessage(extensionMessage);
				hasTrailer = true;
				trailer = extensionMessage;
				break;
			case 66:
				AwardUserStatisticsResponse statisticsResponse = new AwardUserStatisticsResponse();
				input.readMessage(statisticsResponse);
				hasSignature = true;
				signature = statisticsResponse;
				break;
			case 74:
				CertificateMessage certificateMessage = new CertificateMessage(1);
				input.readMessage(certificateMessage);
				hasCertificate = true;
				certificate = certificateMessage;
				break;
			case 82:
				CountersMessage countersMessage = new CountersMessage();
				countersMessage.first = null;
				countersMessage.number = 0L;
				countersMessage.second = null;
				countersMessage.cachedSize = -1;
				input.readMessage(countersMessage);
				hasCounters = true;
				counters = countersMessage;
				break;
			}
		}
	}

	public final void writeTo(CodedOutputStreamMicro output)
			throws java.io.IOException {
		// Field order matches getSerializedSize so the size computed beforehand covers exactly
		// these bytes.
		if (hasHeader) {
			output.writeMessage(1, header);
		}
		if (hasBody) {
			output.writeMessage(2, body);
		}
		if (hasFooter) {
			output.writeMessage(3, footer);
		}
		if (hasMeta) {
			output.writeMessage(4, meta);
		}
		if (hasExtras) {
			output.writeMessage(5, extras);
		}
		if (hasStatus) {
			output.writeMessage(6, status);
		}
		if (hasTrailer) {
			output.writeMessage(7, trailer);
		}
		if (hasSignature) {
			output.writeMessage(8, signature);
		}
		if (hasCertificate) {
			output.writeMessage(9, certificate);
		}
		if (hasCounters) {
			output.writeMessage(10, counters);
		}
	}

	public MultiPartMessage() {
		// -1 marks the size as not yet computed.
		cached_size = -1;
	}
}
