/*
 * Holds one picture read from a byte stream: its picture type, MIME type, description, size, color
 * details and raw image bytes. parse reads the fields in a fixed order and builds the object, and
 * populate passes on only the type and bytes. equals and hashCode cover every field and compare
 * the image by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements Metadata2 {
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;
    public final int colorDepth;
    public final int colorCount;

    /**
     * Reads a picture block: type, MIME type, description, dimensions, color info and the image bytes.
     */
    public static PictureFrame parse(ParsableByteArray data) {
        int pictureType = data.readInt();

        // Each string is length-prefixed: an int count is read first, then that many bytes,
        // decoded as US-ASCII here and as UTF-8 for the description.
        String mimeType =
            MimeTypes.normalizeMimeType(
                data.readString(
                    data.readInt(),
                    StandardCharsets.US_ASCII));
        String description =
            data.readString(
                data.readInt(),
                StandardCharsets.UTF_8);

        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int colorCount = data.readInt();

        // A negative length makes the array allocation throw NegativeArraySizeException.
        int pictureDataLength = data.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        data.readBytes(pictureData, 0, pictureDataLength);

        return new PictureFrame(
            pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    public PictureFrame(
        int pictureType,
        String mimeType,
        String description,
        int width,
        int height,
        int colorDepth,
        int colorCount,
        byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    @Override
    public final void populate(MetadataBuilder builder) {
        builder.setPicture(pictureType, pictureData);
    }

    @Override
    public final io.bidmachine.media3.common.b getEmbeddedFormat() {
        // No embedded format or bytes are offered, so both methods return null.
        return null;
    }

    @Override
    public final byte[] getEmbeddedBytes() {
        return null;
    }

    @Override
    public final String toString() {
        // Only the MIME type and description are shown; the image bytes are left out.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        // Arrays.equals compares the image byte by byte, so two frames with separate but identical
        // arrays are equal.
        return pictureType == other.pictureType
            && mimeType.equals(other.mimeType)
            && description.equals(other.description)
            && width == other.width
            && height == other.height
            && colorDepth == other.colorDepth
            && colorCount == other.colorCount
            && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts from (527 + pictureType) * 31 and folds in mimeType and description with
        // HashUtil.mixIn, then adds each int and multiplies by 31. The array's content hash goes
        // in last, so frames equal under equals hash alike.
        int result = ((((HashUtil.mixIn(HashUtil.mixIn((527 + pictureType) * 31, 31, mimeType), 31, description)
            + width) * 31 + height) * 31 + colorDepth) * 31 + colorCount) * 31;
        return Arrays.hashCode(pictureData) + result;
    }
}
