/*
 * Serves several unrelated roles from one class: a pixmap handle, a comma-separated int writer, a
 * writer facade, a toolbar menu callback, a view animator, a rating-dialog result consumer and a
 * billing event logger. Each constructor stores one object in target, and each method casts target
 * to the type its role needs. A method called on an instance built for another role therefore
 * fails at the cast. The single boolean disposed has a role-specific meaning: released pixmap,
 * separator skip, re-entrancy guard, store-launch choice, zero alpha or failed logger
 * initialization.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkh
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.RateAppDialog
import com.renlano.client.android.services.userprofile.IOperationResult
import java.nio.ByteBuffer

class PixmapWrapper : ProtoFieldWriter, ReadyConsumer, MenuPanelCallback, VisibilityAnimator {
    @JvmField
    var disposed = false
    /**
     * Stays null only with the no-argument constructor; every role method casts it without a null
     * check.
     */
    @JvmField
    var target: Any? = null

    /**
     * Methods that cast target succeed only if source is also of the type they expect.
     */
    constructor(source: ContentSource, flag: Boolean) {
        disposed = flag
        target = source
    }

    /**
     * Uses disposed as a re-entrancy guard. A nested close that arrives while the action menu is
     * closing returns at once, and the flag is cleared after the window callback is told.
     */
    override fun onPanelClosed(pP: MenuModel, menu: Boolean) {
        val host = target as ToolbarMenuHost
        if (disposed) {
            return
        }
        disposed = true
        // Any link in this chain may be null; the menu-closing steps are then skipped, but the
        // window callback is still notified.
        val actionMenuView = host.decorToolbar.a.b
        if (actionMenuView != null) {
            val presenter = actionMenuView.u
            if (presenter != null) {
                presenter.j()
                val popupCloser = presenter.u
                // The popup is dismissed only while it is showing.
                if (popupCloser != null && popupCloser.isShowing()) {
                    popupCloser.popup.dismiss()
                }
            }
        }
        // Uses the same feature id as onPanelOpened, so the window callback sees a matching open
        // and close.
        host.windowCallback.onPanelClosed(108, pP)
        disposed = false
    }

    /**
     * For event ordinal 0, the start is the configured resting pose: appearance alpha (or 1 when
     * unset) and the layout offsets converted from dp. For ordinal 1, it is the animated pose
     * computed with the spec's direction reversed.
     */
    override fun computeStartState(view: View, eventType: VisibilityEvent): AdAnimationValues {
        val config = target as AnimationConfig

        val layout = config.layout
        return when (eventType.ordinal) {
            0 -> {
                val alpha = config.appearance.alpha?.toFloat() ?: 1f
                val translationX = PxConversions.dpToPx(view.context, layout.offsetX)
                val translationY = PxConversions.dpToPx(view.context, layout.offsetY)
                AdAnimationValues(alpha, translationX, translationY)
            }
            1 -> {
                val spec = config.animations[eventType] as AnimationSpec?
                val type = spec?.type
                // Without a spec, both type and direction are null, which makes
                // computeAnimatedState fall back to the view's current values. A spec without a
                // direction defaults to Left before being reversed.
                val direction = if (spec != null) (spec.direction ?: SlideDirection.Left).opposite() else null
                computeAnimatedState(view, layout, type, direction)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * For ordinal 0, ends at the animated pose in the spec's own direction. For ordinal 1, ends at
     * the view's current translation and alpha.
     */
    override fun computeEndState(view: View, eventType: VisibilityEvent): AdAnimationValues {
        val config = target as AnimationConfig
        return when (eventType.ordinal) {
            0 -> {
                val spec = config.animations[eventType] as AnimationSpec?
                val layout = config.layout
                val type = spec?.type
                val direction = if (spec != null) spec.direction ?: SlideDirection.Left else null
                computeAnimatedState(view, layout, type, direction)
            }
            1 -> captureTranslation(view)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Keeps the view's current translation. Alpha is forced to 0 while disposed is set and
     * otherwise kept as it is.
     */
    fun captureTranslation(view: View): AdAnimationValues {
        return AdAnimationValues(
            if (disposed) 0f else view.alpha,
            view.translationX,
            view.translationY,
        )
    }

    /**
     * Type ordinal 0 fades to alpha 0 in place. Ordinal 1 slides, placing the view relative to its
     * container along the direction. A null or any other type keeps the current values.
     */
    fun computeAnimatedState(view: View, layout: LayoutSpec, type: TransitionType?, direction: SlideDirection?): AdAnimationValues {
        return when (type?.ordinal) {
            0 -> AdAnimationValues(
                0f,
                view.translationX,
                view.translationY,
            )
            1 -> {
                // A slide with no direction has no target, so the current values are used.
                if (direction == null) {
                    return captureTranslation(view)
                }
                val context: Context = view.context
                val parent = view.parent as? View

                val topAnchor = layout.topAnchor
                val bottomAnchor = layout.bottomAnchor
                val centerVerticalAnchor = layout.centerVerticalAnchor

                val startAnchor = layout.startAnchor
                val endAnchor = layout.endAnchor
                val centerHorizontalAnchor = layout.centerHorizontalAnchor

                val marginStart = PxConversions.dpToPx(context, layout.marginStart)
                val marginEnd = PxConversions.dpToPx(context, layout.marginEnd)
                val marginTop = PxConversions.dpToPx(context, layout.marginTop)
                val marginBottom = PxConversions.dpToPx(context, layout.marginBottom)
                val width = PxConversions.dpToPx(context, layout.width)
                val height = PxConversions.dpToPx(context, layout.height)

                // measure the parent once so the view gets a size it can slide by
                if ((width <= 0 || height <= 0) && (view.measuredWidth == 0 || view.measuredHeight == 0)) {
                    // The view is made visible only for the measure call, and its earlier
                    // visibility is restored afterwards.
                    val visibility = view.visibility
                    view.visibility = View.VISIBLE
                    parent?.let {
                        // The parent is measured again at its own current size with exact specs,
                        // so its size stays as it was.
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                it.measuredWidth,
                                View.MeasureSpec.EXACTLY,
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                it.measuredHeight,
                                View.MeasureSpec.EXACTLY,
                            ),
                        )
                    }
                    view.visibility = visibility
                }

                val toFloat = width.toFloat()
                // A non-positive layout width falls back to the measured width. For example, width
                // 0 dp with a measured width of 300 px gives a baseWidth of 300.
                val rFloat = if (toFloat > 0f) {
                    toFloat
                } else {
                    null
                }
                val baseWidth = rFloat ?: view.measuredWidth.toFloat()

                val toFloat2 = height.toFloat()
                val rFloat2 = if (toFloat2 > 0f) {
                    toFloat2
                } else {
                    null
                }
                val baseHeight = rFloat2 ?: view.measuredHeight.toFloat()

                var defaultX = PxConversions.dpToPx(context, layout.offsetX)
                var defaultY = PxConversions.dpToPx(context, layout.offsetY)

                // Without a parent, the container size is taken to be the view's own size.
                val containerWidth = parent?.measuredWidth?.toFloat() ?: baseWidth
                val containerHeight = parent?.measuredHeight?.toFloat() ?: baseHeight

                // Direction ordinals 0 and 1 change only X, and ordinals 2 and 3 change only Y.
                // The other axis keeps its configured offset.
                when (direction.ordinal) {
                    0 -> {
                        // The first non-null horizontal anchor decides the alignment. Only
                        // alignment ordinals 0 to 2 are handled here; any other value, or no
                        // anchor, leaves defaultX at the offset.
                        val xAnchor = startAnchor ?: endAnchor ?: centerHorizontalAnchor
                        when ((xAnchor?.alignment as Alignment?)?.ordinal) {
                            // For example, a container 1080 px wide with marginStart 32 px gives
                            // defaultX 1048. The centre case with baseWidth 200 px gives (1080 +
                            // 200) / 2 = 640.
                            0 -> defaultX = containerWidth - marginStart
                            1 -> defaultX = baseWidth - marginEnd
                            2 -> defaultX = (containerWidth + baseWidth) / 2
                        }
                    }
                    1 -> {
                        val xAnchor = startAnchor ?: endAnchor ?: centerHorizontalAnchor
                        when ((xAnchor?.alignment as Alignment?)?.ordinal) {
                            // Negative values place the view on the other side. The centre case
                            // with the same numbers gives -640.
                            0 -> defaultX = -baseWidth - marginStart
                            1 -> defaultX = -containerWidth - marginEnd
                            2 -> defaultX = -(containerWidth + baseWidth) / 2
                        }
                    }
                }

                when (direction.ordinal) {
                    2 -> {
                        val yAnchor = topAnchor ?: bottomAnchor ?: centerVerticalAnchor
                        // Vertical alignments use ordinals 3 to 5; any other alignment reaching
                        // this branch leaves defaultY unchanged.
                        when ((yAnchor?.alignment as Alignment?)?.ordinal) {
                            3 -> defaultY = containerHeight - marginTop
                            4 -> defaultY = baseHeight - marginBottom
                            5 -> defaultY = (containerHeight + baseHeight) / 2f
                        }
                    }
                    3 -> {
                        val yAnchor = topAnchor ?: bottomAnchor ?: centerVerticalAnchor
                        when ((yAnchor?.alignment as Alignment?)?.ordinal) {
                            3 -> defaultY = -baseHeight - marginTop
                            4 -> defaultY = -containerHeight + marginBottom
                            5 -> defaultY = -(containerHeight + baseHeight) / 2f
                        }
                    }
                }

                // Alpha is kept as it is, so a slide changes only position.
                AdAnimationValues(
                    view.alpha,
                    defaultX,
                    defaultY,
                )
            }
            else -> captureTranslation(view)
        }
    }

    /**
     * A second dispose only logs a message, so b() runs at most once while the flag stays set.
     */
    fun dispose() {
        if (disposed) {
            ExecutorProvider.app.log("Pixmap", "Pixmap already disposed!")
        } else {
            (target as Gdx2DPixmap).b()
            disposed = true
        }
    }

    fun getGlFormat(): Int {
        // Values 1 to 4 all give GL_UNSIGNED_BYTE, and only 5 and 6 get their own types. Any other
        // value throws with the value in the message.
        val format = (target as Gdx2DPixmap).d
        return if (format == 1) {
            GL20.GL_UNSIGNED_BYTE
        } else if (format == 2) {
            GL20.GL_UNSIGNED_BYTE
        } else if (format == 3) {
            GL20.GL_UNSIGNED_BYTE
        } else if (format == 4) {
            GL20.GL_UNSIGNED_BYTE
        } else if (format == 5) {
            GL20.GL_UNSIGNED_SHORT_5_6_5
        } else if (format == 6) {
            32819
        } else {
            throw ParsingRuntimeException(StringFormat.appendInt(format, "unknown format: "))
        }
    }

    fun getPixels(): ByteBuffer {
        // Refuses access once dispose has run; otherwise the pixmap's buffer e is returned.
        if (disposed) {
            throw ParsingRuntimeException("Pixmap already disposed")
        }
        return (target as Gdx2DPixmap).e
    }

    /**
     * Builds a comma-separated list in the StringBuilder. While disposed is set, the separator is
     * skipped once and the flag is cleared. So after skipNextSeparator, writing 3 then 5 gives "3,
     * 5".
     */
    override fun writeField(fieldAccessor: QueueFileInputStream?, value: Int) {
        val sb = target as StringBuilder
        if (disposed) {
            disposed = false
        } else {
            sb.append(", ")
        }
        sb.append(value)
    }

    constructor(writer: OutputWriter) {
        disposed = true
        target = writer
    }

    /**
     * Makes the next writeField omit its leading separator.
     */
    fun skipNextSeparator() {
        disposed = true
    }

    /**
     * Forwards the open to the window callback and always reports the panel as handled.
     */
    override fun onPanelOpened(pP: MenuModel): Boolean {
        val host = target as ToolbarMenuHost
        host.windowCallback.onMenuOpened(108, pP)
        return true
    }

    /**
     * Makes the next writeField write the separator again.
     */
    fun clearSkipSeparator() {
        disposed = false
    }

    /**
     * Translates this class's format codes into Gdx2DPixmap codes: 4 becomes 5, 3 becomes 2, 1 and
     * 2 both become 1, 6 becomes 3, 5 becomes 6 and 7 becomes 4. Any other code throws before a
     * pixmap is created.
     */
    constructor(x: Int, y: Int, format: Int) {
        val pixmap = Gdx2DPixmap(
            x,
            y,
            if (format == 4) {
                5
            } else {
                if (format == 3) {
                    2
                } else {
                    if (format == 2) {
                        1
                    } else {
                        if (format == 1) {
                            1
                        } else {
                            if (format == 6) {
                                3
                            } else {
                                if (format == 5) {
                                    6
                                } else {
                                    if (format != 7) {
                                        throw ParsingRuntimeException(
                                            "Unknown Format: " + when {
                                                format == 1 -> "Alpha"
                                                format == 2 -> "Intensity"
                                                format == 3 -> "LuminanceAlpha"
                                                format == 4 -> "RGB565"
                                                format == 5 -> "RGBA4444"
                                                format == 6 -> "RGB888"
                                                format == 7 -> "RGBA8888"
                                                else -> "null"
                                            },
                                        )
                                    }
                                    4
                                }
                            }
                        }
                    }
                }
            },
        )
        target = pixmap
        val defaultColor = RgbaColor.defaultColor
        // clear to fully transparent black
        val channel = 0f.toInt()
        // The four channels are packed into one int with shifts of 24, 16, 8 and 0; with every
        // channel 0, the packed value is 0.
        pixmap.a(channel or (channel shl 24 or (channel shl 16) or (channel shl 8)))
    }

    /**
     * Any failure, including a null file or a read error, is rethrown as ParsingRuntimeException
     * with the file in the message.
     */
    constructor(file: AssetFile?) {
        try {
            val readBytes: ByteArray? = file!!.readBytes()
            target = Gdx2DPixmap(readBytes, readBytes!!.size)
        } catch (e: Exception) {
            throw ParsingRuntimeException("Couldn't load file: $file", e)
        }
    }

    /**
     * Leaves target null and disposed false, so target must be assigned before any role method is
     * used.
     */
    constructor()

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Byte, Short and Int values are widened to Long and all go through writeLong, so they are
     * written the same way as a Long of the same value.
     */
    fun writeByte(value: Byte) {
        (target as OutputWriter).writeLong(value.toLong())
    }

    fun writeChar(s: Char) {
        (target as OutputWriter).writeChar(s)
    }

    fun writeInt(i: Int) {
        (target as OutputWriter).writeLong(i.toLong())
    }

    fun writeLong2(value: Long) {
        (target as OutputWriter).writeLong(value)
    }

    /**
     * Writes the text as given, while writeString goes through writeQuoted.
     */
    fun writeUtf8(v: String) {
        (target as OutputWriter).write(v)
    }

    fun writeShort(value: Short) {
        (target as OutputWriter).writeLong(value.toLong())
    }

    fun writeString(value: String) {
        (target as OutputWriter).writeQuoted(value)
    }

    /**
     * Acts only while the dialog is alive and dismisses it with state loss allowed. The disposed
     * flag then chooses between opening the app's store page and showing a thank-you toast.
     */
    override fun submit(value: Any?) {
        val result = value as IOperationResult?
        val ratingDialog = target as RateAppDialog
        if (ratingDialog.isAlive()) {
            ratingDialog.dismissAllowingStateLoss()
            if (disposed) {
                val activity = ratingDialog.activity
                // If the market-scheme intent cannot be started, any exception falls back to the
                // web store page for the same package. An exception from that fallback is not
                // caught.
                try {
                    val tag = AppUtils.TAG
                    activity!!.startActivityForResult(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.packageName),
                        ),
                        0,
                    )
                } catch (e: Exception) {
                    activity!!.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName),
                        ),
                    )
                }
            } else {
                AppUtils.makeToast(
                    ratingDialog.activity,
                    R.string.app_rate_dialog_thx_toast,
                    1,
                ).show()
            }
        }
    }

    fun onBegin() {
    }

    fun onEnd() {
    }

    fun logBillingEvent(event: zzkh?) {
        // Here disposed marks a failed initialization, as the message says, so events are dropped
        // instead of scheduled.
        if (disposed) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Wraps the event in an envelope with the default category and hands it to the transport.
        // Any Throwable, including a failed cast of target, is caught and reported, so scheduling
        // failures do not reach the caller.
        try {
            val transport = target as ComponentContainer
            val eventEnvelope = EventEnvelope(event, EventCategory.DEFAULT, null)
            val callback = TaskCallback(20)
            transport.schedule(eventEnvelope, callback)
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }
}
