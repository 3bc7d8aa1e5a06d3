/*
 * Drives the float array held in a slot's WeightBuffer from keyframes stored in the parallel
 * arrays times and values, but only when the slot's attachment is a MeshDrawable matching mesh.
 * apply picks a case by currentTime: before the first key, at or after the last key, or between
 * two keys. Between keys, the linear fraction is reshaped by getCurvePercent before the rows are
 * mixed.
 */
package unnamed;

public final class AnimatedFloatArrayKeyframe extends CurveKeyframes {
	public final float[] times;
	public final float[][] values;
	public int boneIndex;
	public MeshDrawable mesh;

	public AnimatedFloatArrayKeyframe(int count) {
		super(count);
		this.times = new float[count];
		this.values = new float[count][];
	}

	@Override
	public final int getPropertyId() {
		return mesh.uniqueKey + 805306368 + boneIndex;
	}

	@Override
	public final void apply(MeshData meshData, float previousTime, float currentTime, ObjectArrayHolder losers,
			float weight, int type, int mode) {
		BoneInstance bone = (BoneInstance) meshData.slots.get(boneIndex);
		Attachment attachment = bone.attachment;
		if (!(attachment instanceof MeshDrawable)) {
			return;
		}

		MeshDrawable drawable = (MeshDrawable) attachment;
		if (drawable.matches(mesh)) {
			WeightBuffer buffer = bone.state;
			int totalLength = values[0].length;
			// When the buffer's size differs from the row length, its old contents are not blended
			// against: unless type is 1, weight is forced to 1.
			if (buffer.size != totalLength && type != 1) {
				weight = 1.0F;
			}

			float[] target = buffer.setSize(totalLength);
			// Before the first key, blend 0 empties the buffer and blend 1 fades its contents by 1
			// - weight; any other result leaves what setSize returned.
			if (currentTime < times[0]) {
				int blend = JsonUtils.ordinal(type);
				if (blend == 0) {
					buffer.size = 0;
					return;
				}
				if (blend == 1) {
					float remaining = 1.0F - weight;

					for (int i = 0; i < totalLength; ++i) {
						target[i] *= remaining;
					}
				}
			} else if (currentTime >= times[times.length - 1]) {
				float[] lastValues = values[times.length - 1];
				if (weight == 1.0F) {
					System.arraycopy(lastValues, 0, target, 0, totalLength);
					return;
				}

				if (type == 1) {
					// With no indices, the drawable's coordinates are the base to blend from; with
					// indices, the key values are scaled up from zero.
					if (drawable.indices == null) {
						float[] coordinates = drawable.coordinates;

						for (int i = 0; i < totalLength; ++i) {
							float base = coordinates[i];
							target[i] = MessageParser.scaleAndOffset(lastValues[i], base, weight, base);
						}
					} else {
						for (int i = 0; i < totalLength; ++i) {
							target[i] = lastValues[i] * weight;
						}
					}
				} else {
					for (int i = 0; i < totalLength; ++i) {
						float base = target[i];
						target[i] = MessageParser.scaleAndOffset(lastValues[i], base, weight, base);
					}
				}
			} else {
				int indexRight = ThresholdSearch.search(times, currentTime);
				int indexLeft = indexRight - 1;
				float[] leftValues = values[indexLeft];
				float[] rightValues = values[indexRight];
				float rightTime = times[indexRight];

				// Linear fraction between the keys: with times[left]=1, times[right]=2 and
				// currentTime=1.25, 1 - (-0.75 / -1) = 0.25.
				float percent = this.getCurvePercent(1.0F - (currentTime - rightTime) / (times[indexLeft] - rightTime), indexLeft);
				if (weight == 1.0F) {
					for (int i = 0; i < totalLength; ++i) {
						float left = leftValues[i];
						target[i] = MessageParser.scaleAndOffset(rightValues[i], left, percent, left);
					}
				} else if (type == 1) {
					if (drawable.indices == null) {
						float[] coordinates = drawable.coordinates;

						for (int i = 0; i < totalLength; ++i) {
							float left = leftValues[i];
							float base = coordinates[i];
							// Example: left 0, right 10, percent 0.25 gives 2.5; with base 4 and
							// weight 0.5 the result is (2.5 - 4) * 0.5 + 4 = 3.25.
							target[i] = ((rightValues[i] - left) * percent + left - base) * weight + base;
						}
					} else {
						for (int i = 0; i < totalLength; ++i) {
							float left = leftValues[i];
							target[i] = ((rightValues[i] - left) * percent + left) * weight;
						}
					}
				} else {
					for (int i = 0; i < totalLength; ++i) {
						float left = leftValues[i];
						float base = target[i];
						target[i] = ((rightValues[i] - left) * percent + left - base) * weight + base;
					}
				}
			}
		}
	}

}
