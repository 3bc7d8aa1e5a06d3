/*
 * Works out where the corners of a textured quad on a bone sit and which texture coordinates they
 * take. updateOffset builds the rectangle centred on the origin, trims it to the packed image when
 * the region comes from an atlas, then scales it, rotates it and moves it by x and y. setRegion
 * fills only uvs, so updateOffset must run after it, and after any change of size, scale, rotation
 * or position, for offsets to match.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A textured rectangle attached to a bone. It is placed by x, y, rotation (degrees), scale and
 * size in the bone's space; updateOffset turns that into the four corner offsets (offsets, as
 * x,y pairs: bottom left, top left, top right, bottom right) and setRegion sets the texture
 * coordinates of the corners (uvs), in the order the renderer reads them.
 */
public final class RegionAttachment extends Attachment {
    public TextureRegion region;
    public String path;
    public float x;
    public float y;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation;
    public float width;
    public float height;
    /**
     * Four x,y pairs in attachment space, all rewritten by each updateOffset.
     */
    public final float[] offsets = new float[8];
    public final float[] uvs = new float[8];
    /**
     * All four channels start at 1.
     */
    public final RgbaColor color = new RgbaColor(1f, 1f, 1f, 1f);

    public RegionAttachment(String name) {
        super(name);
    }

    public void updateOffset() {
        // Half sizes put the corners at plus or minus width/2 and height/2 around the centre, e.g.
        // width 4 and height 2 give x from -2 to 2 and y from -1 to 1.
        float localX2 = width / 2;
        float localY2 = height / 2;
        float localX = -localX2;
        float localY = -localY2;
        // A region packed smaller than its original size is shifted and scaled back to it.
        if (region instanceof com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) {
            com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion atlasRegion = (com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) region;
            // Converts original image pixels to attachment units.
            float regionScaleX = width / atlasRegion.originalWidth;
            float regionScaleY = height / atlasRegion.originalHeight;
            localX += atlasRegion.offsetX * regionScaleX;
            localY += atlasRegion.offsetY * regionScaleY;
            // Example: original and attachment width 100, packed width 80, offsetX 10: scale 1,
            // left edge -50+10 = -40, right edge 50-(100-10-80) = 40, so only the 80 packed units
            // are drawn, at their original place.
            localX2 -= (atlasRegion.originalWidth - atlasRegion.offsetX - atlasRegion.packedWidth) * regionScaleX;
            localY2 -= (atlasRegion.originalHeight - atlasRegion.offsetY - atlasRegion.packedHeight) * regionScaleY;
        }
        // Trimming comes first because atlas offsets are in unscaled units; scaling then applies
        // to the trimmed edges.
        localX *= scaleX;
        localY *= scaleY;
        localX2 *= scaleX;
        localY2 *= scaleY;
        // Each corner (a, b) becomes (a·cos - b·sin + x, b·cos + a·sin + y), a counter-clockwise
        // turn for positive degrees when y points up, done before the move.
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float localXCos = localX * cos + x;
        float localXSin = localX * sin;
        float localYCos = localY * cos + y;
        float localYSin = localY * sin;
        float localX2Cos = localX2 * cos + x;
        float localX2Sin = localX2 * sin;
        float localY2Cos = localY2 * cos + y;
        float localY2Sin = localY2 * sin;
        // Width 4, height 2, scale 1, rotation 0 and x, y at 0 give (-2,-1), (-2,1), (2,1),
        // (2,-1).
        offsets[0] = localXCos - localYSin;
        offsets[1] = localYCos + localXSin;
        offsets[2] = localXCos - localY2Sin;
        offsets[3] = localY2Cos + localXSin;
        offsets[4] = localX2Cos - localY2Sin;
        offsets[5] = localY2Cos + localX2Sin;
        offsets[6] = localX2Cos - localYSin;
        offsets[7] = localYCos + localX2Sin;
    }

    public void setRegion(TextureRegion region) {
        // A null region is refused before any field changes.
        if (region == null) {
            throw new IllegalArgumentException("region cannot be null.");
        }
        this.region = region;
        boolean rotated = region instanceof com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
                && ((com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) region).rotate;
        // The rotated layout is the unrotated one moved on by one pair: pair 0 takes (U2,V), pair
        // 1 (U2,V2), pair 2 (U,V2) and pair 3 (U,V).
        if (rotated) {
            // A region packed turned by 90 degrees has its corners' coordinates turned too.
            uvs[4] = region.getU();
            uvs[5] = region.getV2();
            uvs[6] = region.getU();
            uvs[7] = region.getV();
            uvs[0] = region.getU2();
            uvs[1] = region.getV();
            uvs[2] = region.getU2();
            uvs[3] = region.getV2();
        } else {
            // Unrotated, pairs 0 to 3 take (U2,V2), (U,V2), (U,V), (U2,V).
            uvs[2] = region.getU();
            uvs[3] = region.getV2();
            uvs[4] = region.getU();
            uvs[5] = region.getV();
            uvs[6] = region.getU2();
            uvs[7] = region.getV();
            uvs[0] = region.getU2();
            uvs[1] = region.getV2();
        }
    }
}
