/*
 * Packs several unrelated roles into one class. Each constructor sets kind and fills the two
 * untyped slots, source and data, plus the registered flag; each method casts those slots to the
 * types its own role needs, so a method works only on an instance built by the matching
 * constructor. The roles are: a holder for a view and a load mode, a short index buffer over a
 * shared direct byte buffer, a four-corner gradient shader with a runtime-shader alternative, a
 * disk-cache editor that commits or aborts, an event queue drained to roster listeners, a loader
 * observer, an audio receiver holder, and a skeleton renderer. The renderer walks the draw order
 * and builds world-space vertices for each attachment. It triangulates clipping shapes and merges
 * the triangles into convex parts, then clips triangles against those parts before sending them to
 * a batch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication
import com.badlogic.gdx.utils.BufferUtils
import io.bidmachine.iab.vast.activity.VastView
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ShortBuffer

/**
 * No field is typed to its role: source, data and registered are reinterpreted by each
 * constructor, and kind records which constructor ran, though only toString reads it.
 */
class VastPlayerState : IndexBufferSource, ShaderProvider, LoadObserver {

    /**
     * Kind 7: the view goes to source, the load mode to data and the flag to registered; no method
     * of this class reads them back as those types.
     */
    constructor(vastView: VastView, enabled: Boolean, loadMode: LoadMode) : super() {
        this.kind = 7
        this.source = vastView
        this.registered = enabled
        this.data = loadMode
    }

    /**
     * Meaning depends on the role: runtime shader available (kind 8), zero-capacity buffer (5),
     * drain in progress (1), receiver registered (2), result delivered (6), discard on commit for
     * the cache editor (3), and premultiplied alpha for draw.
     */
    var registered: Boolean = false
    /**
     * Second untyped slot: short view, bitmap shader, cache entry, event queue, loader,
     * application context, load mode or vertex scratch, depending on the constructor.
     */
    var data: Any? = null
    /**
     * Set once by each constructor; toString is its only reader.
     */
    val kind: Int
    /**
     * First untyped slot: byte buffer, runtime shader, disk cache, dispatcher, callbacks,
     * receiver, view or clipper, always paired with data by the same constructor.
     */
    var source: Any? = null

    /**
     * Gradient lookup: the runtime shader is returned only when registered says the API level is
     * 33 or higher, the caller asks for it and it was built. In every other case the bitmap
     * fallback from data is returned; for example, preferRuntime false on API 34 still yields the
     * bitmap shader.
     */
    override fun getShader(preferRuntime: Boolean): Shader? {
        if (registered) {
            val runtimeShader = source as TextureShader?
            if (runtimeShader != null && preferRuntime) {
                return runtimeShader
            }
        }
        return data as BitmapGradientShader?
    }

    /**
     * A holder built with maxIndices 0 reports 0, even though it allocated room for one short.
     * Otherwise capacity equals maxIndices, e.g. 6 indices from a 12-byte buffer.
     */
    override fun getMaxIndexCount(): Int {
        return if (registered) {
            0
        } else {
            (data as ShortBuffer).capacity()
        }
    }

    override fun bind() {
    }

    override fun invalidate() {
    }

    /**
     * Copies the first count entries and flips, leaving position 0 and limit count on the short
     * view. The byte buffer in source shares that memory but keeps its own position and limit, so
     * they are set by hand in bytes: count 6 gives limit 12. A count above capacity makes put
     * throw BufferOverflowException before the byte limits change.
     */
    override fun setIndices(indices: ShortArray, count: Int) {
        val shorts = data as ShortBuffer
        shorts.clear()
        shorts.put(indices, 0, count)
        shorts.flip()
        val bytes: Buffer = source as ByteBuffer
        bytes.position(0)
        bytes.limit(count shl 1)
    }

    /**
     * Reads the limit left by the last setIndices; before any call it is 0, because the
     * constructor flipped an untouched buffer.
     */
    override fun getIndexCount(): Int {
        return if (registered) 0 else (data as ShortBuffer).limit()
    }

    /**
     * Always reports failure to completeEdit, whatever registered holds.
     */
    @Throws(IOException::class)
    fun abort() {
        DiskCache.completeEdit(source as DiskCache, this, false)
    }

    /**
     * Both paths call completeEdit first, so remove runs only after the editor has been closed.
     * When registered is set, the edit is closed as failed and the entry's key is dropped from the
     * cache; otherwise it is closed as successful.
     */
    @Throws(IOException::class)
    fun commit() {
        val cache = source as DiskCache
        if (registered) {
            DiskCache.completeEdit(cache, this, false)
            cache.remove((data as DiskCacheEntry).key)
            return
        }
        DiskCache.completeEdit(cache, this, true)
    }

    /**
     * Returns the live view, not a copy: writes through it land in the byte buffer kept in source.
     */
    override fun getBuffer(): ShortBuffer {
        return data as ShortBuffer
    }

