/*
 * One class implements many unrelated callback interfaces. Each constructor stores a single object
 * in target, and most constructors also fix kind. Each method then casts target to the one type it
 * needs, so a method works only on an instance built around that type, and any other instance
 * fails the cast. The largest paths parse Matroska Block and SimpleBlock payloads and integer
 * elements into an extractor's state. Ad view lifecycle callbacks are gated by flags on the
 * bridge's state and posted to the UI thread. The rest prepare mediation configs, query a font
 * content provider, relay flow collection, or forward UI events.
 */
package unnamed

import android.app.Activity
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.calsatix.client.android.app.durak.R
import com.renlano.client.android.app.activities.DurakPairGamePickFriendToInviteActivity
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MegaBonusActivity
import com.renlano.client.android.app.activities.PairGamePickFriendToInviteListFragment
import com.renlano.client.android.app.base.R.drawable
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.fragments.PickContactDialog
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.utils.RangeSeekBar
import io.bidmachine.AdsFormat
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkConfigParams
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.MraidViewListener
import io.bidmachine.rendering.ad.view.AdView
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.text.Charsets

/**
 * Shared callback object; [kind] selects which behaviour applies to [target].
 */
class SharedCallback : Flow<Any?>, ViewAttachCallback, JoinCallback, CloseClickListener, GiftClickListener,
    FilterRefreshListener, AdViewEventListener<AdView>, MenuModeCallback, FrameRenderListener, FontContentQuery,
    VisibilitySetter, NetworkConfigParams, ItemClickListener, OutcomeCallback<Boolean>, TaskExecutor<QueuedTask> {

  /**
   * Selects behaviour only in refresh, where 6 means a game fragment and any other value a contact
   * dialog. The constructors set it to 3, 10, 11, 12 or 28, or take it from the caller.
   */
  @JvmField
  val kind: Int

  /**
   * The one object that every method casts. It is null when the provider client could not be
   * acquired, and close and query both allow for that case.
   */
  @JvmField
  val target: Any?

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * Kind 25 gets a flag-set builder, which is the type addIf needs. Every other kind gets a
   * 10-byte array wrapper instead.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      25 -> target = FlagSetBuilder(1)
      else -> target = ParsableByteArray(10)
    }
  }

  /**
   * Reads the app's own manifest meta-data, which is the bundle that getSessionsEnabled reads.
   */
  constructor(context: Context) {
    kind = 12
    val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    // The empty-bundle fallback means getSessionsEnabled
    // never casts a null.
    target = metaData ?: Bundle.EMPTY
  }

  /**
   * On API 25 and later the platform content-info wrapper is used, and below that the compat one.
   */
  constructor(uri: Uri, clipDescription: ClipDescription, uri1: Uri?) {
    kind = 10
    target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      PlatformContentInfo(uri, clipDescription, uri1)
    } else {
      CompatContentInfo(uri, clipDescription, uri1, 4)
    }
  }

  /**
   * Only the UUID is kept as target; version, data and keyIds are not stored.
   */
  constructor(uuid: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
    kind = 28
    target = uuid
  }

  /**
   * The stream is decoded as UTF-8, and release hands the reader's buffer back to the shared pool.
   */
  constructor(inputStream: InputStream) {
    kind = 11
    target = StreamByteReader(inputStream, Charsets.UTF_8)
  }

  /**
   * An unstable client can come back null. The caller owns it and must call close to release it.
   */
  constructor(context: Context, uri: Uri) {
    kind = 3
    target = context.contentResolver.acquireUnstableContentProviderClient(uri)
  }

  /**
   * Action events are dropped once the bridge is marked destroyed; otherwise they are re-posted to
   * the UI thread.
   */
  override fun onAdActionEvent(ad: AdView, b6: UserActionEvent, ds2: ActionContext) {
    val bridge = target as AdViewCallbackBridge
    if (bridge.state.destroyed.get()) return
    UiThread.post(ActionEventTask(bridge, b6, ds2, 15))
  }

  fun onEntryAdded(entry: TrackedEntry) {
  }

  /**
   * Only works on an instance built with kind 25, whose target is a flag-set builder. A false
   * condition leaves the set unchanged.
   */
  fun addIf(flag: Int, condition: Boolean) {
    val builder = target as FlagSetBuilder
    if (condition) {
      builder.add(flag)
    }
  }

  /**
   * Handles Block (161) and SimpleBlock (163) as a three-phase state machine kept in
   * extractor.blockState. In phase 0 it reads the track number, in phase 1 it reads the header and
   * sample sizes, and in phase 2 it writes the samples. Because the phase lives on the extractor,
   * a phase already completed is skipped when the same element is processed again. The other IDs
   * store raw payload bytes on the current track or on the extractor.
   */
  @Throws(MalformedDataException::class)
  fun onBinaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
    val extractor = target as MkvExtractor
    val varintReader = extractor.varintReader
    val tracks = extractor.tracks
    val seekEntryIdBytes = extractor.seekEntryIdBytes
    val scratch = extractor.scratch
    if (id == 161 || id == 163) {
      if (extractor.blockState == 0) {
        // The track number is a varint of up to 8 bytes. Its byte length is kept because every
        // remaining-size calculation below subtracts it.
        extractor.blockTrackNumber = varintReader.readVarintFromStream(input, false, true, 8).toInt()
        extractor.blockTrackNumberLength = varintReader.varintLength
        // Clears the duration left over from the previous block before this block's header is
        // read.
        extractor.blockDurationUs = -9223372036854775807L
        extractor.blockState = 1
        // Empties the scratch buffer so the readScratch calls below fill it from offset 0.
        scratch.reset(0)
      }
      val track = tracks.get(extractor.blockTrackNumber)
      // For a track number with no registered track, the rest of the payload (contentSize minus
      // the track-number bytes) is skipped and the machine returns to phase 0.
      if (track == null) {
        input.skipFully(contentSize - extractor.blockTrackNumberLength)
        extractor.blockState = 0
        return
      }
      checkNotNull(track.output)
      if (extractor.blockState == 1) {
        // Three bytes: a two-byte relative timecode followed by the flags byte.
        extractor.readScratch(input, 3)
        // Bits 1–2 of the flags byte give the lacing mode: 0 none, 1 Xiph, 2 fixed, 3 EBML. For
        // example, flags 0x06 give (0x06 and 6) shr 1 = 3.
        val lacing = (scratch.data[2].toInt() and 6) shr 1
        // Without lacing there is one sample filling the payload after the 3 header bytes. For
        // example, contentSize 100 with a 1-byte track number gives 96.
        if (lacing == 0) {
          extractor.blockSampleCount = 1
          // The sizes array is reused across blocks and only reallocated when too small, at no
          // less than double its old length.
          var sizes = extractor.blockSampleSizes
          if (sizes == null) {
            sizes = IntArray(1)
          } else if (sizes.size < 1) {
            sizes = IntArray(Math.max(sizes.size * 2, 1))
          }
          extractor.blockSampleSizes = sizes
          sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
        } else {
          extractor.readScratch(input, 4)
          // The fourth header byte stores the count minus one, so 0 means 1 sample and 255 means
          // 256.
          val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
          extractor.blockSampleCount = sampleCount
          var sizes = extractor.blockSampleSizes
          if (sizes == null) {
            sizes = IntArray(sampleCount)
          } else if (sizes.size < sampleCount) {
            sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
          }
          extractor.blockSampleSizes = sizes
          if (lacing != 2) {
            if (lacing == 1) {
              // Xiph lacing: each size is a run of bytes ending with a byte below 255.
              var sampleIndex = 0
              var totalSize = 0
              var headerSize = 4
              var lastIndex: Int
              while (true) {
                lastIndex = extractor.blockSampleCount - 1
                if (sampleIndex >= lastIndex) {
                  break
                }
                sizes[sampleIndex] = 0
                while (true) {
                  val nextHeaderSize = headerSize + 1
                  extractor.readScratch(input, nextHeaderSize)
                  val byteValue = scratch.data[headerSize].toInt() and 0xff
                  // Every 255 byte carries into the next byte of the same size. For example, bytes
                  // 255 then 10 give a size of 265 and advance headerSize by 2.
                  sizes[sampleIndex] += byteValue
                  val sampleSize = sizes[sampleIndex]
                  if (byteValue != 255) {
                    totalSize += sampleSize
                    sampleIndex++
                    headerSize = nextHeaderSize
                    break
                  }
                  headerSize = nextHeaderSize
                }
              }
              // The last sample takes whatever is left. For example, contentSize 500, a 1-byte
              // track number, and header bytes 255, 10, 20 give headerSize 7 and total 285. The
              // last size is then 500 − 1 − 7 − 285 = 207.
              sizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
            } else {
              if (lacing != 3) {
                throw MalformedDataException.ofRuntimeError("Unexpected lacing value: $lacing", null)
              }
              // EBML lacing: the first size is absolute, the rest are signed differences.
              var sampleIndex = 0
              var totalSize = 0
              var headerSize = 4
              var lastIndex: Int
              while (true) {
                lastIndex = extractor.blockSampleCount - 1
                if (sampleIndex >= lastIndex) {
                  break
                }
                sizes[sampleIndex] = 0
                var readPosition = headerSize + 1
                extractor.readScratch(input, readPosition)
                // A zero first byte has no marker bit, so the varint length cannot be determined.
                if (scratch.data[headerSize].toInt() == 0) {
                  throw MalformedDataException.ofRuntimeError("No valid varint length mask found", null)
                }
                var maskIndex = 0
                var endPosition: Int
                var value: Long
                while (true) {
                  if (maskIndex >= 8) {
                    value = 0L
                    endPosition = readPosition
                    break
                  }
                  // The count of leading zero bits (maskIndex) is the number of extra bytes that
                  // follow. A marker in the top bit therefore means a one-byte value.
                  val lengthMask = 1 shl (7 - maskIndex)
                  if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                    maskIndex++
                    continue
                  }
                  endPosition = readPosition + maskIndex
                  extractor.readScratch(input, endPosition)
                  // The marker bit is cleared, then each following byte is appended big-endian.
                  value = (scratch.data[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                  while (readPosition < endPosition) {
                    value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                    readPosition++
                  }
                  if (sampleIndex > 0) {
                    // After the first sample the value is a signed difference, stored with a bias
                    // of 2^(7n−1) − 1 for an n-byte varint. For one byte that bias is 63, so 0xBF
                    // (63) decodes to 0, meaning the same size as before.
                    value -= (1L shl (maskIndex * 7 + 6)) - 1L
                  }
                  break
                }
                // The decoded value must fit in an Int before it is added to the previous size.
                if (value < -2147483648L || value > 2147483647L) {
                  throw MalformedDataException.ofRuntimeError("EBML lacing sample size out of range.", null)
                }
                var sampleSize = value.toInt()
                // For example, a previous size of 300 and the byte 0xBE (62 − 63 = −1) give 299.
                if (sampleIndex != 0) {
                  sampleSize += sizes[sampleIndex - 1]
                }
                sizes[sampleIndex] = sampleSize
                totalSize += sampleSize
                sampleIndex++
                headerSize = endPosition
              }
              // As with Xiph lacing, the final sample is the payload left after the header and all
              // the earlier sizes.
              sizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
            }
          } else {
            // Fixed-size lacing: all samples share the same size.
            val sampleSize = contentSize - extractor.blockTrackNumberLength - 4
            val count = extractor.blockSampleCount
            Arrays.fill(sizes, 0, count, sampleSize / count)
          }
        }
        val data = scratch.data
        // The high byte keeps its sign and the low byte is masked, so the timecode is a signed
        // 16-bit value. Bytes 0xFF 0xFE give −2. It is scaled and added to the cluster's time.
        val timecodeHigh = data[0].toInt() shl 8
        val timecode = (data[1].toInt() and 0xff) or timecodeHigh
        val clusterTimecodeUs = extractor.clusterTimecodeUs
        extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
        // The flag is 1 when the track type is 2, or for a SimpleBlock whose flags byte has its
        // top bit set; otherwise it is 0. For a Block (161), only track type 2 yields 1.
        extractor.blockFlags =
            if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
        extractor.blockState = 2
        extractor.blockSampleIndex = 0
      }
      // A SimpleBlock writes and commits each sample at once, then returns to phase 0. Sample time
      // is the block time plus index × defaultSampleDurationNs / 1000. For example, index 2 at
      // 20,000,000 ns is 40,000 µs later.
      if (id == 163) {
        while (true) {
          val sampleIndex = extractor.blockSampleIndex
          if (sampleIndex >= extractor.blockSampleCount) {
            break
          }
          val sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes!![sampleIndex], false)
          val blockTimeUs = extractor.blockTimeUs
          extractor.commitSampleToOutput(
              track,
              extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
              extractor.blockFlags,
              sampleSize,
              0)
          extractor.blockSampleIndex++
        }
        extractor.blockState = 0
        return
      }
      // A Block only writes its samples, storing the returned sizes back into blockSampleSizes.
      // blockState stays at 2, which lets the 165 branch below read BlockAdditional data for this
      // block.
      while (true) {
        val sampleIndex = extractor.blockSampleIndex
        if (sampleIndex >= extractor.blockSampleCount) {
          return
        }
        val sizes = extractor.blockSampleSizes!!
        sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true)
        extractor.blockSampleIndex++
      }
    }
    when (id) {
      165 -> {
        // BlockAdditional bytes are kept in supplementalData only for additional ID 4 on a V_VP9
        // track; otherwise they are skipped. Outside phase 2 this branch reads nothing.
        if (extractor.blockState == 2) {
          val track = tracks.get(extractor.blockTrackNumber)
          val blockAdditionalId = extractor.blockAdditionalId
          val supplementalData = extractor.supplementalData
          if (blockAdditionalId == 4 && "V_VP9" == track.codecId) {
            supplementalData.reset(contentSize)
            input.readFully(supplementalData.data, 0, contentSize)
            return
          }
          input.skipFully(contentSize)
          return
        }
      }
      16877 -> {
        extractor.assertInTrackEntry(id)
        val currentTrack = extractor.currentTrack
        val blockAddIdType = currentTrack.blockAddIdType
        // The Dolby Vision config is kept only when blockAddIdType holds one of these two type
        // values; any other type is skipped.
        if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
          input.skipFully(contentSize)
          return
        }
        val bytes = ByteArray(contentSize)
        currentTrack.dolbyVisionConfigBytes = bytes
        input.readFully(bytes, 0, contentSize)
      }
      16981 -> {
        extractor.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        extractor.currentTrack.sampleStrippedBytes = bytes
        input.readFully(bytes, 0, contentSize)
      }
      18402 -> {
        val bytes = ByteArray(contentSize)
        input.readFully(bytes, 0, contentSize)
        extractor.assertInTrackEntry(id)
        // The bytes are read before the track-entry check runs, then wrapped as crypto data with
        // mode 1.
        extractor.currentTrack.cryptoData = SampleCryptoData(1, bytes, 0, 0)
      }
      21419 -> {
        // The ID is right-aligned into a zeroed 4-byte buffer, so shorter IDs still read as
        // unsigned big-endian. For example, two bytes 0x12 0x34 become 00 00 12 34, which is
        // 0x1234.
        Arrays.fill(seekEntryIdBytes.data, 0.toByte())
        input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
        seekEntryIdBytes.setPosition(0)
        extractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
      }
      25506 -> {
        extractor.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        extractor.currentTrack.codecPrivate = bytes
        input.readFully(bytes, 0, contentSize)
      }
      30322 -> {
        extractor.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        extractor.currentTrack.projectionData = bytes
        input.readFully(bytes, 0, contentSize)
      }
      else -> throw MalformedDataException.ofRuntimeError("Unexpected id: $id", null)
    }
  }

  fun getCryptoConfig(): DecoderCryptoConfig? {
    return null
  }

  fun getError(): DrmSessionError {
    return target as DrmSessionError
  }

  fun getSchemeUuid(): UUID {
    return MediaConstants.DEFAULT_SCHEME_UUID
  }

  /**
   * Returns null rather than false when the meta-data lacks the key, so an unset value can be told
   * apart from an explicit false.
   */
  fun getSessionsEnabled(): Boolean? {
    val bundle = target as Bundle
    if (bundle.containsKey("firebase_sessions_enabled")) {
      return bundle.getBoolean("firebase_sessions_enabled")
    }
    return null
  }

  fun getState(): Int {
    return 1
  }

  /**
   * Version and algorithm elements throw on any unsupported value. Track fields first require an
   * open track entry via assertInTrackEntry. Time values go through scaleTimecodeToUs, which
   * depends on the timecodeScale set by element 2807729.
   */
  @Throws(MalformedDataException::class)
  fun onIntegerElement(id: Int, value: Long) {
    val extractor = target as MkvExtractor
    when (id) {
      20529 -> if (value != 0L) {
        throw MalformedDataException.ofRuntimeError("ContentEncodingOrder $value not supported", null)
      }
      20530 -> if (value != 1L) {
        throw MalformedDataException.ofRuntimeError("ContentEncodingScope $value not supported", null)
      }
      131 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.type = value.toInt()
      }
      136 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.flagDefault = value == 1L
      }
      155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
      159 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.channelCount = value.toInt()
      }
      176 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.width = value.toInt()
      }
      179 -> {
        extractor.assertInCues(id)
        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
      }
      186 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.height = value.toInt()
      }
      215 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.number = value.toInt()
      }
      231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
      238 -> extractor.blockAdditionalId = value.toInt()
      // Only the first cluster position of a cue point is recorded. Later ones are ignored while
      // seenCueClusterPosition stays true.
      241 -> if (!extractor.seenCueClusterPosition) {
        extractor.assertInCues(id)
        extractor.cueClusterPositions.add(value)
        extractor.seenCueClusterPosition = true
      }
      251 -> extractor.blockHasReferenceBlock = true
      16871 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.blockAddIdType = value.toInt()
      }
      16980 -> if (value != 3L) {
        throw MalformedDataException.ofRuntimeError("ContentCompAlgo $value not supported", null)
      }
      17029 -> if (value < 1L || value > 2L) {
        throw MalformedDataException.ofRuntimeError("DocTypeReadVersion $value not supported", null)
      }
      17143 -> if (value != 1L) {
        throw MalformedDataException.ofRuntimeError("EBMLReadVersion $value not supported", null)
      }
      18401 -> if (value != 5L) {
        throw MalformedDataException.ofRuntimeError("ContentEncAlgo $value not supported", null)
      }
      18408 -> if (value != 1L) {
        throw MalformedDataException.ofRuntimeError("AESSettingsCipherMode $value not supported", null)
      }
      // The stored position is relative to the segment's content, so the segment start is added to
      // it.
      21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
      21432 -> {
        val mode = value.toInt()
        extractor.assertInTrackEntry(id)
        // Maps 0→0, 1→2, 3→1 and 15→3. Any other mode leaves stereoMode unchanged.
        when (mode) {
          0 -> extractor.currentTrack.stereoMode = 0
          1 -> extractor.currentTrack.stereoMode = 2
          3 -> extractor.currentTrack.stereoMode = 1
          15 -> extractor.currentTrack.stereoMode = 3
        }
      }
      21680 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.displayWidth = value.toInt()
      }
      21682 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.displayUnit = value.toInt()
      }
      21690 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.displayHeight = value.toInt()
      }
      21930 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.flagForced = value == 1L
      }
      21938 -> {
        extractor.assertInTrackEntry(id)
        val currentTrack = extractor.currentTrack
        currentTrack.hasColorInfo = true
        currentTrack.bitsPerChannel = value.toInt()
      }
      21945 -> {
        extractor.assertInTrackEntry(id)
        // Values 1 and 2 map to 2 and 1 respectively; any other value leaves colorRange unchanged.
        when (value.toInt()) {
          1 -> extractor.currentTrack.colorRange = 2
          2 -> extractor.currentTrack.colorRange = 1
        }
      }
      21946 -> {
        extractor.assertInTrackEntry(id)
        val colorTransfer = ColorInfoUtil.transferFromIso(value.toInt())
        // −1 means the ISO value has no mapping, and the previous transfer is kept. Unlike 21947,
        // this element does not set hasColorInfo.
        if (colorTransfer != -1) {
          extractor.currentTrack.colorTransfer = colorTransfer
        }
      }
      21947 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.hasColorInfo = true
        val colorSpace = ColorInfoUtil.colorSpaceFromIso(value.toInt())
        if (colorSpace != -1) {
          extractor.currentTrack.colorSpace = colorSpace
        }
      }
      21948 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.maxContentLuminance = value.toInt()
      }
      21949 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
      }
      21998 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.maxBlockAdditionId = value.toInt()
      }
      22186 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.codecDelayNs = value
      }
      22203 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.seekPreRollNs = value
      }
      25188 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.audioBitDepth = value.toInt()
      }
      30114 -> extractor.discardPadding = value
      30321 -> {
        extractor.assertInTrackEntry(id)
        // Only 0–3 are copied; any other value leaves projectionType unchanged.
        when (value.toInt()) {
          0 -> extractor.currentTrack.projectionType = 0
          1 -> extractor.currentTrack.projectionType = 1
          2 -> extractor.currentTrack.projectionType = 2
          3 -> extractor.currentTrack.projectionType = 3
        }
      }
      2352003 -> {
        extractor.assertInTrackEntry(id)
        extractor.currentTrack.defaultSampleDurationNs = value.toInt()
      }
      2807729 -> extractor.timecodeScale = value
    }
  }

  /**
   * For each format, every non-null raw config is prepared, and configs that prepare to null are
   * dropped. Formats left with no configs are omitted, and the result is null rather than empty.
   * For example, banner with [a, null], where a prepares to a', gives {banner: [a']}.
   */
  fun collectMediationConfigs(formats: List<String>): HashMap<String, List<Map<String, String>>>? {
    val config = target as NetworkConfig
    var result: HashMap<String, List<Map<String, String>>>? = null
    for (format in formats) {
      val configs = config.typedMediationConfigs.get(format) as List<Map<String, String>?>?
      var prepared: MutableList<Map<String, String>>?
      if (configs != null) {
        prepared = null
        for (index in 0 until configs.size) {
          val rawConfig = configs.get(index)
          val preparedConfig: Map<String, String>? =
              if (rawConfig != null) config.prepareTypedMediationConfig(rawConfig) else null
          if (preparedConfig != null) {
            if (prepared == null) {
              prepared = ArrayList()
            }
            prepared.add(preparedConfig)
          }
        }
      } else {
        prepared = null
      }
      if (prepared != null) {
        if (result == null) {
          result = HashMap()
        }
        result.put(format, prepared)
      }
    }
    return result
  }

  /**
   * Both completion and cancellation count the latch down, so a thread waiting on it is released
   * in either case.
   */
  fun onComplete() {
    (target as CountDownLatch).countDown()
  }

  fun onCancel() {
    (target as CountDownLatch).countDown()
  }

  /**
   * Always logs the error. The event is posted only if the dispatcher has a handler; without one
   * it is dropped.
   */
  fun onAudioSinkError(error: Exception) {
    MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
    val eventDispatcher = (target as AudioRenderer).eventDispatcher
    val handler = eventDispatcher.handler
    if (handler != null) {
      handler.post(AudioEventRunnable(eventDispatcher, error, 1))
    }
  }

  /**
   * Each index selects a value from its holder's list, and each side is updated only when its
   * state holder is set.
   */
  fun onRangeChanged(minIndex: Int, maxIndex: Int) {
    val controller = target as RangeSeekBarBinding
    val view = controller.view
    if (controller.minState != null) {
      (view as RangeSeekBar).setSelectedMinValue(minIndex)
      val minSelector = controller.minState as ParameterHolder
      minSelector.setValue(minSelector.getValues().get(minIndex))
    }
    if (controller.maxState != null) {
      (view as RangeSeekBar).setSelectedMaxValue(maxIndex)
      val maxSelector = controller.maxState as ParameterHolder
      maxSelector.setValue(maxSelector.getValues().get(maxIndex))
    }
  }

  /**
   * Hands the reader's backing array back to the shared byte pool, so the reader must not be used
   * afterwards.
   */
  fun release() {
    val reader = target as StreamByteReader
    val array = reader.byteBuffer.array()
    ArrayPools.bytes.release(array)
  }

  fun onEntryRemoved(entry: TrackedEntry) {
  }

  fun requiresSecureDecoder(mimeType: String?): Boolean {
    return false
  }

  /**
   * Unlike action events, errors are forwarded even after the bridge is destroyed.
   */
  override fun onAdViewError(ad: AdView, es2: AdViewError) {
    val bridge = target as AdViewCallbackBridge
    UiThread.post(AdViewErrorTask(bridge, es2, 0))
  }

  override fun onFailure(throwable: Throwable) {
  }

  /**
   * The shown event is posted only when markShown reports a change in state.
   */
  override fun onAdShown(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    if (!bridge.state.markShown()) return
    UiThread.post(AdViewEventTask(bridge, 1))
  }

  override fun close() {
    (target as ContentProviderClient?)?.close()
  }

  /**
   * Wraps the downstream collector in a counting collector tagged with a fresh owner object. An
   * abort carrying this same owner ends collection normally. Aborts from any other owner,
   * including other instances, are rethrown because the check compares identity.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    val owner = Any()
    val counter = MutableCounter(0)
    try {
      val upstream = target as Flow<Any?>
      upstream.collect(CountingCollector(counter, collector, owner, 1))
    } catch (e: FlowAbortedException) {
      if (e.owner !== owner) {
        throw e
      }
    }
  }

  override fun onAdHidden(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    if (!bridge.state.markVisible(false)) return
    UiThread.post(AdViewEventTask(bridge, 2))
  }

  override fun onGiftClick(view: View, gift: IGiftInfo) {
    val activity = target as MegaBonusActivity
    // The coin count comes from the gift's message. It animates from the clicked view to the cash
    // label, and the claim callback runs through ClaimCallback.
    val amount = (gift.message as MetricsRecord).count.toLong()
    StreamUtils.animateCoins(activity, view, activity.cashChipsLabel, amount, drawable.coin, 48, ClaimCallback(activity, 22))
  }

  override fun execute(task: QueuedTask) {
    // Passes this instance along as the executor; createRunnable returns the task itself as its
    // Runnable.
    TaskExecutors.execute(this, task)
  }

  override fun onAdVisible(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    if (!bridge.state.markVisible(true)) return
    UiThread.post(AdViewEventTask(bridge, 5))
  }

  /**
   * Uses the fixed selection "query = ?" with the caller's arguments. Returns null when no client
   * was acquired or the provider call fails remotely.
   */
  override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
    val client = target as ContentProviderClient? ?: return null
    return try {
      client.query(uri, projection, "query = ?", selectionArgs, null, null)
    } catch (e: RemoteException) {
      Log.w("FontsProvider", "Unable to query the content provider", e)
      null
    }
  }

  override fun getFromNetworkParams(key: String): String? {
    // Reads the config's live map; obtainNetworkParams returns a copy, while
    // removeFromNetworkParams changes the original.
    return (target as NetworkConfig).networkParams.get(key)
  }

  override fun onJoinFinished() {
    ((target as DeferredUpdateTask).target as HandleDeepLinkingActivity).finish()
  }

  override fun onShowPrivacySheet(ad: AdView, privacySheetSettings: PrivacySheetSettings) {
    val bridge = target as AdViewCallbackBridge
    UiThread.post(BridgeTask(2, bridge, privacySheetSettings))
  }

  /**
   * Fails if there is no output surface. The timed event is posted only when a handler exists, but
   * renderedFirstFrame is set in either case.
   */
  override fun onFirstFrameRendered() {
    val renderer = target as VideoRenderer
    Checks.checkStateNotNull(renderer.outputSurface)
    val eventDispatcher = renderer.eventDispatcher
    val surface = renderer.outputSurface
    val handler = eventDispatcher.handler
    if (handler != null) {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      handler.post(TimedEventTask(3, elapsedRealtime, eventDispatcher, surface))
    }
    renderer.renderedFirstFrame = true
  }

  override fun onBrokenCreative(ad: AdView, brokenCreativeReport: BrokenCreativeReport) {
    val bridge = target as AdViewCallbackBridge
    if (bridge.state.destroyed.get()) return
    UiThread.post(BridgeTask(1, bridge, brokenCreativeReport))
  }

  override fun onAdClicked(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    val state = bridge.state
    // The click is recorded once through compare-and-set, but the UI event is posted on every
    // click.
    if (state.clicked.compareAndSet(false, true)) {
      state.record(AdLifecycleEvent.Clicked)
    }
    UiThread.post(AdViewEventTask(bridge, 3))
  }

  override fun onViewAttached(view: View, parent: ViewGroup) {
  }

  override fun onMenuModeChange(menu: MenuModel) {
  }

  override fun onFrameDropped() {
    (target as VideoRenderer).updateDroppedBufferCounters(0, 1)
  }

  override fun obtainNetworkMediationConfigs(vararg formats: String): Map<String, List<Map<String, String>>>? {
    // With no formats, this returns null without looking anything up.
    if (formats.isNotEmpty()) {
      return collectMediationConfigs(Arrays.asList(*formats))
    }
    return null
  }

  override fun obtainNetworkParams(): Map<String, String>? {
    return HashMap((target as NetworkConfig).networkParams)
  }

  override fun onAdExpired(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    val state = bridge.state
    // Expiry is recorded and posted only by the first call that flips the flag; later calls return
    // early.
    val expiredNow = state.expired.compareAndSet(false, true)
    if (expiredNow) {
      state.record(AdLifecycleEvent.Expired)
    }
    if (!expiredNow) return
    UiThread.post(AdViewEventTask(bridge, 6))
  }

  override fun onAdLoaded(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    // A load is posted only when markLoaded(true) reports a change.
    if (!bridge.state.markLoaded(true)) return
    UiThread.post(AdViewEventTask(bridge, 4))
  }

  override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    return false
  }

  override fun onCloseClicked() {
    val mraidView = target as MraidView
    val error = MraidError(5, "Close button clicked", 0)
    // The error is sent first to the presenter, then to the listener, and the listener is then
    // told to close. Each recipient is skipped if it is null.
    val presenter: MraidAdPresenter? = mraidView.p
    if (presenter != null) {
      presenter.onError(error)
    }
    val callback: MraidViewListener? = mraidView.o
    if (callback != null) {
      callback.onError(mraidView, error)
    }
    val closeCallback: MraidViewListener? = mraidView.o
    if (closeCallback != null) {
      closeCallback.onClose(mraidView)
    }
  }

  override fun removeFromNetworkParams(key: String): String? {
    return (target as NetworkConfig).networkParams.remove(key)
  }

  override fun onItemClick(view: View, item: ListItem) {
    val user: UserItem = item as UserItem
    val fragment = target as PairGamePickFriendToInviteListFragment
    val viewId = view.id
    // The inviteToTable button starts the pair-game registration progress screen with the friend
    // list and the invited user's ID and nick. This requires the host activity to be the pair-game
    // picker activity; any other FriendPickerHost fails the cast.
    if (viewId == R.id.inviteToTable) {
      val activity: Activity? = fragment.activity
      if (activity is FriendPickerHost) {
        val host = activity as FriendPickerHost
        val userId = user.userId
        val nick = user.getNick()
        val pickActivity = host as DurakPairGamePickFriendToInviteActivity
        val pairGameParams = PairGameParamsUtils.toArrayList(pickActivity.friends)
        val intent: Intent = IntentUtils.createActionIntent("ACTION_SHOW_PAIR_GAME_REGISTRATION_PROGRESS")
        intent.putParcelableArrayListExtra("pairGameParams", pairGameParams)
        intent.putExtra("invitedUserId", userId)
        intent.putExtra("invitedUserNick", nick)
        pickActivity.startActivity(intent)
        return
      }
    } else if (viewId == R.id.btn_callup) {
      // The call-up button sends an invite using the adapter's current invitation type.
      fragment.sendInvite(user.userId, fragment.friendsAdapter.invitationType)
    }
  }

  override fun setVisibility(visibility: Int) {
    (target as View).visibility = visibility
  }

  override fun onCleared() {
  }

  override fun createRunnable(task: QueuedTask): Runnable {
    return task
  }

  /**
   * Stops the tracker first. A hidden event is posted only if visibility actually changed. The
   * finished event is recorded and posted only on the first call.
   */
  override fun onAdFinished(ad: AdView) {
    val bridge = target as AdViewCallbackBridge
    bridge.tracker.stop()
    val state = bridge.state
    if (state.markVisible(false)) {
      UiThread.post(AdViewEventTask(bridge, 2))
    }
    val finishedNow = state.finished.compareAndSet(false, true)
    if (finishedNow) {
      state.record(AdLifecycleEvent.Finished)
    }
    if (!finishedNow) return
    UiThread.post(AdViewEventTask(bridge, 0))
  }

  override fun refresh() {
    when (kind) {
      // Filtering with null re-runs the chat adapter's filter. Any other kind re-applies the
      // dialog's text watcher to the current filter text, if a watcher is set.
      6 -> (target as GameFragment).chatAdapter.filter.filter(null)
      else -> {
        val dialog = target as PickContactDialog
        val watcher = dialog.filterWatcher
        if (watcher != null) {
          watcher.afterTextChanged(dialog.filterEdit.editableText)
        }
      }
    }
  }

  override fun onResult(result: Boolean) {
    val ad = target as ClickVerifyingAd
    // A verified click is reported only on a true result, but finishClick runs in both cases.
    if (result) {
      ad.getAdProcessCallback().processClickVerified()
    }
    ClickVerifyingAd.finishClick(ad)
  }

  override fun onAdLoadFailed(ad: AdView, es2: AdViewError) {
    val bridge = target as AdViewCallbackBridge
    // A failure is posted only when markLoaded(false) reports a change in state.
    if (!bridge.state.markLoaded(false)) return
    UiThread.post(AdViewErrorTask(bridge, es2, 1))
  }

  /**
   * Converts each format to its remote name, collects the configs, and maps the names back to
   * formats. Names with no matching format are dropped, and null is returned when no configs are
   * found.
   */
  override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, List<Map<String, String>>>? {
    if (formats.isNotEmpty()) {
      val names = ArrayList<String>()
      for (format in formats) {
        names.add(format.remoteName)
      }
      val configs = collectMediationConfigs(names)
      if (configs != null) {
        val result = EnumMap<AdsFormat, List<Map<String, String>>>(AdsFormat::class.java)
        for (entry in configs.entries) {
          val format = AdsFormat.byRemoteName(entry.key) ?: continue
          result.put(format, entry.value)
        }
        return result
      }
    }
    return null
  }

  companion object {
    // Reflection lookups shared by all instances.
    @JvmField
    var cachedClass: Class<*>? = null

    /**
     * Each Fetched flag tells "looked up and found null" apart from "not looked up yet".
     */
    @JvmField
    var cachedClassFetched: Boolean = false

    @JvmField
    var firstMethod: Method? = null

    @JvmField
    var firstMethodFetched: Boolean = false

    @JvmField
    var secondMethod: Method? = null

    @JvmField
    var secondMethodFetched: Boolean = false
  }
}
