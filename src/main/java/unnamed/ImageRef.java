/*
 * Holds a mesh attachment's region, texture path, region-relative UVs, computed texture UVs,
 * triangle indices and a tint that starts opaque white. updateUVs maps each u,v pair of regionUVs
 * into the region's rectangle of the texture. World vertices come from the inherited
 * transformVertices.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A textured mesh attachment: triangles over vertices the bones move, with texture coordinates
 * inside its region. regionUVs are relative to the region (0 to 1); updateUVs turns them into
 * coordinates in the whole texture (uvs), which the renderer draws with.
 */
public final class ImageRef extends MeshDrawable implements VertexSource {
    public TextureRegion region;
    public String path;
    public float[] regionUVs;
    public float[] uvs;
    public short[] triangles;
    public final RgbaColor color = new RgbaColor(1f, 1f, 1f, 1f);

    public ImageRef(String name) {
        super(name);
    }

    /** Recomputes uvs from regionUVs and the region; call after either changes. */
    public void updateUVs() {
        float[] regionUVs = this.regionUVs;
        // The array is reused when the length matches. regionUVs and region must both be set
        // first, or this throws.
        if (uvs == null || uvs.length != regionUVs.length) {
            uvs = new float[regionUVs.length];
        }
        float u = region.getU();
        float v = region.getV();
        float width = region.getU2() - u;
        float height = region.getV2() - v;
        for (int i = 0; i < regionUVs.length; i += 2) {
            // For a region from u 0.25 to 0.75, a region-relative u of 0.5 becomes 0.25 + 0.5 *
            // 0.5 = 0.5.
            uvs[i] = u + regionUVs[i] * width;
            uvs[i + 1] = v + regionUVs[i + 1] * height;
        }
    }

    @Override
    public int getWorldVerticesLength() {
        return count;
    }

    @Override
    public void computeWorldVertices(BoneInstance slot, int start, int count, float[] worldVertices, int offset, int stride) {
        transformVertices(slot, start, count, worldVertices, offset, stride);
    }
}