    /**
     * Processes the (type, entry) items held in data in order, then empties the queue. Because the
     * loop re-reads queue.size on every pass, items appended during the drain are still handled
     * before the clear.
     */
    fun drainEvents() {
        val dispatcher = source as Dispatcher
        val queue = data as ObjectArrayHolder
        // registered is the re-entry guard: a nested call made while a drain is running returns at
        // once and leaves the items to the outer loop.
        if (registered) {
            return
        }
        registered = true
        val listeners = dispatcher.listeners
        var i = 0
        // Queue holds (type, entry) pairs; ordinal 5 carries one extra item.
        while (i < queue.size) {
            // Type and entry are read before dispatch, even for types whose branch does not use
            // the entry.
            val type = queue.get(i) as EventType
            val next = i + 1
            val entry = queue.get(next) as EventEntry
            // Branches 0 through 3 and 5 only cast each listener to RosterUpdate; of those, only 2
            // and 3 also hand the entry back to the dispatcher's eventPool.
            when (type.ordinal) {
                0 -> {
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                }
                1 -> {
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                }
                2 -> {
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                    dispatcher.eventPool.free(entry)
                }
                3 -> {
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                    dispatcher.eventPool.free(entry)
                }
                4 -> {
                    // For type 4, each listener gets its own TablesListedTask built from the
                    // listener's dispatcher, passed to application.f.b while holding
                    // application.f's monitor. The task's CountDownCallback is then posted to the
                    // screen's main handler, so it runs later on that handler's thread rather than
                    // inside this loop.
                    for (j in 0 until listeners.size) {
                        val listener = listeners.get(j) as RosterUpdate
                        val task = listener.task
                        val host: GdxHost = task.screen as DiceMiniGameScreen
                        val owner = listener.dispatcher
                        val runnable = TablesListedTask(owner, listener, false, 13)
                        val application: LibGdxTextureViewApplication = host.application
                        synchronized(application.f) {
                            application.f.b(runnable)
                        }
                        val callback = task.callback as CountDownCallback
                        task.screen.mainHandler.post(callback)
                    }
                }
                5 -> {
                    // Type 5 requires a StopItem at i + 2, the third slot of its group.
                    queue.get(i + 2) as StopItem
                    for (j in 0 until listeners.size) {
                        listeners.get(j) as RosterUpdate
                    }
                    // Together with the i += 2 below, this moves i forward by three, past type,
                    // entry and StopItem.
                    i = next
                }
            }
            i += 2
        }
        // The queue is cleared only after the whole pass, so positions stay valid while the loop
        // runs; the guard is then released for the next drain.
        queue.clear()
        registered = false
    }

    /**
     * Marks the result as delivered before forwarding it, so registered is already true while
     * onLoadFinished runs with the loader from data.
     */
    override fun onChanged(value: Any?) {
        registered = true
        (source as LoadCallbacks).onLoadFinished(data as DataLoader, value)
    }

    /**
     * Appends one (end, entry) pair in the layout drainEvents reads, then raises drainPending on
     * the dispatcher; nothing is dispatched here.
     */
    fun queueEnd(entry: EventEntry) {
        val queue = data as ObjectArrayHolder
        queue.add(EventType.end)
        queue.add(entry)
        (source as Dispatcher).drainPending = true
    }

    /**
     * Only the entry's current editor may open a stream. The check and the file open both happen
     * under the cache's monitor, so they are atomic with respect to other code holding that lock.
     * A dirty file that cannot be created surfaces as FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun newOutputStream(index: Int): EditorOutputStream {
        val stream: EditorOutputStream
        synchronized(source as DiskCache) {
            if ((data as DiskCacheEntry).currentEditor !== this) {
                throw IllegalStateException()
            }
            stream = EditorOutputStream(this, FileOutputStream((data as DiskCacheEntry).getDirtyFile(index)))
        }
        return stream
    }

    /**
     * Unregisters only while registered is true and then clears it, so a second call does nothing.
     * Without the flag, the second call would ask the context to drop a receiver it no longer
     * holds, which Android rejects with IllegalArgumentException.
     */
    fun unregister() {
        val receiver = source as AudioNoisyReceiver
        val context = data as Context
        if (registered) {
            context.unregisterReceiver(receiver)
            registered = false
        }
    }

    /**
     * Only the loader-observer role (kind 6) delegates to its callbacks; all other kinds use the
     * default identity string.
     */
    override fun toString(): String {
        if (kind != 6) {
            return super.toString()
        }
        return (source as LoadCallbacks).toString()
    }

    /**
     * Kind 4 leaves both slots null. Every other kind gets a WeightBuffer as vertex scratch in
     * data and a BackgroundLoader as the clipper in source, the types draw casts them to.
     * registered stays false, so draw takes the non-premultiplied path.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
            }
            else -> {
                this.data = WeightBuffer(32, 0)
                this.source = BackgroundLoader(1)
            }
        }
    }

    /**
     * Kind 2 stores the application context instead of the given one, and builds the receiver
     * around this holder, the handler and the state holder. registered starts false, so unregister
     * does nothing until something sets it.
     */
    constructor(context: Context, handler: Handler, stateHolder: ChannelStateHolder) {
        kind = 2
        data = context.applicationContext
        source = AudioNoisyReceiver(this, handler, stateHolder)
    }

    /**
     * Kind 8 renders a four-corner gradient into a bitmap the size of bounds and wraps it as the
     * fallback shader. On API 33 and above, a TextureShader built from the same bounds and colors
     * is kept as the preferred one.
     */
    constructor(bounds: RectF, colors: IntArray) {
        kind = 8
        val config = Bitmap.Config.ARGB_8888
        val runtimeShaderSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        registered = runtimeShaderSupported
        var bitmap: Bitmap? = null
        // Any failure while building the bitmap is swallowed, and the 1x1 bitmap below is used
        // instead. Examples are createBitmap rejecting a width or height of 0, or colors holding
        // fewer than four entries.
        try {
            val width = bounds.width().toInt()
            val height = bounds.height().toInt()
            val created = Bitmap.createBitmap(width, height, config)
            val hasAlpha = created.hasAlpha()
            val columns = bounds.width().toInt()
            val rows = bounds.height().toInt()
            val pixels = IntArray(columns * rows)
            // Each pixel blends colors[0] toward colors[1] and colors[2] toward colors[3] by the
            // column factor, then blends those two results by the row factor.
            for (row in 0 until rows) {
                // Factors run from 0 at the first row to 1 at the last; with 5 rows they are 0,
                // 0.25, 0.5, 0.75 and 1. A single row uses 0, which avoids dividing by zero.
                val rowFactor = if (rows == 1) 0.0f else row.toFloat() / (rows - 1).toFloat()
                for (column in 0 until columns) {
                    // The same holds for columns: a width of 3 gives 0, 0.5 and 1.
                    val columnFactor = if (columns == 1) 0.0f else column.toFloat() / (columns - 1).toFloat()
                    pixels[(row * columns) + column] = ColorMath.lerpColor(hasAlpha, ColorMath.lerpColor(hasAlpha, colors[0], columnFactor, colors[1]), rowFactor, ColorMath.lerpColor(hasAlpha, colors[2], columnFactor, colors[3]))
                }
            }
            // columns and width come from the same truncated width, so the stride matches the row
            // layout of pixels.
            created.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap = created
        } catch (ignored: Throwable) {
        }
        if (bitmap == null) {
            // A blank 1x1 bitmap keeps data non-null for getShader when the gradient could not be
            // built.
            bitmap = Bitmap.createBitmap(1, 1, config)
        }
        // CLAMP repeats the edge pixels when the shader is sampled outside the bitmap.
        val tileMode = Shader.TileMode.CLAMP
        data = BitmapGradientShader(bitmap, tileMode, tileMode)
        // Both conditions test the same API level; below 33, source stays null and getShader falls
        // back to data.
        source = if (runtimeShaderSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) TextureShader(bounds, colors) else null
    }

