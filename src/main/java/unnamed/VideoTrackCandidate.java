/*
 * Evaluates one video track against selection parameters in its constructor. It derives final
 * flags and ranks from the track's format and the format-support bits, plus a score of 0, 1 or 2
 * that getScore returns. compareCandidates orders two candidates by these values, and
 * isCompatibleWith decides whether two candidates may be grouped. Because all state is fixed in
 * the constructor, comparisons never recompute it.
 */
package unnamed;

public final class VideoTrackCandidate extends TrackCandidate {
	public final AudioFormatHolder parameters;
	public final boolean withinBitrateLimits;
	public final boolean withinBitrateLimitsInclusive;
	public final boolean formatSupported;
	public final boolean highFrameRate;
	public final int channelCount;
	public final int pixelCount;
	public final boolean isDefaultSelectable;
	public final int preferredIndex;
	public final int bitrateRank;
	public final boolean isHdrCapable;
	public final boolean isDolbyCapable;
	public final int codecRank;
	public final int score;
	public final boolean allowMixedMimeTypes;

	public VideoTrackCandidate(int groupIndex, TrackGroup2 trackGroup2, int trackIndex, AudioFormatHolder audioFormatHolder,
			int formatSupport, int adaptiveSupport, boolean checkLimits) {
		super(groupIndex, trackGroup2, trackIndex);
		this.parameters = audioFormatHolder;
		ImmutableList immutableList = audioFormatHolder.h;
		// Picks which formatSupport bits the score later requires: 24 when parameters.s is set,
		// otherwise 16. For example, formatSupport 8 passes against 24 but fails against 16, which
		// caps the score at 1.
		int supportMask = audioFormatHolder.s ? 24 : 16;
		int supportScore = 0;
		this.allowMixedMimeTypes = false;
		boolean withinMax = false;
		// Each of width, height, frameRate and bitrate must be -1 or no greater than parameters a,
		// b, c and d respectively. When checkLimits is false, the flag stays false.
		if (checkLimits) {
			int width = this.format.s;
			if (width == -1 || width <= audioFormatHolder.a) {
				int height = this.format.t;
				if (height == -1 || height <= audioFormatHolder.b) {
					float frameRate = this.format.u;
					if (frameRate == -1.0f || frameRate <= audioFormatHolder.c) {
						int bitrate = this.format.i;
						if (bitrate == -1 || bitrate <= audioFormatHolder.d) {
							withinMax = true;
						}
					}
				}
			}
		}
		this.withinBitrateLimits = withinMax;
		boolean withinMin = false;
		if (checkLimits) {
			int width = this.format.s;
			if (width == -1 || width >= 0) {
				int height = this.format.t;
				if (height == -1 || height >= 0) {
					float frameRate = this.format.u;
					if (frameRate == -1.0f || frameRate >= 0.0f) {
						int bitrate = this.format.i;
						if (bitrate == -1 || bitrate >= 0) {
							withinMin = true;
						}
					}
				}
			}
		}
		this.withinBitrateLimitsInclusive = withinMin;
		this.formatSupported = StringConcatenator.isFormatSupported(formatSupport, false);
		float frameRate = this.format.u;
		this.highFrameRate = frameRate != -1.0f && frameRate >= 10.0f;
		this.channelCount = this.format.i;
		int pixels = -1;
		int width = this.format.s;
		// Known only when both dimensions are known. A 1920 by 1080 track gives 2073600; otherwise
		// the value is -1.
		if (width != -1 && this.format.t != -1) {
			pixels = width * this.format.t;
		}
		this.pixelCount = pixels;
		androidx.media3.common.b currentFormat = this.format;
		int roleFlags = currentFormat.f;
		if (roleFlags == 0 || (roleFlags != 0 && (0 & roleFlags) == 0)) {
			roleFlags = Integer.bitCount(0);
		}
		this.bitrateRank = roleFlags;
		// True when the format's f value is 0 or has its lowest bit set.
		this.isDefaultSelectable = currentFormat.f == 0 || (currentFormat.f & 1) != 0;
		int preferred = Integer.MAX_VALUE;
		int index = 0;
		// Finds the first position in parameters.h equal to the track's MIME type. A null MIME
		// type or no match leaves Integer.MAX_VALUE.
		while (true) {
			if (index < immutableList.size()) {
				if (this.format.m != null && this.format.m.equals(immutableList.get(index))) {
					preferred = index;
					break;
				}
				index++;
			} else {
				break;
			}
		}
		this.preferredIndex = preferred;
		// Mask 384 covers bits 128 and 256, and only 128 without 256 counts. So formatSupport 128
		// gives true and 384 gives false.
		this.isHdrCapable = (formatSupport & 384) == 128;
		this.isDolbyCapable = (formatSupport & 64) == 64;
		int codec = 0;
		String mimeType = this.format.m;
		if (mimeType != null) {
			// Ranks known video MIME types from avc at 1 up to dolby-vision at 5. Unlisted and
			// null types rank 0.
			switch (mimeType) {
                case "video/av01" -> {
                    codec = 4;
                }
				case "video/x-vnd.on2.vp9" -> {
					codec = 2;
				}
				case "video/avc" -> {
					codec = 1;
				}
				case "video/hevc" -> {
					codec = 3;
				}
                case "video/dolby-vision" -> {
                    codec = 5;
                }
                default -> codec = 0;
			}
		}
		this.codecRank = codec;
		boolean limitsSatisfied = this.withinBitrateLimits || audioFormatHolder.r;
		// Score 0 applies in three cases: format flag bit 16384 is set, support fails under
		// parameters.w, or the limits are exceeded without parameters.r. Score 1 applies on any
		// shortfall, such as an unknown bitrate or no supportMask bit set. Score 2 needs every
		// check to pass.
		if ((this.format.f & 16384) != 0 || !StringConcatenator.isFormatSupported(formatSupport, audioFormatHolder.w) || !limitsSatisfied) {
			supportScore = 0;
		} else if (!StringConcatenator.isFormatSupported(formatSupport, false) || !this.withinBitrateLimitsInclusive || !this.withinBitrateLimits || this.format.i == -1 || (formatSupport & supportMask) == 0) {
			supportScore = 1;
		} else {
			supportScore = 2;
		}
		this.score = supportScore;
	}

