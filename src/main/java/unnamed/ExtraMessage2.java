/*
 * Protobuf-micro message with two optional varint fields, numbered 1 and 2, whose Java types swap
 * according to a variant fixed at construction. mergeFrom fills the values and their presence
 * flags from a coded stream. getSerializedSize sums the encoded size of the present fields and
 * stores it in cachedSize, and writeTo emits those same present fields in field order.
 * getCachedSize computes the size only while cachedSize is still negative; otherwise it returns
 * the stored figure, which reflects the fields as they were at the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtraMessage2 extends MessageMicro {
    /**
     * Presence flags for fields 1 and 2, set by mergeFrom. Sizing and writing only include a field
     * whose flag is true, so assigning a value without setting its flag leaves it out of both.
     */
    public boolean hasFirst;
    public boolean hasSecond;
    /**
     * Which field number each value travels in depends on variant, and either value is ignored by
     * sizing and writing while its flag is false.
     */
    public long int64Value = 0;
    public int int32Value = 0;
    /**
     * -1 marks the size as not yet computed, and every getSerializedSize call overwrites it,
     * whatever the variant.
     */
    public int cachedSize = -1;
    // Selects the field layout: variants 0 and 4 put the int64 in field 1, all others the int32.
    public final int variant;

    /**
     * Any int is accepted. Values other than 0 to 5 fall to the default branches, which use the
     * same layout as variants 1, 2, 3 and 5.
     */
    public ExtraMessage2(int i) {
        this.variant = i;
    }

    @Override
    public final int getCachedSize() {
        // Every label shares one body, so the variant plays no part here, and the size is computed
        // only while cachedSize is negative.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        int computeInt32Size;
	    // Each present field adds its tag byte plus its varint length. In variant 0 with
	    // int64Value 300 and int32Value 5, field 1 costs 1 + 2 = 3 bytes and field 2 costs 1 + 1 =
	    // 2, giving 5. With neither flag set the result is 0.
	    switch (variant) {
    	    case 0:
	    	    int computeInt64Size = 0;
    		    if (hasFirst) {
			        computeInt64Size = CodedOutputStreamMicro.computeInt64Size(1, int64Value);
		    	}
			    if (hasSecond) {
	    			computeInt64Size += CodedOutputStreamMicro.computeInt32Size(2, int32Value);
		    	}
		    	cachedSize = computeInt64Size;
		    	return computeInt64Size;
		    // Cases 1, 2, 3, 5 and default have identical bodies, so changing one layout means
		    // changing each of them along with the matching branches in mergeFrom and writeTo.
		    case 1:
		    	int computeInt32Size2 = 0;
		    	if (hasFirst) {
				    computeInt32Size2 = CodedOutputStreamMicro.computeInt32Size(1, int32Value);
		    	}
			    if (hasSecond) {
	    			computeInt32Size2 += CodedOutputStreamMicro.computeInt64Size(2, int64Value);
		    	}

		    	cachedSize = computeInt32Size2;
		    	return computeInt32Size2;
		    case 2:
		    	int computeInt32Size3 = 0;
    			if (hasFirst) {
				    computeInt32Size3 = CodedOutputStreamMicro.computeInt32Size(1, int32Value);
    			}

			    if (hasSecond) {
	    			computeInt32Size3 += CodedOutputStreamMicro.computeInt64Size(2, int64Value);
		    	}
	    		cachedSize = computeInt32Size3;
		    	return computeInt32Size3;
	    	case 3:
    			computeInt32Size = 0;
	    		if (hasFirst) {
		    		computeInt32Size = CodedOutputStreamMicro.computeInt32Size(1, int32Value);
			    }
    			if (hasSecond) {
	    			computeInt32Size += CodedOutputStreamMicro.computeInt64Size(2, int64Value);
		    	}
		    	cachedSize = computeInt32Size;
	    		return computeInt32Size;
    		// Case 4 repeats case 0 line for line, counting the int64 as field 1.
    		case 4:
    			int computeInt64Size2 = 0;
    			if (hasFirst) {
	    			computeInt64Size2 = CodedOutputStreamMicro.computeInt64Size(1, int64Value);
		    	}
			    if (hasSecond) {
	    			computeInt64Size2 += CodedOutputStreamMicro.computeInt32Size(2, int32Value);
		    	}
    			cachedSize = computeInt64Size2;
	    		return computeInt64Size2;
        	case 5:
        		computeInt32Size = 0;
    			if (hasFirst) {
	    			computeInt32Size = CodedOutputStreamMicro.computeInt32Size(1, int32Value);
		    	}
			    if (hasSecond) {
    				computeInt32Size += CodedOutputStreamMicro.computeInt64Size(2, int64Value);
	    		}
		    	cachedSize = computeInt32Size;
    			return computeInt32Size;
        	default:
        		int computeInt32Size4 = 0;
    			if (hasFirst) {
	    			computeInt32Size4 = CodedOutputStreamMicro.computeInt32Size(1, int32Value);
		    	}
			    if (hasSecond) {
	    			computeInt32Size4 += CodedOutputStreamMicro.computeInt64Size(2, int64Value);
		    	}
    			cachedSize = computeInt32Size4;
		    	return computeInt32Size4;
    	}
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
	    int readTag;
    	// Tag 8 is field 1 and tag 16 is field 2, each formed as (field number << 3) | 0 for the
    	// varint wire type. Every branch reads these same two tags and differs only in which Java
    	// type each is read into.
    	switch (this.variant) {
	    	case 0:
			for (; ; ) {
				readTag = input.readTag();
				// A tag of 0 means the input is exhausted, so the message is returned with
				// whatever was read.
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					long readInt64 = input.readInt64();
					hasFirst = true;
					int64Value = readInt64;
				} else if (readTag == 16) {
					int readInt32 = input.readInt32();
					hasSecond = true;
					int32Value = readInt32;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
    		break;
		case 1:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					int readInt32 = input.readInt32();
					hasFirst = true;
					int32Value = readInt32;
				} else if (readTag == 16) {
					long readInt64 = input.readInt64();
					hasSecond = true;
					int64Value = readInt64;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
		break;
		case 2:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					int readInt32 = input.readInt32();
					hasFirst = true;
					int32Value = readInt32;
				} else if (readTag == 16) {
					long readInt64 = input.readInt64();
					hasSecond = true;
					int64Value = readInt64;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
		break;
		case 3:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					int readInt32 = input.readInt32();
					hasFirst = true;
					int32Value = readInt32;
				} else if (readTag == 16) {
					long readInt64 = input.readInt64();
					hasSecond = true;
					int64Value = readInt64;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
		break;
		case 4:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					// Case 4 reads tag 8 as an int64, matching case 0.
					long readInt64 = input.readInt64();
					hasFirst = true;
					int64Value = readInt64;
				} else if (readTag == 16) {
					int readInt32 = input.readInt32();
					hasSecond = true;
					int32Value = readInt32;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
		break;
		case 5:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					int readInt32 = input.readInt32();
					hasFirst = true;
					int32Value = readInt32;
				} else if (readTag == 16) {
					long readInt64 = input.readInt64();
					hasSecond = true;
					int64Value = readInt64;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
		break;
		default:
			for (; ; ) {
				readTag = input.readTag();
				if (readTag == 0) {
					return this;
				} else if (readTag == 8) {
					int readInt32 = input.readInt32();
					hasFirst = true;
					int32Value = readInt32;
				} else if (readTag == 16) {
					long readInt64 = input.readInt64();
					hasSecond = true;
					int64Value = readInt64;
				} else if (!parseUnknownField(input, readTag)) {
					break;
				}
			}
    		break;
	    }
    	// Reached only when parseUnknownField has returned false.
    	return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Field 1 is written before field 2, each only when its flag is set, which is exactly what
        // getSerializedSize counts. Reading the output back with the same variant restores both
        // values and flags.
        switch (this.variant) {
        	case 0: {
        		if (hasFirst) {
            		codedOutputStreamMicro.writeInt64(1, int64Value);
            	}
            	if (hasSecond) {
            		codedOutputStreamMicro.writeInt32(2, int32Value);
            	}
            	break;
        	}
        	case 1:
	            if (hasFirst) {
    	            codedOutputStreamMicro.writeInt32(1, int32Value);
        	    }
	            if (hasSecond) {
    	            codedOutputStreamMicro.writeInt64(2, int64Value);
        	    }
        	    break;
        	case 2:
	            if (hasFirst) {
    	            codedOutputStreamMicro.writeInt32(1, int32Value);
        	    }
	            if (hasSecond) {
    	            codedOutputStreamMicro.writeInt64(2, int64Value);
        	    }
        	    break;
        	case 3:
	            if (hasFirst) {
    	            codedOutputStreamMicro.writeInt32(1, int32Value);
        	    }
	            if (hasSecond) {
    	            codedOutputStreamMicro.writeInt64(2, int64Value);
        	    }
        	    break;
	        case 4:
    	        if (hasFirst) {
        	        codedOutputStreamMicro.writeInt64(1, int64Value);
            	}
            	if (hasSecond) {
                	codedOutputStreamMicro.writeInt32(2, int32Value);
            	}
            	break;
	        case 5:
    	        if (hasFirst) {
        	        codedOutputStreamMicro.writeInt32(1, int32Value);
            	}
            	if (hasSecond) {
                	codedOutputStreamMicro.writeInt64(2, int64Value);
            	}
            	break;
        	default:
	            if (hasFirst) {
    	            codedOutputStreamMicro.writeInt32(1, int32Value);
        	    }
	            if (hasSecond) {
    	            codedOutputStreamMicro.writeInt64(2, int64Value);
            	}
	            break;
    	}
    	return;
    }
}