    /**
     * Kind 3 is the editor for one cache entry. registered starts false, so commit takes the
     * success path unless the flag is set.
     */
    constructor(cache: DiskCache, entry: DiskCacheEntry) {
        kind = 3
        source = cache
        data = entry
    }

    /**
     * Kind 6: registered stays false until onChanged delivers a value.
     */
    constructor(loader: DataLoader, callbacks: LoadCallbacks) {
        kind = 6
        registered = false
        data = loader
        source = callbacks
    }

    /**
     * Kind 1 starts with an empty event queue; registered false means no drain is running.
     */
    constructor(dispatcher: Dispatcher) {
        kind = 1
        source = dispatcher
        data = ObjectArrayHolder()
    }

    companion object {
        @JvmField
        val QUAD_INDICES: ShortArray = shortArrayOf(0, 1, 2, 2, 3, 0)
    }

    /**
     * Kind 5 allocates maxIndices * 2 bytes through libGDX BufferUtils and keeps a short view over
     * the same memory. A request of 0 still allocates 2 bytes (one short), and registered marks
     * the holder as empty so both count methods return 0.
     */
    constructor(maxIndices: Int) {
        this.kind = 5
        val isZero = maxIndices == 0
        registered = isZero
        val buffer = BufferUtils.newByteBuffer((if (isZero) 1 else maxIndices) * 2)
        source = buffer
        val shorts: Buffer = buffer.asShortBuffer()
        data = shorts
        // Flipping the untouched buffers sets position and limit to 0, so the index count is 0
        // until setIndices runs.
        shorts.flip()
        buffer.flip()
    }

