/*
 * Scores one video track of a TrackGroup2 against VideoTrackParams, the renderer's support bits
 * and a selected language, computing every ranking input once in the constructor.
 * compareCandidates then orders two candidates through a ComparisonChain over those fields.
 * getSupportLevel reports the level 0, 1 or 2 fixed at construction. isDuplicateOf matches tracks
 * by mime type and two support-bit flags. All fields are final, so each instance is a fixed
 * snapshot of its format.
 */
package unnamed;

import java.util.Objects;

public final class VideoTrackSupport extends TrackSupport {
   public final VideoTrackParams parameters;
   public final boolean ignoreMimeType;
   public final boolean withinLimits;
   public final boolean withinMinimumLimits;
   public final boolean hardwareAccelerated;
   public final boolean highFrameRate;
   public final int frameRate;
   public final int pixelCount;
   public final int preferenceIndex;
   public final int audioMatchScore;
   public final int bitrateScore;
   public final boolean decoderSupported;
   public final int sizeScore;
   public final int preferredIndex;
   public final boolean tunnelingRequested;
   public final boolean secureRequested;
   public final int codecScore;
   public final int supportLevel;

   public VideoTrackSupport(int rendererIndex, TrackGroup2 group, int trackIndex, VideoTrackParams parameters, int support, String selectedLanguage, int requiredSupport, boolean fitsViewport) {
      super(rendererIndex, group, trackIndex);
      this.parameters = parameters;
      boolean allowMixedSupport = parameters.allowMixedSupport;
      ImmutableList mimeTypes = parameters.preferredMimeTypes;
      ImmutableList languages = parameters.preferredLanguages;
      // Support bits that must overlap for the top level: 24 when mixed support is allowed,
      // otherwise only 16.
      int supportMask = allowMixedSupport ? 24 : 16;
      int unsupported = 0;
      // Set to false here, so isDuplicateOf always compares mime types.
      this.ignoreMimeType = false;
      boolean withinLimits;
      // Passes only if fitsViewport holds and each of width, height, frame rate and format.j is
      // unknown (-1) or within its maximum; e.g. width 1920 against maxWidth 1280 fails at the
      // first check.
      if (fitsViewport) {
         io.bidmachine.media3.common.b format = this.format;
         int width = format.u;
         if (width == -1 || width <= parameters.maxWidth) {
            int height = format.v;
            if (height == -1 || height <= parameters.maxHeight) {
               float rate = format.w;
               if (rate == -1.0F || rate <= parameters.maxFrameRate) {
                  int bitrate = format.j;
                  if (bitrate == -1 || bitrate <= parameters.maxBitrate) {
                     withinLimits = true;
                  } else {
                     withinLimits = false;
                  }
               } else {
                  withinLimits = false;
               }
            } else {
               withinLimits = false;
            }
         } else {
            withinLimits = false;
         }
      } else {
         withinLimits = false;
      }

      this.withinLimits = withinLimits;
      boolean withinMinimumLimits;
      // Same unknown-or-passing pattern with a floor of 0, so when fitsViewport is true only a
      // negative value other than -1 makes this false.
      if (fitsViewport) {
         io.bidmachine.media3.common.b format = this.format;
         int width = format.u;
         if (width == -1 || width >= 0) {
            int height = format.v;
            if (height == -1 || height >= 0) {
               float rate = format.w;
               if (rate == -1.0F || rate >= 0) {
                  int bitrate = format.j;
                  if (bitrate == -1 || bitrate >= 0) {
                     withinMinimumLimits = true;
                  } else {
                     withinMinimumLimits = false;
                  }
               } else {
                  withinMinimumLimits = false;
               }
            } else {
               withinMinimumLimits = false;
            }
         } else {
            withinMinimumLimits = false;
         }
      } else {
         withinMinimumLimits = false;
      }

      this.withinMinimumLimits = withinMinimumLimits;
      this.hardwareAccelerated = StringConcatenator.isSupported(support, false);
      io.bidmachine.media3.common.b format = this.format;
      float rate = format.w;
      // An unknown rate (-1) never counts; e.g. 30 gives true, 8 gives false.
      this.highFrameRate = rate != -1.0F && rate >= 10.0F;
      this.frameRate = format.j;
      int width = format.u;
      int height;
      int pixels;
      // Unknown (-1) if either dimension is unknown; 1920x1080 gives 2073600.
      if (width != -1 && (height = format.v) != -1) {
         pixels = width * height;
      } else {
         pixels = -1;
      }

      this.pixelCount = pixels;
      int languageIndex = 0;
      int mimeTypeIndex;
      int languageScore;
      // Finds the first preferred language with a positive score; e.g. with ["en","de"] where only
      // "de" matches, the result is index 1 with that score. With no match, the index is
      // Integer.MAX_VALUE and the score 0.
      while(true) {
         int size = languages.size();
         // Reset on every pass so it is definitely assigned after the loop; it serves as the
         // not-found value for the mime type search below.
         mimeTypeIndex = Integer.MAX_VALUE;
         if (languageIndex >= size) {
            languageScore = 0;
            languageIndex = Integer.MAX_VALUE;
            break;
         }

         languageScore = TrackSelectorHelper.getLanguageScore(this.format, (String)languages.get(languageIndex), false);
         if (languageScore > 0) {
            break;
         }

         ++languageIndex;
      }

      this.preferenceIndex = languageIndex;
      this.audioMatchScore = languageScore;
      int flags = this.format.f;
      this.bitrateScore = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
      int currentFlags = this.format.f;
      // True when format.f has no bits set or has bit 1 set.
      this.decoderSupported = currentFlags == 0 || (currentFlags & 1) != 0;
      // The scorer's extra flag is set when the selected language does not normalize to a value.
      boolean undetermined = TrackSelectorHelper.normalizeLanguage(selectedLanguage) == null;
      this.sizeScore = TrackSelectorHelper.getLanguageScore(this.format, selectedLanguage, undetermined);

      // First index in preferredMimeTypes equal to the track's mime type; no match, or a null mime
      // type, keeps Integer.MAX_VALUE.
      for(int index = 0; index < mimeTypes.size(); ++index) {
         String mimeType = this.format.n;
         if (mimeType != null && mimeType.equals(mimeTypes.get(index))) {
            mimeTypeIndex = index;
            break;
         }
      }

      this.preferredIndex = mimeTypeIndex;
      // Masks bits 128 and 256 together, so this is true only when 128 is set and 256 is clear.
      this.tunnelingRequested = (support & 384) == 128;
      this.secureRequested = (support & 64) == 64;
      io.bidmachine.media3.common.b current = this.format;
      String mimeType = current.n;
      int codec;
      // Ranks: dolby-vision 5, av01 4 (the preset value its case keeps), hevc 3, vp9 2, avc 1,
      // anything else or null 0.
      if (mimeType != null) {
         codec = 4;
         switch(mimeType) {
         case "video/dolby-vision":
            codec = 5;
            break;
         case "video/av01":
            break;
         case "video/hevc":
            codec = 3;
            break;
         case "video/avc":
            codec = 1;
            break;
         case "video/x-vnd.on2.vp9":
            codec = 2;
            break;
         default:
            codec = 0;
            break;
         }
      } else {
         codec = 0;
      }

      this.codecScore = codec;
      boolean within = this.withinLimits;
      VideoTrackParams params = this.parameters;
      // Level 0 applies when format.f has bit 16384, when support fails isSupported with
      // allowUnsupported, or when the limits fail without allowExceedingLimits. Otherwise level 2
      // needs strict support, both limit checks, a known format.j and a support bit in
      // supportMask; failing any of these gives level 1.
      this.supportLevel = (current.f & 16384) == 0 && StringConcatenator.isSupported(support, params.allowUnsupported) && (within || params.allowExceedingLimits)
            ? StringConcatenator.isSupported(support, false) && this.withinMinimumLimits && within && current.j != -1 && (supportMask & support) != 0 ? 2 : 1
            : unsupported;
   }