	/**
	 * Keys are checked in order and the first one that differs decides. For booleans false sorts
	 * before true, so true on the deciding key makes the result positive. Preferred index is
	 * compared with NaturalOrder.b. Codec rank is added last, and only when the first candidate is
	 * both HDR and Dolby capable.
	 */
	public static int compareCandidates(VideoTrackCandidate videoTrackCandidate,
			VideoTrackCandidate videoTrackCandidate2) {
		ComparisonChain chain = ComparisonChain.START.compareFalseFirst(videoTrackCandidate.formatSupported,
				videoTrackCandidate2.formatSupported).compare(videoTrackCandidate.bitrateRank,
						videoTrackCandidate2.bitrateRank).compareFalseFirst(videoTrackCandidate.isDefaultSelectable,
								videoTrackCandidate2.isDefaultSelectable).compareFalseFirst(videoTrackCandidate.highFrameRate,
										videoTrackCandidate2.highFrameRate).compareFalseFirst(videoTrackCandidate.withinBitrateLimits,
												videoTrackCandidate2.withinBitrateLimits).compareFalseFirst(
														videoTrackCandidate.withinBitrateLimitsInclusive,
														videoTrackCandidate2.withinBitrateLimitsInclusive).compareWith(
																videoTrackCandidate.preferredIndex,
																videoTrackCandidate2.preferredIndex,
																NaturalOrder.b).compareFalseFirst(videoTrackCandidate.isHdrCapable,
																		videoTrackCandidate2.isHdrCapable).compareFalseFirst(
																				videoTrackCandidate.isDolbyCapable,
																				videoTrackCandidate2.isDolbyCapable);
		if (videoTrackCandidate.isHdrCapable && videoTrackCandidate.isDolbyCapable) {
			chain = chain.compare(videoTrackCandidate.codecRank, videoTrackCandidate2.codecRank);
		}
		return chain.result();
	}

	@Override // unnamed.TrackCandidate
    public final int getScore() {
		return this.score;
	}

	@Override // unnamed.TrackCandidate
    public final boolean isCompatibleWith(TrackCandidate trackCandidate) {
		// A candidate of another subclass makes this cast throw ClassCastException. The
		// constructor always sets allowMixedMimeTypes to false, so the MIME comparison alone
		// decides the first test.
		VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) trackCandidate;
		// Tracks can mix in one selection only when their MIME types match under ApiLevel.areEqual and
		// their HDR and Dolby flags agree.
		if (this.allowMixedMimeTypes || ApiLevel.areEqual(this.format.m, videoTrackCandidate.format.m)) {
			this.parameters.getClass();
			if (this.isHdrCapable == videoTrackCandidate.isHdrCapable && this.isDolbyCapable == videoTrackCandidate.isDolbyCapable) {
				return true;
			}
		}
		return false;
	}
}