    /**
     * For each slot in draw order, builds the slot's vertices, packs its tint, sets the batch
     * blend mode and draws, either directly or after clipping. A clipping attachment starts a clip
     * that covers the following slots, up to the slot matching its endData. Vertices are five
     * floats each (x, y, packed color, u, v); while a clip is active, positions are written with
     * stride 2 so the clipper can read plain x, y pairs.
     */
    fun draw(batch: SkeletonBatch, skeleton: MeshData) {
        val vertexBuffer = data as WeightBuffer
        val clipper = source as BackgroundLoader
        // registered selects premultiplied alpha for both the color packing and the blend source
        // factor.
        val premultiplied = registered
        val skeletonColor = skeleton.color as RgbaColor
        val red = skeletonColor.red
        val green = skeletonColor.green
        val blue = skeletonColor.blue
        val alpha = skeletonColor.alpha
        val drawOrder = skeleton.drawOrder as ObjectArrayHolder
        val slotCount = drawOrder.size
        // Lets consecutive slots with the same blend mode skip the batch comparison.
        var lastBlendMode: BlendMode? = null
        var color: RgbaColor? = null
        var vertices: FloatArray? = null
        var triangles: ShortArray? = null
        var uvs: FloatArray? = null
        var vertexCount = 0
        for (slotIndex in 0 until slotCount) {
            val slot = drawOrder.get(slotIndex) as BoneInstance
            val clipAttachment = clipper.clipAttachment as MeshAttachment?
            val clippedTriangles = clipper.clippedTriangles as ShortList
            val clippedVertices = clipper.clippedVertices as WeightBuffer
            // Stride 2 when a clip is active, because the clipping pass reads positions as bare
            // pairs and adds color and UVs itself; otherwise 5 leaves room for color, u and v.
            val stride = if (clipAttachment != null) 2 else 5
            val attachment = slot.attachment
            val slotData = slot.data
            val isRegion = attachment is RegionAttachment
            val texture: com.badlogic.gdx.graphics.Texture?
            if (isRegion) {
                val region = attachment as RegionAttachment
                // Four corners: 20 floats at stride 5, or 8 at stride 2.
                vertexCount = stride shl 2
                // Writes straight into the scratch array without setSize, so the array must
                // already hold vertexCount floats.
                vertices = vertexBuffer.items
                val bone = slot.bone
                val offsets = region.offsets
                val worldX = bone.worldX
                val worldY = bone.worldY
                val m00 = bone.m00
                val m01 = bone.m01
                val m10 = bone.m10
                val m11 = bone.m11
                val x1 = offsets[6]
                val y1 = offsets[7]
                // Each corner is transformed through BuilderUtil.mulAdd with the bone's m00, m01,
                // m10, m11 and world offset. Corners are taken from the offsets pairs 6-7, 0-1,
                // 2-3 and 4-5, in that order.
                vertices!![0] = BuilderUtil.mulAdd(y1, m01, x1 * m00, worldX)
                vertices[1] = BuilderUtil.mulAdd(y1, m11, x1 * m10, worldY)
                val x2 = offsets[0]
                val y2 = offsets[1]
                vertices[stride] = BuilderUtil.mulAdd(y2, m01, x2 * m00, worldX)
                vertices[stride + 1] = BuilderUtil.mulAdd(y2, m11, x2 * m10, worldY)
                val x3 = offsets[2]
                val third = stride + stride
                val y3 = offsets[3]
                vertices[third] = BuilderUtil.mulAdd(y3, m01, x3 * m00, worldX)
                vertices[third + 1] = BuilderUtil.mulAdd(y3, m11, x3 * m10, worldY)
                val x4 = offsets[4]
                val fourth = third + stride
                val y4 = offsets[5]
                vertices[fourth] = BuilderUtil.mulAdd(y4, m01, x4 * m00, worldX)
                vertices[fourth + 1] = BuilderUtil.mulAdd(y4, m11, x4 * m10, worldY)
                val regionRef = region.region
                if (regionRef == null) {
                    // A region attachment without a texture region cannot be drawn, so this throws
                    // with the attachment in the message.
                    throw IllegalStateException("Region has not been set: $region")
                }
                texture = regionRef.texture
                uvs = region.uvs
                color = region.color
                triangles = QUAD_INDICES
            } else if (attachment is ImageRef) {
                val mesh = attachment
                val length = mesh.worldVerticesLength
                // worldVerticesLength counts floats, two per vertex: a length of 8 gives 4
                // vertices, so 20 floats at stride 5.
                vertexCount = (length shr 1) * stride
                // setSize grows the scratch to vertexCount and returns its array, which
                // computeWorldVertices then fills at the chosen stride.
                vertices = vertexBuffer.setSize(vertexCount)
                mesh.computeWorldVertices(slot, 0, length, vertices, 0, stride)
                triangles = mesh.triangles
                val meshRegion = mesh.region
                if (meshRegion == null) {
                    throw IllegalStateException("Region has not been set: $mesh")
                }
                texture = meshRegion.texture
                uvs = mesh.uvs
                color = mesh.color
            } else {
                // A MeshAttachment here is the clipping shape and never draws. The continue skips
                // the blend update and the clip-end check for this slot.
                if (attachment is MeshAttachment) {
                    val clip: VertexSource = attachment
                    val clippingPolygon = clipper.clippingPolygon as WeightBuffer
                    if (clipAttachment == null) {
                        val length = clip.worldVerticesLength
                        // A clip needs at least three points (6 floats); a smaller shape, or any
                        // clipping shape met while a clip is already active, starts nothing.
                        if (length >= 6) {
                            // Start clipping: triangulate the clip polygon and merge it into convex parts.
                            clipper.clipAttachment = clip
                            // The clip polygon is converted to world space and made clockwise, so
                            // the later inside tests can all use one sign.
                            clip.computeWorldVertices(slot, 0, length, clippingPolygon.setSize(length), 0, 2)
                            BackgroundLoader.makeClockwise(clippingPolygon)
                            val triangulator = clipper.triangulator as TaskList
                            val polygon = clippingPolygon.items
                            // Ear clipping works on the index ring indexItems (0 to n-1) over
                            // polygon, removing one vertex per ear until three remain; n = 5
                            // yields three triangles.
                            var vertexTotal = clippingPolygon.size shr 1
                            val indices = triangulator.indices as ShortList
                            indices.size = 0
                            val indexItems = indices.setSize(vertexTotal)
                            var k: Short = 0
                            while (k < vertexTotal) {
                                indexItems[k.toInt()] = k
                                k++
                            }
                            val concaveFlags = triangulator.concaveFlags as BitSetHolder
                            if (vertexTotal < 0) {
                                throw IllegalArgumentException("newSize must be >= 0: $vertexTotal")
                            }
                            // The flag array grows to at least max(8, vertexTotal), keeping
                            // existing flags, before its size is set.
                            if (vertexTotal > concaveFlags.items.size) {
                                val capacity = Math.max(8, vertexTotal)
                                val grown = BooleanArray(capacity)
                                System.arraycopy(concaveFlags.items, 0, grown, 0, Math.min(concaveFlags.size, capacity))
                                concaveFlags.items = grown
                            }
                            concaveFlags.size = vertexTotal
                            val concave = concaveFlags.items
                            // Concavity of every vertex is computed up front; only convex vertices
                            // can become ears.
                            for (v in 0 until vertexTotal) {
                                concave[v] = TaskList.isConcave(v, vertexTotal, polygon, indexItems)
                            }
                            val triangleList = triangulator.triangles as ShortList
                            triangleList.size = 0
                            // Reserves (n - 2) * 4 slots up front; n = 5 reserves 12 before any
                            // triangle is added.
                            val additional = Math.max(0, vertexTotal - 2) shl 2
                            if (additional < 0) {
                                throw IllegalArgumentException("additionalCapacity must be >= 0: $additional")
                            }
                            val needed = triangleList.size + additional
                            if (needed > triangleList.items.size) {
                                triangleList.resize(Math.max(Math.max(8, needed), (triangleList.size * 1.75f).toInt()))
                            }
                            // Each pass scans from vertex 0 for an ear, cuts it and recomputes the
                            // two neighbours it touched; the loop ends when three indices remain.
                            while (vertexTotal > 3) {
                                var previous = vertexTotal - 1
                                var next = 1
                                var current = 0
                                while (true) {
                                    var isEar = false
                                    // Concave vertices are never ears. A convex vertex is rejected
                                    // if any concave vertex outside the three lies inside the
                                    // triangle previous-current-next, tested as positive area
                                    // against all three edges.
                                    if (!concave[current]) {
                                        val p1 = indexItems[previous].toInt() shl 1
                                        val p2 = indexItems[current].toInt() shl 1
                                        val p3 = indexItems[next].toInt() shl 1
                                        val x1 = polygon[p1]
                                        val y1 = polygon[p1 + 1]
                                        val x2 = polygon[p2]
                                        val y2 = polygon[p2 + 1]
                                        val x3 = polygon[p3]
                                        val y3 = polygon[p3 + 1]
                                        isEar = true
                                        // Only vertices from next + 1 around to previous are
                                        // checked, wrapping with the modulo.
                                        var other = (next + 1) % vertexTotal
                                        while (other != previous) {
                                            if (concave[other]) {
                                                val v = indexItems[other].toInt() shl 1
                                                val vx = polygon[v]
                                                val vy = polygon[v + 1]
                                                if (TaskList.positiveArea(x3, y3, x1, y1, vx, vy) && (TaskList.positiveArea(x1, y1, x2, y2, vx, vy) && TaskList.positiveArea(x2, y2, x3, y3, vx, vy))) {
                                                    isEar = false
                                                    break
                                                }
                                            }
                                            other++
                                            other %= vertexTotal
                                        }
                                    }
                                    if (!isEar) {
                                        // Not an ear, so the scan steps one vertex forward around
                                        // the ring.
                                        if (next != 0) {
                                            val following = (next + 1) % vertexTotal
                                            previous = current
                                            current = next
                                            next = following
                                            continue
                                        }
                                        // next has wrapped to 0, meaning the whole ring was walked
                                        // without finding an ear. As a fallback, current steps
                                        // back past concave vertices toward 0 and that vertex is
                                        // cut anyway, which keeps the outer loop from stalling.
                                        while (concave[current] && --current > 0) {
                                        }
                                    }
                                    // The triangle is rebuilt from current with modulo wrap, so
                                    // the fallback vertex also gets its true ring neighbours.
                                    triangleList.add(indexItems[(vertexTotal + current - 1) % vertexTotal])
                                    triangleList.add(indexItems[current])
                                    val after = current + 1
                                    triangleList.add(indexItems[after % vertexTotal])
                                    val indexCount = indices.size
                                    // Removes current from the index ring by shifting later
                                    // entries down one; the flags are shifted the same way below,
                                    // so flags stay aligned with indices.
                                    if (current >= indexCount) {
                                        throw IndexOutOfBoundsException("index can't be >= size: $current >= ${indices.size}")
                                    }
                                    val indexArray = indices.items
                                    indices.size = indexCount - 1
                                    System.arraycopy(indexArray, after, indexArray, current, indices.size - current)
                                    var flagCount = concaveFlags.size
                                    if (current >= flagCount) {
                                        throw IndexOutOfBoundsException("index can't be >= size: $current >= ${concaveFlags.size}")
                                    }
                                    val flagArray = concaveFlags.items
                                    flagCount--
                                    concaveFlags.size = flagCount
                                    System.arraycopy(flagArray, after, flagArray, current, flagCount - current)
                                    vertexTotal--
                                    val previousIndex = (vertexTotal + current - 1) % vertexTotal
                                    // After removal, the vertex that followed current now sits at
                                    // current; if current was the last entry, it wraps to 0.
                                    if (current == vertexTotal) {
                                        current = 0
                                    }
                                    // Only the two vertices beside the removed ear can change
                                    // concavity, so just those are recomputed.
                                    concave[previousIndex] = TaskList.isConcave(previousIndex, vertexTotal, polygon, indexItems)
                                    concave[current] = TaskList.isConcave(current, vertexTotal, polygon, indexItems)
                                    break
                                }
                            }
                            // The last three indices form the final triangle.
                            if (vertexTotal == 3) {
                                triangleList.add(indexItems[2])
                                triangleList.add(indexItems[0])
                                triangleList.add(indexItems[1])
                            }
                            // Next, the triangles are greedily merged into convex polygons, so
                            // each triangle is later clipped against fewer areas. The pools are
                            // reset first, so polygons from the previous clip are reused.
                            val points = clippingPolygon.items
                            val convexPolygons = triangulator.convexPolygons as ObjectArrayHolder
                            val polygonPool = triangulator.polygonPool as BitHolder
                            polygonPool.freeAll(convexPolygons)
                            convexPolygons.clear()
                            val convexPolygonsIndices = triangulator.convexPolygonsIndices as ObjectArrayHolder
                            val polygonIndicesPool = triangulator.polygonIndicesPool as BitHolder
                            polygonIndicesPool.freeAll(convexPolygonsIndices)
                            convexPolygonsIndices.clear()
                            var polygonIndices = polygonIndicesPool.obtain() as ShortList
                            polygonIndices.size = 0
                            var polygonVertices = polygonPool.obtain() as WeightBuffer
                            polygonVertices.size = 0
                            val triangleItems = triangleList.items
                            val triangleCount = triangleList.size
                            var fanBaseIndex = -1
                            var lastWinding = 0
                            var t = 0
                            while (t < triangleCount) {
                                val t1 = triangleItems[t].toInt() shl 1
                                val t2 = triangleItems[t + 1].toInt() shl 1
                                val t3 = triangleItems[t + 2].toInt() shl 1
                                val x1 = points[t1]
                                val y1 = points[t1 + 1]
                                val x2 = points[t2]
                                val y2 = points[t2 + 1]
                                val x3 = points[t3]
                                val y3 = points[t3 + 1]
                                // A triangle sharing its first index with the current polygon's
                                // fan base is appended if the new point keeps the same winding
                                // both after the last edge and before the first edge, so the
                                // polygon stays convex. Indices are stored doubled, as offsets
                                // into the float array.
                                if (fanBaseIndex == t1) {
                                    val size = polygonVertices.size
                                    val items = polygonVertices.items
                                    val winding1 = TaskList.winding(items[size - 4], items[size - 3], items[size - 2], items[size - 1], x3, y3)
                                    val winding2 = TaskList.winding(x3, y3, items[0], items[1], items[2], items[3])
                                    if (winding1 == lastWinding && winding2 == lastWinding) {
                                        polygonVertices.add(x3)
                                        polygonVertices.add(y3)
                                        polygonIndices.addInt(t3)
                                        t += 3
                                        continue
                                    }
                                }
                                // Otherwise the current polygon is closed and a new one starts
                                // from this triangle; an empty polygon is returned to its pools
                                // rather than kept.
                                if (polygonVertices.size > 0) {
                                    convexPolygons.add(polygonVertices)
                                    convexPolygonsIndices.add(polygonIndices)
                                } else {
                                    polygonPool.free(polygonVertices)
                                    polygonIndicesPool.free(polygonIndices)
                                }
                                polygonVertices = polygonPool.obtain() as WeightBuffer
                                polygonVertices.size = 0
                                polygonVertices.add(x1)
                                polygonVertices.add(y1)
                                polygonVertices.add(x2)
                                polygonVertices.add(y2)
                                polygonVertices.add(x3)
                                polygonVertices.add(y3)
                                polygonIndices = polygonIndicesPool.obtain() as ShortList
                                polygonIndices.size = 0
                                polygonIndices.addInt(t1)
                                polygonIndices.addInt(t2)
                                polygonIndices.addInt(t3)
                                lastWinding = TaskList.winding(x1, y1, x2, y2, x3, y3)
                                fanBaseIndex = t1
                                t += 3
                            }
                            // The polygon still open after the last triangle is kept too.
                            if (polygonVertices.size > 0) {
                                convexPolygons.add(polygonVertices)
                                convexPolygonsIndices.add(polygonIndices)
                            }
                            val polygonCount = convexPolygons.size
                            // Then each polygon looks for a remaining triangle whose first two
                            // indices equal the polygon's first and last index, i.e. one that
                            // shares that edge. If the triangle's third point keeps the winding on
                            // both sides, it is absorbed and the triangle emptied; q is then
                            // reset, so the scan repeats with the new last edge.
                            for (p in 0 until polygonCount) {
                                val indicesOfPolygon = convexPolygonsIndices.get(p) as ShortList
                                if (indicesOfPolygon.size != 0) {
                                    val firstIndex = indicesOfPolygon.get(0)
                                    val lastIndex = indicesOfPolygon.get(indicesOfPolygon.size - 1)
                                    val poly = convexPolygons.get(p) as WeightBuffer
                                    val size = poly.size
                                    val items = poly.items
                                    var prevX = items[size - 4]
                                    var prevY = items[size - 3]
                                    var lastX = items[size - 2]
                                    var lastY = items[size - 1]
                                    val firstX = items[0]
                                    val firstY = items[1]
                                    val secondX = items[2]
                                    val secondY = items[3]
                                    val winding = TaskList.winding(prevX, prevY, lastX, lastY, firstX, firstY)
                                    var q = 0
                                    while (q < polygonCount) {
                                        if (q != p) {
                                            val otherIndices = convexPolygonsIndices.get(q) as ShortList
                                            if (otherIndices.size == 3) {
                                                val otherFirst = otherIndices.get(0)
                                                val otherSecond = otherIndices.get(1)
                                                val otherThird = otherIndices.get(2)
                                                val otherPoly = convexPolygons.get(q) as WeightBuffer
                                                val x3 = otherPoly.get(otherPoly.size - 2)
                                                val y3 = otherPoly.get(otherPoly.size - 1)
                                                if (otherFirst == firstIndex && otherSecond == lastIndex) {
                                                    val winding1 = TaskList.winding(prevX, prevY, lastX, lastY, x3, y3)
                                                    val winding2 = TaskList.winding(x3, y3, firstX, firstY, secondX, secondY)
                                                    if (winding1 == winding && winding2 == winding) {
                                                        otherPoly.size = 0
                                                        otherIndices.size = 0
                                                        poly.add(x3)
                                                        poly.add(y3)
                                                        indicesOfPolygon.addInt(otherThird.toInt())
                                                        prevX = lastX
                                                        prevY = lastY
                                                        q = 0
                                                        lastY = y3
                                                        lastX = x3
                                                    }
                                                }
                                            }
                                        }
                                        q++
                                    }
                                }
                            }
                            // Walks backward so that removing emptied polygons does not shift
                            // entries not yet visited; each removed pair goes back to its pools.
                            for (p in convexPolygons.size - 1 downTo 0) {
                                val poly = convexPolygons.get(p) as WeightBuffer
                                if (poly.size == 0) {
                                    convexPolygons.removeIndex(p)
                                    polygonPool.free(poly)
                                    polygonIndicesPool.free(convexPolygonsIndices.removeIndex(p) as ShortList)
                                }
                            }
                            clipper.clippingPolygons = convexPolygons
                            // Each convex polygon is made clockwise and closed by repeating its
                            // first point, so the clipper can read every edge as (i, i+2) without
                            // wrapping; k points become 2k + 2 floats.
                            val polygonIterator = convexPolygons.iterator()
                            while (polygonIterator.hasNext()) {
                                val poly = polygonIterator.next() as WeightBuffer
                                BackgroundLoader.makeClockwise(poly)
                                poly.add(poly.items[0])
                                poly.add(poly.items[1])
                            }
                        }
                    }
                    continue
                }
                // Any other attachment type has no texture; it is skipped below and keeps the
                // previous blend mode.
                texture = null
            }
            var blendMode: BlendMode?
            if (texture != null) {
                val slotColor = slot.localTransform
                // The combined alpha is scaled to 0..255. With premultiplied set, each color channel
                // is multiplied by the same factor, otherwise by 255: all alphas and red at 1 give a
                // red byte of 255.
                val alphaScale = alpha * slotColor.alpha * color!!.alpha * 255.0f
                val multiplier = if (premultiplied) alphaScale else 255.0f
                val packedBits = (alphaScale.toInt() shl 24) or ((blue * slotColor.blue * color.blue * multiplier).toInt() shl 16) or ((slotColor.green * green * color.green * multiplier).toInt() shl 8)
                // Clearing bit 24 keeps the float's exponent from being all ones, so the packed
                // color is never NaN; alpha 255 is stored as 254.
                val packedColor = java.lang.Float.intBitsToFloat(((slotColor.red * red * color.red * multiplier).toInt() or packedBits) and 0xfeffffff.toInt())
                blendMode = slotData.blendMode
                // A changed mode flushes the batch only when the source or destination factors
                // actually differ from the batch's current ones; the same factors serve color and
                // alpha.
                if (blendMode !== lastBlendMode) {
                    val blendSource = if (premultiplied) blendMode!!.sourcePremultiplied else blendMode!!.source
                    val blendDest = blendMode.dest
                    if (batch.blendSrc != blendSource || batch.blendDst != blendDest || batch.blendSrcAlpha != blendSource || batch.blendDstAlpha != blendDest) {
                        batch.flush()
                        batch.blendSrc = blendSource
                        batch.blendDst = blendDest
                        batch.blendSrcAlpha = blendSource
                        batch.blendDstAlpha = blendDest
                    }
                } else {
                    blendMode = lastBlendMode
                }
                if ((clipper.clipAttachment as MeshAttachment?) != null) {
                    // Clip every triangle against each convex clipping polygon.
                    val length = triangles!!.size
                    val clipOutput = clipper.clipOutput as WeightBuffer
                    val polygons = clipper.clippingPolygons as ObjectArrayHolder
                    val polygonItems = polygons.items
                    val polygonCount = polygons.size
                    clippedVertices.size = 0
                    clippedTriangles.size = 0
                    var index: Short = 0
                    var t = 0
                    while (t < length) {
                        val vertex1 = triangles[t].toInt() shl 1
                        val x1 = vertices!![vertex1]
                        val vertex1Y = vertex1 + 1
                        val y1 = vertices[vertex1Y]
                        val u1 = uvs!![vertex1]
                        val v1 = uvs[vertex1Y]
                        val vertex2 = triangles[t + 1].toInt() shl 1
                        val x2 = vertices[vertex2]
                        val vertex2Y = vertex2 + 1
                        val y2 = vertices[vertex2Y]
                        val u2 = uvs[vertex2]
                        val v2 = uvs[vertex2Y]
                        val vertex3 = triangles[t + 2].toInt() shl 1
                        val x3 = vertices[vertex3]
                        val vertex3Y = vertex3 + 1
                        val y3 = vertices[vertex3Y]
                        val u3 = uvs[vertex3]
                        val v3 = uvs[vertex3Y]
                        var p = 0
                        while (p < polygonCount) {
                            var vertexOffset = clippedVertices.size
                            val clippingArea = polygonItems[p] as WeightBuffer
                            val scratch = clipper.scratch as WeightBuffer
                            var input: WeightBuffer
                            var output: WeightBuffer
                            // Picks the starting buffers so that, after k - 1 swaps for k clip
                            // edges, the final output lands in clipOutput. For example, a triangle
                            // area (k = 3, size 8, 8 % 4 = 0) starts with output = clipOutput and
                            // swaps twice.
                            if (clippingArea.size % 4 >= 2) {
                                input = clipOutput
                                output = scratch
                            } else {
                                output = clipOutput
                                input = scratch
                            }
                            // The triangle is loaded closed, with its first point repeated, so
                            // every segment can be read as a consecutive pair.
                            input.size = 0
                            input.add(x1)
                            input.add(y1)
                            input.add(x2)
                            input.add(y2)
                            input.add(x3)
                            input.add(y3)
                            input.add(x1)
                            input.add(y1)
                            output.size = 0
                            val clipVertices = clippingArea.items
                            // The final edge starts four floats before the end, because the area
                            // ends with its first point repeated.
                            val lastEdge = clippingArea.size - 4
                            var edge = 0
                            var clipped = false
                            while (true) {
                                val edgeX1 = clipVertices[edge]
                                val edgeY1 = clipVertices[edge + 1]
                                val nextEdge = edge + 2
                                val edgeX2 = clipVertices[nextEdge]
                                val edgeY2 = clipVertices[edge + 3]
                                val deltaX = edgeX1 - edgeX2
                                val deltaY = edgeY1 - edgeY2
                                val inputVertices = input.items
                                val inputLast = input.size - 2
                                val outputStart = output.size
                                var ii = 0
                                while (ii < inputLast) {
                                    val inputX1 = inputVertices[ii]
                                    val inputY1 = inputVertices[ii + 1]
                                    val nextIndex = ii + 2
                                    val inputX2 = inputVertices[nextIndex]
                                    val inputY2 = inputVertices[ii + 3]
                                    // A point counts as inside when the cross product against the
                                    // edge is positive. Both points inside keeps the second point;
                                    // inside to outside adds the crossing; outside to inside adds
                                    // the crossing and the second point; both outside adds
                                    // nothing.
                                    val secondInside = (inputY2 - edgeY2) * deltaX - (inputX2 - edgeX2) * deltaY > 0.0f
                                    if ((inputY1 - edgeY2) * deltaX - (inputX1 - edgeX2) * deltaY > 0.0f) {
                                        if (secondInside) {
                                            output.add(inputX2)
                                            output.add(inputY2)
                                            ii = nextIndex
                                            continue
                                        }
                                        val dy = inputY2 - inputY1
                                        val dx = inputX2 - inputX1
                                        val edgeDx = edgeX2 - edgeX1
                                        val edgeDy = edgeY2 - edgeY1
                                        // s is the position of the crossing along the clip edge,
                                        // from the edge start (0) to the edge end (1).
                                        val s = ((edgeY1 - inputY1) * dx - (edgeX1 - inputX1) * dy) / (dy * edgeDx - dx * edgeDy)
                                        output.add(edgeDx * s + edgeX1)
                                        output.add(edgeDy * s + edgeY1)
                                    } else if (secondInside) {
                                        val dy = inputY2 - inputY1
                                        val dx = inputX2 - inputX1
                                        val edgeDx = edgeX2 - edgeX1
                                        val edgeDy = edgeY2 - edgeY1
                                        val s = ((edgeY1 - inputY1) * dx - (edgeX1 - inputX1) * dy) / (dy * edgeDx - dx * edgeDy)
                                        output.add(edgeDx * s + edgeX1)
                                        output.add(edgeDy * s + edgeY1)
                                        output.add(inputX2)
                                        output.add(inputY2)
                                    }
                                    // Any segment that is not fully inside marks the triangle as
                                    // changed, which keeps it off the unchanged path below.
                                    clipped = true
                                    ii = nextIndex
                                }
                                // No output after an edge means the triangle lies outside this
                                // convex area; clearing clipOutput means nothing is emitted for
                                // it.
                                if (outputStart == output.size) {
                                    // clipped fully outside
                                    clipOutput.size = 0
                                    clipped = true
                                    break
                                }
                                // Each edge's output is closed the same way as the input, so the
                                // next edge can read it as pairs.
                                output.add(output.items[0])
                                output.add(output.items[1])
                                if (edge != lastEdge) {
                                    input.size = 0
                                    val swap = output
                                    output = input
                                    input = swap
                                    edge = nextEdge
                                    continue
                                }
                                // If the result ended in the other buffer, it is copied into
                                // clipOutput without the closing pair, growing the array to at
                                // least max(8, count). Otherwise the closing pair is trimmed in
                                // place.
                                if (clipOutput !== output) {
                                    clipOutput.size = 0
                                    val outputVertices = output.items
                                    val outputCount = output.size - 2
                                    var target = clipOutput.items
                                    if (outputCount > target.size) {
                                        val capacity = Math.max(Math.max(8, outputCount), (clipOutput.size * 1.75f).toInt())
                                        target = FloatArray(capacity)
                                        System.arraycopy(clipOutput.items, 0, target, 0, Math.min(clipOutput.size, capacity))
                                        clipOutput.items = target
                                    }
                                    System.arraycopy(outputVertices, 0, target, clipOutput.size, outputCount)
                                    clipOutput.size += outputCount
                                } else {
                                    clipOutput.setSize(clipOutput.size - 2)
                                }
                                break
                            }
                            // A changed triangle is emitted as the clipped polygon for this area,
                            // and the next area is tried. An unchanged one is copied once below,
                            // and no further areas are tried.
                            if (clipped) {
                                val outputCount = clipOutput.size
                                if (outputCount != 0) {
                                    // Interpolate UVs with barycentric weights of the original triangle.
                                    val dy23 = y2 - y3
                                    val dx32 = x3 - x2
                                    val dx13 = x1 - x3
                                    val dy31 = y3 - y1
                                    val invDenominator = 1.0f / ((y1 - y3) * dx32 + dy23 * dx13)
                                    val pointCount = outputCount shr 1
                                    val outputVertices = clipOutput.items
                                    // Each clipped point becomes a 5-float vertex appended at
                                    // vertexOffset, the current end of clippedVertices.
                                    val target = clippedVertices.setSize(pointCount * 5 + vertexOffset)
                                    var k = 0
                                    while (k < outputCount) {
                                        val px = outputVertices[k]
                                        val py = outputVertices[k + 1]
                                        target[vertexOffset] = px
                                        target[vertexOffset + 1] = py
                                        target[vertexOffset + 2] = packedColor
                                        val relX = px - x3
                                        val relY = py - y3
                                        // At (x1, y1), relX is x1 - x3 and relY is y1 - y3, so
                                        // weight1's numerator equals the denominator and gives 1,
                                        // while weight2 gives 0. That vertex therefore gets
                                        // exactly u1, v1.
                                        val weight1 = (dx32 * relY + dy23 * relX) * invDenominator
                                        val weight2 = (relY * dx13 + relX * dy31) * invDenominator
                                        val weight3 = 1.0f - weight1 - weight2
                                        target[vertexOffset + 3] = u3 * weight3 + (u2 * weight2 + u1 * weight1)
                                        target[vertexOffset + 4] = weight3 * v3 + (weight2 * v2 + weight1 * v1)
                                        vertexOffset += 5
                                        k += 2
                                    }
                                    var triangleOffset = clippedTriangles.size
                                    // The clipped polygon is convex, so it is fanned from its
                                    // first point: 5 points give (0,1,2), (0,2,3) and (0,3,4),
                                    // each shifted by index, the number of vertices already
                                    // emitted.
                                    val indexItems = clippedTriangles.setSize((pointCount - 2) * 3 + triangleOffset)
                                    val last = pointCount - 1
                                    for (corner in 1 until last) {
                                        indexItems[triangleOffset] = index
                                        val cornerIndex = index + corner
                                        indexItems[triangleOffset + 1] = cornerIndex.toShort()
                                        indexItems[triangleOffset + 2] = (cornerIndex + 1).toShort()
                                        triangleOffset += 3
                                    }
                                    index = (index + pointCount).toShort()
                                }
                                p++
                                continue
                            }
                            // Unchanged triangle: its three vertices are copied with color and
                            // original UVs (15 floats), and one triangle is indexed.
                            val target = clippedVertices.setSize(15 + vertexOffset)
                            target[vertexOffset] = x1
                            target[vertexOffset + 1] = y1
                            target[vertexOffset + 2] = packedColor
                            target[vertexOffset + 3] = u1
                            target[vertexOffset + 4] = v1
                            target[vertexOffset + 5] = x2
                            target[vertexOffset + 6] = y2
                            target[vertexOffset + 7] = packedColor
                            target[vertexOffset + 8] = u2
                            target[vertexOffset + 9] = v2
                            target[vertexOffset + 10] = x3
                            target[vertexOffset + 11] = y3
                            target[vertexOffset + 12] = packedColor
                            target[vertexOffset + 13] = u3
                            target[vertexOffset + 14] = v3
                            val triangleOffset = clippedTriangles.size
                            val indexItems = clippedTriangles.setSize(triangleOffset + 3)
                            indexItems[triangleOffset] = index
                            indexItems[triangleOffset + 1] = (index + 1).toShort()
                            indexItems[triangleOffset + 2] = (index + 2).toShort()
                            index = (index + 3).toShort()
                            break
                        }
                        t += 3
                    }
                    // One draw call per slot, covering everything clipped for it.
                    batch.drawTriangles(texture, clippedVertices.items, clippedVertices.size, clippedTriangles.items, clippedTriangles.size)
                } else {
                    // Fills floats 2, 3 and 4 of each 5-float vertex with color and UVs; e.g.
                    // vertex 1 spans floats 5 to 9 and takes uvs[2] and uvs[3].
                    var uvIndex = 0
                    var v = 2
                    while (v < vertexCount) {
                        vertices!![v] = packedColor
                        vertices[v + 1] = uvs!![uvIndex]
                        vertices[v + 2] = uvs[uvIndex + 1]
                        v += 5
                        uvIndex += 2
                    }
                    batch.drawTriangles(texture, vertices!!, vertexCount, triangles!!, triangles.size)
                }
            } else {
                // Nothing was drawn, so the previous mode is kept for the next slot's comparison.
                blendMode = lastBlendMode
            }
            // A clip ends after the slot whose data matches the clip's endData has been drawn, so
            // that slot is still clipped.
            val activeClip = clipper.clipAttachment as MeshAttachment?
            if (activeClip != null && activeClip.endData === slotData) {
                clipper.clipEnd()
            }
            lastBlendMode = blendMode
        }
        // Ends any clip left open when the draw order runs out before its end slot.
        clipper.clipEnd()
    }
}
