/*
 * Paints a view's background from a BackgroundSettings: a placeholder first, then the main color,
 * gradient or image. Each source becomes a Drawable that goes to applyDrawable, which sets its
 * alpha and bounds and then either assigns it or fades it in. Two AtomicBoolean fields order the
 * work: placeholderApplied lets the placeholder be tried once, and backgroundApplied latches after
 * the first vital draw so that later draws are dropped. The fields are typed Any and take other
 * roles by constructor: mode 1 fills them with buffers for the clipping accessors and reset, and
 * readConsent stores IAB consent values from SharedPreferences in them. ensureCounterClockwise
 * reorders a flat point buffer by its signed area.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class BackgroundLoader {
    companion object {

        /**
         * Every key in this array has a branch in readConsent, and readConsent ignores any key
         * outside it.
         */
        @JvmField
        val IAB_CONSENT_KEYS = arrayOf(
            "IABConsent_SubjectToGDPR",
            "IABTCF_gdprApplies",
            "IABConsent_ConsentString",
            "IABTCF_TCString",
            "IABUSPrivacy_String",
            "IABGPP_HDR_GppString",
            "IABGPP_GppSID"
        )

        /**
         * Builds a GradientShapeDrawable from the gradient's colors, type and direction and hands
         * it to applyDrawable as a vital draw, so it can latch backgroundApplied.
         */
        @JvmStatic
        fun applyGradient(
            gradient: InsetsCallback,
            bl: BackgroundLoader,
            border: BorderSpec?,
            view: View,
            cornerRadius: Int?,
            transition: TransitionSpec?
        ) {
            val ctx = bl.context as Context

            val type = gradient.type as GradientType
            val gradientType = when (type) {
                GradientType.Linear -> 0
                GradientType.Radial -> 1
                GradientType.Sweep -> 2
            }

            val orientation = when (gradient.direction as GradientDirection) {
                GradientDirection.LeftToRight -> GradientOrientation.LEFT_RIGHT
                GradientDirection.TopToBottom -> GradientOrientation.TOP_BOTTOM
                GradientDirection.RightToLeft -> GradientOrientation.RIGHT_LEFT
                GradientDirection.BottomToTop -> GradientOrientation.BOTTOM_TOP
            }

            val strokeColor = gradient.colors as List<Int>

            val sz = GradientShapeDrawable(
                GradientState(
                    orientation,
                    strokeColor.toIntArray()
                )
            )
            sz.state.gradientType = gradientType
            sz.gradientDirty = true
            sz.invalidateSelf()
            // Only radial gradients get a radius: 0.5 with radius type 2. The drawable is then
            // marked dirty and invalidated again so the new radius is used.
            if (type == GradientType.Radial) {
                val state = sz.state
                state.gradientRadius = 0.5f
                state.gradientRadiusType = 2
                sz.gradientDirty = true
                sz.invalidateSelf()
            }

            if (cornerRadius != null) {
                sz.setCornerRadius(cornerRadius)
            }

            if (border != null) {
                val i = border.width
                GradientShapeDrawable.applyStroke(sz, i, border.color)
                // The border insets the content by its width, with the top reduced and the bottom
                // increased by 2dp. For example, width 6 at density 2 gives padding 6, 2, 6, 10.
                view.setPadding(i, i - ctx.dpToPx(2f), i, i + ctx.dpToPx(2f))
            }
            bl.applyDrawable(view, true, sz, transition)
        }

        /**
         * Every branch draws as non-vital (false), so a placeholder never latches
         * backgroundApplied and the main background can still replace it.
         */
        @JvmStatic
        fun applyPlaceholder(
            bl: BackgroundLoader,
            assetsHolder: Any,
            view: View,
            placeholder: RemindPasswordCallback,
            cornerRadius: Int?,
            border: BorderSpec?
        ) {
            when (val source = placeholder.source as PlaceholderSource) {
                is PresetPlaceholder -> {
                    val name = source.name
                    // A null or empty preset name passes null to the decoder, and applyBitmap
                    // returns without drawing whenever the decoded bitmap is null.
                    bl.applyBitmap(
                        view,
                        false,
                        BitmapDecoder.decode(
                            if (name != null && name.length > 0) BitmapDecoder.presets[name] else null
                        ),
                        null,
                        cornerRadius,
                        border
                    )
                }

                is ColorPlaceholder -> {
                    bl.applyColor(view, false, source.color, cornerRadius, border, null)
                }

                is ImagePlaceholder -> {
                    bl.applyImageSource(assetsHolder, view, false, source.image, cornerRadius, border)
                }
            }
        }


        /**
         * Applies the placeholder, then the main background. runCatching swallows exceptions from
         * either, so a failing placeholder does not stop the main background.
         */
        @JvmStatic
        fun loadImage(
            bl: BackgroundLoader,
            assetsHolder: Any,
            view: View,
            cornerRadius: Int? = null,
            border: BorderSpec? = null,
            useDefaultBackground: Boolean = true,
            transition: TransitionSpec? = null
        ) {
            val settings = bl.background as BackgroundSettings

            // compareAndSet lets only the first call on this loader try the placeholder, even when
            // the settings have none or it throws.
            if ((bl.placeholderApplied as AtomicBoolean).compareAndSet(false, true)) {
                settings.placeholder?.let {
                    runCatching {
                        applyPlaceholder(
                            bl,
                            assetsHolder,
                            view,
                            it,
                            cornerRadius,
                            border
                        )
                    }
                }
            }

            // The main source runs only when useDefaultBackground differs from settings.deferred.
            // With deferred false, only a call passing true applies it; with deferred true, only a
            // call passing false does.
            if (useDefaultBackground && !settings.deferred || !useDefaultBackground && settings.deferred) {
                settings.source?.let {
                    runCatching {
                        when (it) {
                            is ColorBackground -> bl.applyColor(
                                view,
                                true,
                                it.color,
                                cornerRadius,
                                border,
                                transition
                            )

                            is ImageBackground -> bl.applyImageSource(
                                assetsHolder,
                                view,
                                true,
                                it.image,
                                cornerRadius,
                                border
                            )
                        }
                    }
                }
            }
        }

        /**
         * Fills with one color: gradient colors are cleared, a solid ColorStateList is set,
         * opacity is recomputed and the paint color is set. Corners and border are then handled as
         * in applyGradient, and isVital is passed through to applyDrawable.
         */
        @JvmStatic
        fun applySolidColor(
            view: View,
            bl: BackgroundLoader,
            cornerRadius: Int?,
            border: BorderSpec?,
            transition: TransitionSpec?,
            isVital: Boolean,
            color: Int
        ) {
            val ctx = bl.context as Context

            val sz = GradientShapeDrawable()
            val state = sz.state
            val colors = ColorStateList.valueOf(color)
            state.gradientColors = null
            state.solidColors = colors
            state.computeOpacity()
            sz.fillPaint.color = color
            sz.invalidateSelf()

            if (cornerRadius != null) {
                sz.setCornerRadius(cornerRadius)
            }

            if (border != null) {
                val i = border.width
                GradientShapeDrawable.applyStroke(sz, i, border.color)
                view.setPadding(i, i - ctx.dpToPx(2f), i, i + ctx.dpToPx(2f))
            }

            bl.applyDrawable(view, isVital, sz, transition)
        }

        // Reverses the order of the (x, y) points when their signed area is not negative.
        @JvmStatic
        fun makeClockwise(weightBuffer: WeightBuffer) = ensureCounterClockwise(weightBuffer)

        /**
         * sum is twice the signed area by the shoelace formula, starting with the closing edge
         * from the last point to the first, so the buffer needs at least one (x, y) pair. For
         * example, (0,0),(1,0),(1,1),(0,1) with size 8 gives 0+0+1+1 = 2, so the points are
         * reversed to (0,1),(1,1),(1,0),(0,0).
         */
        @JvmStatic
        fun ensureCounterClockwise(weightBuffer: WeightBuffer) {
            val buffer = weightBuffer.data
            val count = weightBuffer.size
            var sum = (buffer[count - 2] * buffer[1] - buffer[0] * buffer[count - 1])
            var j = 0
            // j stops below count - 3 so each step can read the pair at j and the pair after it;
            // for 4 points j is 0, 2 and 4.
            while (j < count - 3) {
                val x0 = buffer[j]
                val y0 = buffer[j + 1]
                val x1 = buffer[j + 2]
                val y1 = buffer[j + 3]
                sum += (x0 * y1 - x1 * y0)
                j += 2
            }
            if (sum < 0) return
            var a = 0
            // a moves forward and b moves back in pair steps, swapping whole (x, y) pairs. With 3
            // points (size 6) a is 0 and then 2, and the second step swaps the middle pair with
            // itself.
            while (a < count shr 1) {
                val tmpX = buffer[a]
                val tmpY = buffer[a + 1]
                val b = count - 2 - a
                val c = b + 1
                buffer[a] = buffer[b]
                buffer[a + 1] = buffer[c]
                buffer[b] = tmpX
                buffer[c] = tmpY
                a += 2
            }
        }
    }

    /**
     * Sets up the background-loader role: the context, the image repository, the settings, fresh
     * unset flags and the ExtractionSettings that applyColor reads.
     */
    constructor(
        background: BackgroundSettings,
        repository: DebugState,
        context: Context
    ) {
        this.context = context
        this.repository = repository
        this.background = background
        this.backgroundApplied = AtomicBoolean(false)
        this.placeholderApplied = AtomicBoolean(false)
        this.stateHolder = ExtractionSettings()
        this.animationStarted = AtomicBoolean(false)
    }

    /**
     * Each field is typed Any because each constructor and readConsent store different types in
     * it, so every use casts to the type its role expects.
     */
    @JvmField
    val context: Any
    @JvmField
    var repository: Any? = null
    @JvmField
    var backgroundApplied: Any? = null
    @JvmField
    var placeholderApplied: Any? = null
    @JvmField
    var stateHolder: Any? = null
    @JvmField
    var background: Any? = null
    @JvmField
    var animator: Any? = null
    @JvmField
    var animationStarted: Any? = null


    /**
     * Mode 1 fills the fields with buffers for the clip accessors below. Any other mode sets only
     * context, to a PrefsChangeListener bound to this loader, and leaves the rest null until
     * readConsent fills them.
     */
    constructor(
        mode: Int
    ) {
        when (mode) {
            1 -> {
                this.context = TaskList()
                this.repository = WeightBuffer()
                this.background = WeightBuffer(128, 0)
                this.backgroundApplied = WeightBuffer(128, 0)
                this.placeholderApplied = ShortList(128)
                this.stateHolder = WeightBuffer()
            }

            else -> this.context = PrefsChangeListener(this)
        }
    }

    /**
     * A solid or gradient color applies at once unless color.animated is set. When it is set, a
     * MeanBackgroundExtractionTask goes to the executor held in stateHolder with an extraction
     * config and two callbacks: one draws the configured look and one draws from a value the task
     * passes in.
     */
    fun applyColor(
        view: View,
        isVital: Boolean,
        color: ColorSpec,
        cornerRadius: Int?,
        border: BorderSpec?,
        transition: TransitionSpec?
    ) {
        val meshData = stateHolder as ExtractionSettings
        val animated = color.animated
        when (val value = color.value) {
            is SolidColor -> {
                val newColor = value.color
                val applySolid = {
                    applySolidColor(view, this, cornerRadius, border, transition, isVital, newColor)
                }

                if (animated) {
                    // The task's value must be an Int; it is drawn in place of newColor.
                    val applyWithBackground = { extractedColor: Any? ->
                        applySolidColor(view, this, cornerRadius, border, transition, isVital, extractedColor as Int)
                    }
                    // The same dispatcher value goes both into the extraction config and into the
                    // task.
                    val readStore = meshData.dispatcher as NumberConverter
                    val loaderExecutor =
                        (meshData.executor as NumberConverter).value as TaskExecutor<*>
                    (loaderExecutor as BaseTaskExecutor).submit(
                        MeanBackgroundExtractionTask(
                            view,
                            SolidColorExtraction(
                                (meshData.viewFinder
                                        as NumberConverter).value
                                        as AdViewFinder,
                                (meshData.sampler as NumberConverter).value
                                        as ColorSampler,
                                meshData.primaryFor(newColor),
                                meshData.secondaryFor(newColor),
                                readStore.value
                                        as ExtractionDispatcher
                            ),
                            readStore.value
                                    as ExtractionDispatcher, applySolid, applyWithBackground
                        )
                    )
                } else {
                    applySolid.invoke()
                }
            }

            is GradientColor -> {
                val nearbyDrawableInfo = value.gradient

                val applyGradient = {
                    BackgroundLoader.applyGradient(
                        nearbyDrawableInfo,
                        this,
                        border,
                        view,
                        cornerRadius,
                        transition
                    )
                }
                if (animated) {
                    // Unlike the solid case, the callback with an argument ignores its value and
                    // draws the same gradient. Extraction here is seeded with Color.BLACK rather
                    // than a configured color.
                    val applyGradientBlocking = { _: Any? ->
                        BackgroundLoader.applyGradient(
                            nearbyDrawableInfo,
                            this,
                            border,
                            view,
                            cornerRadius,
                            transition
                        )
                    }
                    val readStore = meshData.dispatcher as NumberConverter
                    val loaderExecutor =
                        (meshData.executor as NumberConverter).value as TaskExecutor<*>
                    (loaderExecutor as BaseTaskExecutor).submit(
                        MeanBackgroundExtractionTask(
                            view,
                            GradientColorExtraction(
                                (meshData.viewFinder as NumberConverter).value as AdViewFinder,
                                (meshData.sampler as NumberConverter).value as ColorSampler,
                                meshData.primaryFor(Color.BLACK),
                                meshData.topic as MessagingTopic,
                                meshData.secondaryFor(Color.BLACK),
                                readStore.value as ExtractionDispatcher
                            ),
                            readStore.value as ExtractionDispatcher,
                            applyGradient,
                            applyGradientBlocking
                        )
                    )
                } else {
                    applyGradient.invoke()
                }
            }
        }
    }

    /**
     * compareAndSet(false, isVital) returns early only once backgroundApplied is true. A non-vital
     * draw leaves it false, so placeholders keep drawing until a vital draw sets it; after that
     * every draw, vital or not, is dropped. For example, a placeholder draws, then an image
     * (vital) draws and latches, and a late placeholder then returns here.
     */
    fun applyDrawable(
        view: View,
        isVital: Boolean,
        drawable: Drawable,
        transition: TransitionSpec?
    ) {
        if (!(this.backgroundApplied as AtomicBoolean).compareAndSet(
                false,
                isVital
            )
        ) {
            return
        }
        // The settings alpha is scaled to 0..255 and truncated: 0.5 gives 127.5 and then 127.
        drawable.alpha = ((this.background as BackgroundSettings).alpha * 255f / 1f).toInt()
        // Bounds follow the view's current size, which is 0 by 0 before layout.
        drawable.setBounds(0, 0, view.width, view.height)
        val duration = transition?.duration ?: -1L
        // A fade runs only with a positive duration on a laid-out view; otherwise the drawable is
        // assigned at once.
        if (duration > 0 && view.isLaidOut) {
            // A fade still running from an earlier draw is stopped before this drawable is shown.
            cancelAnimation()
            // animationStarted allows one fade per loader; later draws with a duration take the
            // else branch and are assigned directly.
            if ((animationStarted as AtomicBoolean)
                    .compareAndSet(false, true)
            ) {
                // The listener gets the view only through a weak reference, so the running
                // animator does not keep the view reachable.
                val weakReference = WeakReference(view)
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    setDuration(duration)
                    setInterpolator(transition!!.interpolator)
                    // The update listener replaces the settings alpha with the animated fraction
                    // times 255: a fraction of 0.4 gives 102.
                    addUpdateListener { animation ->
                        val alpha =
                            ((animation.animatedValue as Float) * 255 / 1).toInt()
                        drawable.alpha = alpha
                    }
                    addListener(
                        BackgroundAnimatorListener(
                            weakReference,
                            drawable,
                            false,
                            4
                        )
                    )
                }
                // The animator is kept so cancelAnimation can stop it.
                this.animator = animator
                animator.start()
            } else {
                view.background = drawable
            }
        } else {
            view.background = drawable
        }
    }

    /**
     * Handles one changed preference key and stores its value in a field, with a type that depends
     * on the key. Null or empty keys, and keys with no branch, leave every field unchanged.
     */
    fun readConsent(sharedPreferences: SharedPreferences, key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        when (key) {
            "IABTCF_gdprApplies" -> {
                // A missing value reads as -1: 1 gives true, 0 gives false and anything else gives
                // null, so background holds a nullable Boolean.
                val gdpr = LoaderUtils.readInt(
                    sharedPreferences,
                    "IABTCF_gdprApplies",
                    -1
                )
                if (gdpr == 1) {
                    background = true
                } else {
                    if (gdpr == 0) {
                        background = false
                    } else {
                        background = null
                    }
                }
            }

            "IABTCF_TCString" -> this.placeholderApplied =
                LoaderUtils.readString(
                    sharedPreferences,
                    "IABTCF_TCString"
                )

            "IABGPP_HDR_GppString" -> this.animationStarted =
                LoaderUtils.readString(
                    sharedPreferences,
                    "IABGPP_HDR_GppString"
                )

            "IABConsent_ConsentString" -> this.backgroundApplied =
                LoaderUtils.readString(
                    sharedPreferences,
                    "IABConsent_ConsentString"
                )

            "IABGPP_GppSID" -> {
                // The ids are joined by "_". For "2_7_x_" the trailing empty part is dropped, "x"
                // fails toInt and is skipped, and the list is [2, 7]; empty middle parts, as in
                // "2__7", are skipped too.
                val sidString =
                    LoaderUtils.readString(
                        sharedPreferences,
                        "IABGPP_GppSID"
                    )
                // A missing or empty string sets animator to null, not to an empty list.
                if (TextUtils.isEmpty(sidString)) {
                    animator = null
                    return
                }
                try {
                    val parts = sidString!!.split("_").dropLastWhile { it.isEmpty() }
                    if (parts.isEmpty()) {
                        animator = null
                        return
                    }
                    val newList = ArrayList<Int>()
                    for (strId in parts) {
                        val id: Int? = if (!TextUtils.isEmpty(strId)) {
                            try {
                                strId.toInt()
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        id?.let { newList.add(it) }
                    }
                    animator = newList
                } catch (e: Throwable) {
                    // Any other failure is logged and clears the list to null.
                    AdsLogger.logThrowable(e)
                    animator = null
                }
            }

            "IABUSPrivacy_String" -> this.stateHolder = LoaderUtils.readString(
                sharedPreferences,
                "IABUSPrivacy_String"
            )
            "IABConsent_SubjectToGDPR" -> this.repository =
                LoaderUtils.readString(
                    sharedPreferences,
                    "IABConsent_SubjectToGDPR"
                )?.equals("1")
        }
    }

    /**
     * Inline images are decoded on the spot. Remote ones are requested through the repository with
     * a BitmapLoadedCallback that carries this loader, the view, the vital flag, the scale, the
     * radius and the border.
     */
    fun applyImageSource(
        assetsHolder: Any,
        view: View,
        isVital: Boolean,
        image: ActionCallback2,
        cornerRadius: Int?,
        border: BorderSpec?
    ) {
        val scaleType = image.scale as ImageScale?
        val decodedImageSource = image.source as RemindPasswordCallback
        when (val callback = decodedImageSource.source as HtmlSource) {
            is InlineImage -> {
                val decodedBitmap = BitmapDecoder.decode(callback.data)
                applyBitmap(
                    view,
                    isVital,
                    decodedBitmap,
                    scaleType,
                    cornerRadius,
                    border
                )
            }

            is RemoteImage -> {
                val imageReference = ParcelUtils.parseImageReference(callback.url)
                // A url that does not parse to a reference draws nothing and leaves
                // backgroundApplied unchanged.
                if (imageReference != null) {
                    (repository as DebugState).requestImage(
                        imageReference,
                        assetsHolder,
                        BitmapLoadedCallback(
                            this,
                            view,
                            isVital,
                            scaleType,
                            cornerRadius,
                            border
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps the bitmap in a RoundedImageDrawable with scale, corners and border, then passes it to
     * applyDrawable with no transition, so a bitmap is never faded in.
     */
    fun applyBitmap(
        view: View,
        isVital: Boolean,
        bitmap: Bitmap?,
        scale: ImageScale?,
        cornerRadius: Int?,
        border: BorderSpec?
    ) {
        val ctx = context as Context
        bitmap ?: return
        // Auto and null fall back to RoundedImageDrawable.DEFAULT_SCALE_TYPE, and bounds are
        // reconfigured only when the scale type changes.
        val scaleType = when (scale) {
            null, ImageScale.Auto -> null
            ImageScale.Stretch -> ImageView.ScaleType.FIT_XY
            ImageScale.Crop -> ImageView.ScaleType.CENTER_CROP
            ImageScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
        }
        val drawable = RoundedImageDrawable(bitmap)
        val resolvedScaleType = scaleType ?: RoundedImageDrawable.DEFAULT_SCALE_TYPE
        if (drawable.scaleType != resolvedScaleType) {
            drawable.scaleType = resolvedScaleType
            drawable.configureBounds()
        }
        // All four corners get the same positive value, so the set holds one radius and every
        // corner is rounded: cornerRadius 12 gives radius 12f with all four cornersRounded true. A
        // null, zero or negative radius leaves the corners untouched.
        if (cornerRadius != null && cornerRadius > 0) {
            val values = cornerRadius.toFloat()
            val set = HashSet<Float>(4)
            set.run {
                add(values)
                add(values)
                add(values)
                add(values)
            }
            set.remove(0f)
            if (set.size <= 1) {
                val valueRadii = if (set.isEmpty()) {
                    0f
                } else {
                    set.iterator().next().toFloat()
                }
                if (!java.lang.Float.isInfinite(valueRadii) && !java.lang.Float.isNaN(
                        valueRadii
                    )
                    && valueRadii >= 0f
                ) {
                    drawable.cornerRadius = valueRadii
                    val corners = drawable.cornersRounded
                    corners[0] = values > 0f
                    corners[1] = values > 0f
                    corners[2] = values > 0f
                    corners[3] = values > 0f
                }
            }
        }
        if (border != null) {
            val width = border.width
            val strokeWidth = width.toFloat()
            drawable.borderWidth = strokeWidth
            val borderPaint = drawable.borderPaint
            borderPaint.strokeWidth = strokeWidth
            val colors = ColorStateList.valueOf(border.color) ?: ColorStateList.valueOf(0)
            drawable.borderColors = colors
            // The paint takes the border color resolved for the drawable's current state, and the
            // padding follows the same rule as the gradient border.
            borderPaint.color = colors.getColorForState(drawable.state, 0)
            view.setPadding(
                width,
                width - ctx.dpToPx(2f),
                width,
                width + ctx.dpToPx(2f)
            )
        }
        applyDrawable(view, isVital, drawable, null)
    }

    /**
     * Stops the held animator and removes its listeners, then clears the field; with no animator
     * held, it only sets the field to null.
     */
    fun cancelAnimation() {
        (animator as ValueAnimator?)?.apply {
            cancel()
            removeAllListeners()
        }
        animator = null
    }

    // Mode 1 is the clipper of VastPlayerState's draw, which reads these fields under the names of
    // their roles there.
    var clipAttachment: Any?
        get() = animationStarted
        set(value) { animationStarted = value }
    var clippingPolygons: Any?
        get() = animator
        set(value) { animator = value }
    val triangulator: Any get() = context
    val clippingPolygon: Any? get() = repository
    val clipOutput: Any? get() = background
    val clippedVertices: Any? get() = backgroundApplied
    val clippedTriangles: Any? get() = placeholderApplied
    val scratch: Any? get() = stateHolder

    // Ends clipping: the clip attachment and its buffers are cleared.
    fun clipEnd() = reset()

    /**
     * Returns at once when there is no clip attachment. Otherwise it drops the attachment and the
     * polygon list and sets the sizes of the vertex, triangle and polygon buffers to 0 without
     * replacing those buffer objects.
     */
    fun reset() {
        if ((animationStarted as VertexSource?) == null) {
            return
        }
        animationStarted = null
        animator = null
        (backgroundApplied as WeightBuffer).size = 0
        (placeholderApplied as ShortList).size = 0
        (repository as WeightBuffer).size = 0
    }
}
