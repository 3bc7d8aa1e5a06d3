/*
 * Parses one field of a texture atlas entry. type, fixed at construction, selects the field;
 * values holds the split line with its data from index 1; and parse writes the result into the
 * RegionData or PageData passed as obj. Numeric fields go through Integer.parseInt, so non-numeric
 * text throws NumberFormatException and too few values throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class TextureDataParser implements AtlasFieldParser {
    public final int type;
    /**
     * values[0] is never read here; every case starts at index 1.
     */
    public final String[] values;

    public TextureDataParser(int type, String[] values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public final void parse(Object obj) {
        switch (this.type) {
            case 0: {
                RegionData region = (RegionData) obj;
                // Case 0 sets only the size, while case 1 sets position and size together from
                // four values.
                region.width = Integer.parseInt(this.values[1]);
                region.height = Integer.parseInt(this.values[2]);
                return;
            }
            case 1: {
                RegionData region = (RegionData) obj;
                region.left = Integer.parseInt(this.values[1]);
                region.top = Integer.parseInt(this.values[2]);
                region.width = Integer.parseInt(this.values[3]);
                region.height = Integer.parseInt(this.values[4]);
                return;
            }
            case 2: {
                RegionData region = (RegionData) obj;
                String str = this.values[1];
                // "true" means 90 degrees and "false" leaves degrees as it was; anything else is
                // read as a number, so "270" gives 270.
                if (str.equals("true")) {
                    region.degrees = 90;
                } else if (!str.equals("false")) {
                    region.degrees = Integer.parseInt(str);
                }
                // rotate is true only for exactly 90 degrees, so 270 leaves it false.
                region.rotate = region.degrees == 90;
                return;
            }
            case 3: {
                PageData page = (PageData) obj;
                Integer.parseInt(this.values[1]);
                Integer.parseInt(this.values[2]);
                return;
            }
            case 4: {
                PageData page = (PageData) obj;
                String name = this.values[1];
                // The null check throws before any name comparison can run.
                if (name == null) {
                    throw new NullPointerException("Name is null");
                }
                int format;
                // Names map to 1 through 7 in the order listed; for example, "RGB565" gives 4.
                if (name.equals("Alpha")) {
                    format = 1;
                } else if (name.equals("Intensity")) {
                    format = 2;
                } else if (name.equals("LuminanceAlpha")) {
                    format = 3;
                } else if (name.equals("RGB565")) {
                    format = 4;
                } else if (name.equals("RGBA4444")) {
                    format = 5;
                } else if (name.equals("RGB888")) {
                    format = 6;
                } else {
                    if (!name.equals("RGBA8888")) {
                        // Any other name, compared case-sensitively, fails with the same message
                        // an enum lookup of Pixmap.Format would give.
                        throw new IllegalArgumentException("No enum constant com.badlogic.gdx.graphics.Pixmap.Format.".concat(name));
                    }
                    format = 7;
                }
                page.format = format;
                return;
            }
            case 5: {
                PageData page = (PageData) obj;
                // Both filter names must be accepted by parseTextureFilter, and the mipmap flag
                // depends only on the min filter.
                page.minFilter = TextureFilterUtil.parseTextureFilter(this.values[1]);
                page.magFilter = TextureFilterUtil.parseTextureFilter(this.values[2]);
                int glTextureFilter = TextureFilterUtil.toGlTextureFilter(page.minFilter);
                // any min filter other than GL_NEAREST (9728) or GL_LINEAR (9729) uses mipmaps
                page.useMipMaps = glTextureFilter != 9728 && glTextureFilter != 9729;
                return;
            }
            case 6: {
                PageData page = (PageData) obj;
                // 120 = 'x', 121 = 'y'
                if (this.values[1].indexOf(120) != -1) {
                    // A value of "xy" sets both wraps to 3, while a value with neither letter
                    // leaves both unchanged.
                    page.uWrap = 3;
                }
                if (this.values[1].indexOf(121) != -1) {
                    page.vWrap = 3;
                }
                return;
            }
            case 7: {
                PageData page = (PageData) obj;
                this.values[1].equals("true");
                return;
            }
            case 8: {
                RegionData region = (RegionData) obj;
                // Case 8 sets only the offsets, case 9 only the original size, and case 10 both
                // from four values.
                region.offsetX = Integer.parseInt(this.values[1]);
                region.offsetY = Integer.parseInt(this.values[2]);
                return;
            }
            case 9: {
                RegionData region = (RegionData) obj;
                region.originalWidth = Integer.parseInt(this.values[1]);
                region.originalHeight = Integer.parseInt(this.values[2]);
                return;
            }
            case 10: {
                RegionData region = (RegionData) obj;
                region.offsetX = Integer.parseInt(this.values[1]);
                region.offsetY = Integer.parseInt(this.values[2]);
                region.originalWidth = Integer.parseInt(this.values[3]);
                region.originalHeight = Integer.parseInt(this.values[4]);
                return;
            }
            default: {
                RegionData region = (RegionData) obj;
                // Any type above 10 sets only the position.
                region.left = Integer.parseInt(this.values[1]);
                region.top = Integer.parseInt(this.values[2]);
                return;
            }
        }
    }
}