   /**
    * Criteria apply in order and the first unequal one decides; compareFalseFirst ranks true above
    * false, and the index fields use natural order. The result is negative, zero or positive.
    */
   public static int compareCandidates(VideoTrackSupport first, VideoTrackSupport second) {
      boolean firstAccelerated = first.hardwareAccelerated;
      boolean secondAccelerated = second.hardwareAccelerated;
      ComparisonChain chain = ComparisonChain.START.compareFalseFirst(firstAccelerated, secondAccelerated);
      Integer firstIndex = first.preferenceIndex;
      Integer secondIndex = second.preferenceIndex;
      NaturalOrder order = NaturalOrder.INSTANCE;
      ComparisonChain compared = chain.compareWith(firstIndex, secondIndex, order).compare(first.audioMatchScore, second.audioMatchScore).compare(first.bitrateScore, second.bitrateScore).compareFalseFirst(first.decoderSupported, second.decoderSupported).compare(first.sizeScore, second.sizeScore).compareFalseFirst(first.highFrameRate, second.highFrameRate).compareFalseFirst(first.withinLimits, second.withinLimits).compareFalseFirst(first.withinMinimumLimits, second.withinMinimumLimits).compareWith(first.preferredIndex, second.preferredIndex, order);
      boolean tunneling = first.tunnelingRequested;
      ComparisonChain withTunneling = compared.compareFalseFirst(tunneling, second.tunnelingRequested);
      boolean secure = first.secureRequested;
      ComparisonChain withSecure = withTunneling.compareFalseFirst(secure, second.secureRequested);
      // Codec rank joins only when the first candidate has both flags set; an earlier difference
      // still wins because the chain keeps its first non-zero result.
      return (tunneling && secure ? withSecure.compare(first.codecScore, second.codecScore) : withSecure).result();
   }

   @Override
   public final int getSupportLevel() {
      return this.supportLevel;
   }

   @Override
   public final boolean isDuplicateOf(TrackSupport other) {
      // Throws ClassCastException if other is not a VideoTrackSupport.
      VideoTrackSupport candidate = (VideoTrackSupport)other;
      if (this.ignoreMimeType || Objects.equals(this.format.n, candidate.format.n)) {
         this.parameters.getClass();
         // Needs equal mime types (null equals null) and the same two support-bit flags; the
         // scores play no part.
         if (this.tunnelingRequested == candidate.tunnelingRequested && this.secureRequested == candidate.secureRequested) {
            return true;
         }
      }
      return false;
   }
}
