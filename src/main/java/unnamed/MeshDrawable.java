/*
 * Abstract attachment that holds mesh vertex data and turns it into world positions. Without
 * indices, coordinates are x,y pairs placed by the attachment's own bone. With indices, each
 * vertex lists the bones that influence it, and coordinates hold x, y and weight for each
 * influence. A non-empty WeightBuffer on the bone instance supplies either deformed positions or
 * per-influence offsets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MeshDrawable extends Attachment {
	public static final AtomicInteger idCounter = new AtomicInteger();
	public final int uniqueKey;
	public float[] coordinates;
	public int[] indices;
	public int count;

	public MeshDrawable(String name) {
		super(name);
		int unique = MeshDrawable.idCounter.getAndIncrement();
		// Keeps the counter's low 16 bits and shifts them left by 11, so counter value 3 gives
		// 6144, and keys repeat after 65536 meshes.
		this.uniqueKey = (unique & '\uFFFF') << 11;
	}

	/**
	 * Compares by identity only, so two distinct meshes never match.
	 */
	public boolean matches(MeshDrawable other) {
		if (this == other) {
			return true;
		}
		return false;
	}

	public final void transformVertices(BoneInstance state, int offset, int vertexCount, float[] result, int dstIndex, int destStride) {
		// offset and vertexCount count floats, two per vertex: vertexCount 8 with destStride 2
		// writes four vertices and stops at dstIndex + 8.
		int endIndex = dstIndex + (vertexCount >> 1) * destStride;

		SkeletonBone bone = state.bone;
		MeshData instance = bone.skeleton;
		WeightBuffer weightState = state.state;

		float[] src = this.coordinates;
		int[] indices = this.indices;
		if (indices == null) {
			if (weightState.size > 0) {
				src = weightState.items;
			}

			float worldX = bone.worldX;
			float worldY = bone.worldY;
			float m00 = bone.m00;
			float m01 = bone.m01;
			float m10 = bone.m10;
			float m11 = bone.m11;

			for (int i = offset; dstIndex < endIndex; dstIndex += destStride, i += 2) {
				float x = src[i];
				float y = src[i + 1];

				result[dstIndex] = BuilderUtil.multiplyAdd(y, m01, x * m00, worldX);
				result[dstIndex + 1] = BuilderUtil.multiplyAdd(y, m11, x * m10, worldY);
			}
		} else {
			int i = 0;
			int v = 0;

			// skip the bone entries of the vertices before the offset
			for (int skipped = 0; skipped < offset; skipped += 2) {
				// Example: offset 2 skips one vertex, and if its entry is [2, a, b], i becomes 3
				// and v becomes 2 influences.
				int boneCount = indices[i];
				i += boneCount + 1;
				v += boneCount;
			}

			Object[] bones = instance.bones.items;

			if (weightState.size == 0) {
				// Each influence takes three floats in coordinates: x, y and weight.
				v *= 3;
				while (dstIndex < endIndex) {
					int boneCount = indices[i];
					i++;
					int end = i + boneCount;

					float sx = 0;
					float sy = 0;

					while (i < end) {
						SkeletonBone influence = (SkeletonBone) bones[indices[i]];
						float x = src[v];
						v++;
						float y = src[v];
						v++;
						float weight = src[v];
						v++;
						float mix0 = influence.m01 * y + influence.m00 * x + influence.worldX;
						float mix1 = y * influence.m11 + x * influence.m10 + influence.worldY;
						sx += mix0 * weight;
						sy += mix1 * weight;
						i++;
					}

					result[dstIndex] = sx;
					result[dstIndex + 1] = sy;
					dstIndex += destStride;
				}
			} else {
				float[] weights = weightState.items;
				// The deform buffer holds two floats per influence (an x and a y offset), so wi is
				// the influence count doubled while v is tripled.
				int wi = v;
				v *= 3;
				wi <<= 1;
				while (dstIndex < endIndex) {
					int boneCount = indices[i];
					i++;
					int end = i + boneCount;

					float sx = 0;
					float sy = 0;

					while (i < end) {
						SkeletonBone influence = (SkeletonBone) bones[indices[i]];
						float x = src[v] + weights[wi];
						v++;
						wi++;
						float y = src[v] + weights[wi];
						v++;
						wi++;
						float weight = src[v];
						v++;
						float mix0 = influence.m01 * y + influence.m00 * x + influence.worldX;
						float mix1 = y * influence.m11 + x * influence.m10 + influence.worldY;
						sx += mix0 * weight;
						sy += mix1 * weight;
						i++;
					}

					result[dstIndex] = sx;
					result[dstIndex + 1] = sy;
					dstIndex += destStride;
				}
			}
		}
	}
}
