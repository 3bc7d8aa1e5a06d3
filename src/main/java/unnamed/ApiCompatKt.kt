/*
 * Collects top-level helpers the rest of the program calls instead of reaching into platform APIs
 * directly. They cover thin wrappers over Location, Notification, MenuItem, WebView and
 * ViewConfiguration accessors, receiver registration that picks its export flag by SDK level,
 * color and pixel arithmetic, number and JSON conversion, and small device queries such as
 * connection type, keyboard languages and signing-certificate digest. Most functions stand alone.
 * The shared state is the mutable packageName, read by qualifyName and createPackageIntent, and
 * cachedAudioManager, filled by the audioManager getter. The JSON helpers recurse into each other:
 * toJsonObject and toJson build JSONObject and JSONArray trees, and toMap and fromJson turn them
 * back into maps and lists, dropping null entries in both directions.
 */
@file:JvmName("ApiCompatKt")

package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.location.Location
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.MenuItem
import android.view.PixelCopy
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.webkit.WebView
import android.webkit.WebViewClient

import com.explorestack.protobuf.adcom.ConnectionType

import io.bidmachine.rendering.internal.q.a

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Locale

import org.json.JSONObject

// Numbers pass through; text is parsed; anything else converts to null.
private fun numberOf(value: Any): Number? = value as? Number ?: value.toString().trim().toDoubleOrNull()
/**
 * Each converter gives null when the value is neither a Number nor numeric text; text such as "
 * -3.9 " parses to -3.9 and toInt truncates it toward zero, giving -3.
 */
val intConverter: (Any) -> Any? = { numberOf(it)?.toInt() }
val longConverter: (Any) -> Any? = { numberOf(it)?.toLong() }
val floatConverter: (Any) -> Any? = { numberOf(it)?.toFloat() }
val shortConverter: (Any) -> Any? = { numberOf(it)?.toShort() }

fun Location.getVerticalAccuracyMeters(): Float = verticalAccuracyMeters
fun Location.hasVerticalAccuracy(): Boolean = hasVerticalAccuracy()
fun Location.getSpeedAccuracy(): Float = speedAccuracyMetersPerSecond
fun Location.hasSpeedAccuracy(): Boolean = hasSpeedAccuracy()
fun Location.getBearingAccuracyDegrees(): Float = bearingAccuracyDegrees
fun Location.hasBearingAccuracy(): Boolean = hasBearingAccuracy()

/**
 * Any failure during the lookup, not only a missing service, yields null, so callers handle both
 * cases the same way.
 */
fun Context.getTelephonyManager(): TelephonyManager? = try {
	getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
} catch (e: Throwable) {
	null
}

/**
 * Read by qualifyName and createPackageIntent; while it is null the string template writes the
 * word null, so qualifyName("X") gives "null.X".
 */
var packageName: String? = null

fun getCurrentWebViewPackage(): PackageInfo? =
	WebView.getCurrentWebViewPackage()

fun Notification.getChannelId(): String? =
	channelId

fun Notification.getTimeoutAfter(): Long =
	timeoutAfter

fun Notification.getBadgeIconType(): Int =
	badgeIconType

fun Notification.getShortcutId(): String? =
	shortcutId

fun Notification.getGroupAlertBehavior(): Int =
	groupAlertBehavior

fun Notification.getSettingsText(): CharSequence? =
	settingsText

/**
 * A channel that does not exist counts as enabled; only a channel whose importance is
 * IMPORTANCE_NONE reports false.
 */
fun NotificationManager.isNotificationChannelEnabled(channelId: String?): Boolean {
	val nc = getNotificationChannel(channelId)
	return nc == null || nc.importance != NotificationManager.IMPORTANCE_NONE
}

/**
 * Creating a channel that already exists keeps the importance the user chose, so reading it back
 * tells whether the user blocked it. A blocked channel returns null; otherwise the notification is
 * rebuilt from its recovered builder and moved onto channelId.
 */
fun NotificationManager.recoverNotificationBuilder(
	context: Context,
	notification: Notification,
	channelId: String,
	channelName: String
): Notification? {
	createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
	val nc = getNotificationChannel(channelId)
	if (nc.importance == NotificationManager.IMPORTANCE_NONE) {
		return null
	}
	val builder = Notification.Builder.recoverBuilder(context, notification)
	builder.setChannelId(channelId)
	return builder.build()
}

fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder =
	Notification.Builder(context, channelId)

fun createAdaptiveIcon(bitmap: Bitmap): Icon =
	Icon.createWithAdaptiveBitmap(bitmap)

/**
 * Each of these builder helpers applies one fixed value, and callers choose which ones to run.
 */
fun Notification.Builder.setGroupAlertAll() {
		setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
}

fun Notification.Builder.setBadgeIconType() {
		setBadgeIconType(Notification.BADGE_ICON_NONE)
}

fun Notification.Builder.setSettingsText() {
		setSettingsText(null)
}

fun Notification.Builder.setTimeoutAfter() {
		`setTimeoutAfter`(0)
}

/**
 * Only the base contexts are inspected, not the receiver itself. Each step down the baseContext
 * chain adds one to depth, and the walk gives up with null at ten, so an endless or looping chain
 * cannot recurse forever. Starting at 0 with wrapper, then wrapper, then Activity, the Activity is
 * returned at depth 1.
 */
fun ContextWrapper.findActivity(depth: Int): Activity? {
	if (depth >= 10) {
		return null
	}

	val ctx = baseContext
	return when (ctx) {
		is Activity -> ctx
		is ContextWrapper -> ctx.findActivity(depth + 1)
		else -> null
	}
}

fun Notification.Builder.setShortcutId() {
		setShortcutId(null)
}

fun RemoteInput.Builder.setAllowDataType(
	mimeType: String
) {
	setAllowDataType(mimeType, true)
}

/**
 * Read by the audioManager getter, which on a background thread expects the executor task to have
 * stored a manager here before its wait ends.
 */
var cachedAudioManager: AudioManager? = null

/**
 * The synchronized getter makes callers on different threads take turns, so only one lookup runs
 * at a time.
 */
@get:Synchronized
val Context.audioManager: AudioManager
	get() {
		val app = applicationContext
		if (app != null && cachedAudioManager != null) {
			cachedAudioManager = null
		}
		val cached = cachedAudioManager
		if (cached != null) {
			return cached
		}
		val loop = Looper.myLooper()
		if (loop != null && loop != Looper.getMainLooper()) {
			// Off the main thread the manager is obtained on the executor; wait until it is set.
			val empty = BlockingCallback(0)
			IabErrorMapper.getExecutor().execute(TaskRunnable4(13, app, empty))
			empty.block()
			return cachedAudioManager!!
		} else {
			// Reached on the main thread and also on a thread with no looper; the service is
			// looked up directly and cached, and a missing manager throws at the non-null
			// assertion.
			val manager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
			cachedAudioManager = manager
			return manager!!
		}
	}

fun Context.getDisplayMetrics(): DisplayMetrics =
	resources.displayMetrics

@Suppress("DEPRECATION")
fun android.media.AudioManager.requestAudioFocus(
	focusHolder: AudioFocusHolder
): Int {
	// From API 26 the holder's request is converted and passed on; below it the older overload
	// gets the listener, the music stream and durationHint.
	if (DeviceInfo.SDK_INT >= Build.VERSION_CODES.O) {
		val request = focusHolder.audioFocusRequest!!
		return requestAudioFocus(AudioFocusHelper.toAudioFocusRequest(request))
	} else {
		val listener = focusHolder.listener
		// Below API 26 the holder must still carry audio attributes, or this throws, even though
		// they are not passed on.
		focusHolder.audioAttributes!!
		return requestAudioFocus(listener, AudioManager.STREAM_MUSIC, focusHolder.durationHint)
	}
}

@Suppress("DEPRECATION")
fun android.media.AudioManager.abandonAudioFocus(
	focusHolder: AudioFocusHolder
) {
	// Abandoning has to mirror requestAudioFocus: the same request object from API 26, the same
	// listener below it.
	if (DeviceInfo.SDK_INT >= Build.VERSION_CODES.O) {
		abandonAudioFocusRequest(focusHolder.audioFocusRequest!! as AudioFocusRequest)
	} else {
		abandonAudioFocus(focusHolder.listener)
	}
}

fun Context.registerReceiverWithFlags(
	receiver: BroadcastReceiver,
	filter: IntentFilter,
	broadcastPermission: String?,
	scheduler: Handler?,
	flags: Int
): Intent? {
	// When bit 0x4 is set and no permission is given, the permission comes from ContextHelper and
	// no flags are passed; otherwise only bit 0x1 survives. Flags 5 with a null permission take
	// the first branch, while flags 5 with a permission pass flags 1.
	return if ((flags and 0x4) != 0 && broadcastPermission == null) {
		registerReceiver(receiver, filter, ContextHelper.obtainAndCheckReceiverPermission(this), scheduler)
	} else {
		registerReceiver(receiver, filter, broadcastPermission, scheduler, flags and 0x1)
	}
}

fun Context.registerReceiverCompat(
	receiver: BroadcastReceiver?,
	filter: IntentFilter,
	broadcastPermission: String?,
	scheduler: Handler?,
	flags: Int
): Intent? =
	registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)

/**
 * A null receiver returns the current sticky broadcast matching the filter without keeping any
 * registration; from API 34 the not-exported flag is added.
 */
fun Context.registerStickyReceiver(filter: IntentFilter): Intent? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
		registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED)
	} else {
		registerReceiver(null, filter)
	}
}

/**
 * True only when the default display is HDR and lists Dolby Vision among its HDR types; a missing
 * display manager or display gives false.
 */
fun Context.isHdrSupported(): Boolean {
	val dm = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
	val display = dm?.getDisplay(Display.DEFAULT_DISPLAY)
	val hdr = display?.`isHdr`() ?: false
	return if (hdr) {
		val caps = display!!.`getHdrCapabilities`()
		val types = caps.supportedHdrTypes
		types.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
	} else {
		false
	}
}

/**
 * For each of two bit groups, masks 0x03 and 0x0C, where this and other differ, other's bits are
 * ORed into result. Bits are only ever added, never cleared. With this 0x01 and other 0x02 the low
 * groups differ, so result gains 0x02.
 */
fun Configuration.mergeLayoutDirection(other: Configuration, result: Configuration) {
	val otherScreenLayout = ServiceResponseParser.getColorMode(this) and 0x03
	val resultScreenLayout = ServiceResponseParser.getColorMode(other).and(0x03)
	if (otherScreenLayout != resultScreenLayout) {
		ServiceResponseParser.setColorMode(result, ServiceResponseParser.getColorMode(result).or(resultScreenLayout))
	}
	val otherScreenRound = ServiceResponseParser.getColorMode(this).and(0x0C)
	val resultScreenRound = ServiceResponseParser.getColorMode(other).and(0x0C)
	if (otherScreenRound != resultScreenRound) {
		ServiceResponseParser.setColorMode(result, ServiceResponseParser.getColorMode(result).or(resultScreenRound))
	}
}

/**
 * Every failure path ends in onLoadCleared: an SDK below 26, no Activity window, bitmap allocation
 * failure, or PixelCopy rejecting the request. Otherwise PixelCopy reports to
 * ScreenshotCopyListener on handler.
 */
fun takeScreenshot(
	view: View,
	handler: Handler,
	config: Bitmap.Config,
	screenshotListener: ScreenshotListener
) {
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
		screenshotListener.onLoadCleared()
		return
	}
	val context = view.findContentView()?.context
	val activity: Activity? = when (context) {
		is Activity -> context
		is ContextWrapper -> context.findActivity(0)
		else -> null
	}
	val window: Window? = activity?.window
	if (window == null) {
		screenshotListener.onLoadCleared()
		return
	}
	// An empty rect makes createBitmap throw, and the catch below turns that into onLoadCleared.
	val rect = view.getWindowRect()
	val bitmap = try {
		Bitmap.createBitmap(rect.width(), rect.height(), config)
	} catch (e: Throwable) {
		screenshotListener.onLoadCleared()
		return
	}
	val copyListener = ScreenshotCopyListener(screenshotListener, bitmap)
	try {
		PixelCopy.request(window, rect, bitmap, copyListener, handler)
	} catch (e: Throwable) {
		screenshotListener.onLoadCleared()
	}
}

/**
 * Converts pixels to dp by dividing each edge by density and adding 0.5 before truncating. With
 * density 2, left 5 becomes 2.5 + 0.5 = 3, and left -5 becomes -2.5 + 0.5 = -2.
 */
fun Rect.setFromPixels(rectPx: Rect, density: Float) {
	set(
		rectPx.left.div(density).plus(0.5f).toInt(),
		rectPx.top.div(density).plus(0.5f).toInt(),
		rectPx.right.div(density).plus(0.5f).toInt(),
		rectPx.bottom.div(density).plus(0.5f).toInt()
	)
}

/**
 * Maps a 0..1 fraction to 0..255 with rounding, so 0.5 gives 127.5 + 0.5 = 128 and 1.0 gives 255.
 */
fun Float.toColorChannel(): Int =
	times(255f).plus(0.5f).toInt()

/**
 * The clamp keeps out-of-range ints inside 0..1, so 300 gives 1.0 and 128 gives about 0.502.
 */
fun channelToFraction(value: Int): Float {
	return NumberUtils.clamp(value / 255.0f, 0.0f, 1.0f)
}

/**
 * Rounds the fraction to two decimals: 128 gives 0.50196, times 100 is 50.196, rounded to 50,
 * giving 0.5.
 */
fun Int.toPercent(): Float =
	Math.round((div(255f)).times(100)).div(100f)

/**
 * A null alpha yields an opaque color. From API 26 the float overloads of Color build the value;
 * below that the channels are packed by hand as ARGB.
 */
fun makeColor(
	red: Float,
	green: Float,
	blue: Float,
	alpha: Float?
): Int {
	if (alpha == null) {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Color.rgb(red, green, blue)
		} else {
			0xff000000.toInt() or
					(red.toColorChannel() shl 16) or
					(green.toColorChannel() shl 8) or
					blue.toColorChannel()
		}
	}

	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		Color.argb(alpha, red, green, blue)
	} else {
		alpha.toColorChannel() shl 24 or
				(red.toColorChannel() shl 16) or
				(green.toColorChannel() shl 8) or
				blue.toColorChannel()
	}
}

/**
 * At t = 0 the result is from, and at t = 1 it is to.
 */
private fun lerpFraction(from: Float, to: Float, t: Float): Float = from + (to - from) * t

/**
 * Each channel is interpolated in 0..1 space. Alpha is interpolated only when the flag is true;
 * otherwise the result is opaque. Red 255 to 0 at t 0.25 gives 0.75, then 191.25 + 0.5 truncated
 * to 191.
 */
fun lerpColors(only: Boolean, a: Int, t: Float, b: Int): Int =
	makeColor(
		lerpFraction(channelToFraction(Color.red(a)), channelToFraction(Color.red(b)), t),
		lerpFraction(channelToFraction(Color.green(a)), channelToFraction(Color.green(b)), t),
		lerpFraction(channelToFraction(Color.blue(a)), channelToFraction(Color.blue(b)), t),
		if (only) lerpFraction(channelToFraction(Color.alpha(a)), channelToFraction(Color.alpha(b)), t) else null
	)

/**
 * The cast holds because intConverter yields only Int or null.
 */
fun Any?.toInteger(): Int? =
	this?.let { intConverter(it) as Int? }

fun Any?.toLong(): Long? =
	this?.let { longConverter(it) as Long? }

/**
 * Both streams are closed even when copying throws, and the result is whatever BundleUtil.copyTo
 * returns.
 */
@Throws(IOException::class)
fun InputStream.copyStreamToFile(file: File): Long =
	use { input ->
		FileOutputStream(file).use { output ->
			BundleUtil.copyTo(input, output)
		}
	}

// Actions and service names of the app are qualified with its package, set by the application at start.
fun qualifyName(name: String): String =
	"${packageName}.${name}"

/**
 * The action and the target package both come from packageName, and setPackage limits delivery to
 * components of that package.
 */
fun createPackageIntent(action: String): Intent =
	Intent(qualifyName(action)).apply {
		`setPackage`(packageName)
	}

/**
 * REPLACE_EXISTING overwrites the destination. Only IOException, such as a missing source, turns
 * into false; other exceptions propagate.
 */
fun moveFile(source: File, destination: File): Boolean {
	try {
		Files.move(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
		return true
	} catch (e: IOException) {
		return false
	}
}

/**
 * Below API 33 the plain overload is used, because it takes no export flag.
 */
fun Context.registerReceiverNotExported(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
		registerReceiver(receiver, intentFilter)
	} else {
		registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
	}
}

// The app's own broadcasts are sent with the package qualified action; from API 33 a receiver
// must say whether other apps may reach it, and these are registered as the platform's exported.
fun Context.registerReceiverExported(receiver: BroadcastReceiver, intentFilter: IntentFilter): Intent? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
	} else {
		registerReceiver(receiver, intentFilter)
	}
}

/**
 * Registers exactly like registerReceiverExported: exported from API 33, the plain overload below
 * it.
 */
fun Context.registerReceiverSafe(receiver: a, intentFilter: IntentFilter): Intent? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
	} else {
		registerReceiver(receiver, intentFilter)
	}
}

val WebView.webViewClient: WebViewClient?
	get() = getWebViewClient()

/**
 * These calls reach MenuItem's own members rather than recursing, because Kotlin resolves a member
 * with the same signature ahead of an extension.
 */
fun MenuItem.setContentDescription(value: CharSequence?) {
	setContentDescription(value)
}

fun MenuItem.setTooltipText(value: CharSequence?) {
	setTooltipText(value)
}

fun MenuItem.setNumericShortcut(
	shortcut: Char,
	modifiers: Int
) {
	setNumericShortcut(shortcut, modifiers)
}

fun MenuItem.setAlphabeticShortcut(
	shortcut: Char,
	modifiers: Int
) {
	setAlphabeticShortcut(shortcut, modifiers)
}

fun MenuItem.setIconTintList(value: ColorStateList?) {
	setIconTintList(value)
}

fun MenuItem.setIconTintMode(value: PorterDuff.Mode?) {
	setIconTintMode(value)
}

fun ViewConfiguration.getHorizontalScrollFactor(): Float =
	scaledHorizontalScrollFactor

fun ViewConfiguration.getVerticalScrollFactor(): Float =
	scaledVerticalScrollFactor

/**
 * Collects the language part of every enabled keyboard subtype, preferring the language tag from
 * API 24 and falling back to the locale string. The default locale's language is added only when
 * the manager exists. Any exception keeps whatever was gathered so far.
 */
fun Context.getEnabledInputLanguages(): HashSet<String> {
	val list = HashSet<String>()
	try {
		val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		if (imm != null) {
			val it: Iterator<*> = imm.enabledInputMethodList.iterator()
			while (it.hasNext()) {
				val methodInfo = it.next() as InputMethodInfo
				val subtypes: List<InputMethodSubtype> = imm.getEnabledInputMethodSubtypeList(methodInfo, true)
				for (subtype in subtypes) {
					if (subtype.`getMode`() == "keyboard") {
						var locale: String? =
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) subtype.languageTag else null
						if (TextUtils.isEmpty(locale)) {
							locale = subtype.`getLocale`()
						}
						if (!TextUtils.isEmpty(locale)) {
							val index = locale!!.indexOf("_")
							// Only the locale string is split on underscore: "en_US" becomes "en",
							// but a tag like "en-US" stays whole. A leading underscore is also
							// kept, since index 0 fails the check.
							if (index > 0) {
								locale = locale.substring(0, index)
							}
							list.add(locale)
						}
					}
				}
			}
			val primaryLocale = Locale.getDefault().language
			if (!TextUtils.isEmpty(primaryLocale)) {
				list.add(primaryLocale)
			}
		}
	} catch (e: Exception) {
	}
	return list
}

@Suppress("DEPRECATION")
fun Context.getSignatureDigest(algorithm: String): String? {
	try {
		val pm = packageManager
		// Resolves to the Context's own package name, not the top-level var, because members of
		// the receiver take precedence.
		val packageName = packageName
		val flags = PackageManager.GET_SIGNATURES
		val packageInfo = pm.getPackageInfo(packageName, flags)
		val signatures = packageInfo.signatures!!
		if (signatures.size == 0) {
			return null
		}
		val signature = signatures[0]
		val signatureBytes = signature.toByteArray()
		// Only the first signer is hashed. An unknown algorithm name throws here and ends in the
		// catch, which logs and returns null.
		val messageDigest = MessageDigest.getInstance(algorithm)
		val digest = messageDigest.digest(signatureBytes)
		return AndroidUtils.bytesToHex(digest)
	} catch (t: Throwable) {
		AdsLogger.logThrowable(t)
		return null
	}
}

@Suppress("DEPRECATION")
fun Context.getConnectionType(): ConnectionType {
	var info: NetworkInfo? = null
	try {
		val manager: ConnectivityManager? = AndroidUtils.getConnectivityManager(this)
		if (manager != null) {
			info = manager.activeNetworkInfo
		}
	} catch (t: Throwable) {
		AdsLogger.logThrowable(t)
	}
	// Null when there is no active network or when the lookup threw.
	if (info == null) {
		return ConnectionType.CONNECTION_TYPE_INVALID
	}
	// Network type 0 is mobile, 1 is Wi-Fi, 9 is Ethernet; mobile subtypes map to the cellular generation.
	return when (info.type) {
		// Mobile subtypes that are neither 0 nor 20 and are not in the two lists fall through to
		// 4G.
		0 -> when (info.subtype) {
			0 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_UNKNOWN
			1, 2, 4, 7, 11, 16 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_2G
			3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_3G
			20 -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_5G
			else -> ConnectionType.CONNECTION_TYPE_CELLULAR_NETWORK_4G
		}
		1 -> ConnectionType.CONNECTION_TYPE_WIFI
		9 -> ConnectionType.CONNECTION_TYPE_ETHERNET
		else -> ConnectionType.CONNECTION_TYPE_INVALID
	}
}

/**
 * Keys become strings. Null or empty keys, null values and values that convert to null are
 * skipped, so {"a":1, "":2, "b":null} yields {"a":1}.
 */
fun Map<*, *>.toJsonObject(): JSONObject {
	val jsonObject = JSONObject()
	val iterator: Iterator<*> = entries.iterator()
	while (iterator.hasNext()) {
		val (key1, value) = iterator.next() as Map.Entry<*, *>
		var key: String? = null
		if (key1 != null) {
			key = key1.toString()
		}
		if (key != null && key.isNotEmpty() && value != null) {
			val jsonValue: Any? = toJson(value)
			if (jsonValue != null) {
				jsonObject.put(key, jsonValue)
			}
		}
	}
	return jsonObject
}

// Maps and lists become JSON containers; JSON-ready values pass as they are; null and
// JSONObject.NULL give null so the entry is skipped.
private fun toJson(value: Any?): Any? = when (value) {
	null, JSONObject.NULL -> null
	is Map<*, *> -> value.toJsonObject()
	is Collection<*> -> org.json.JSONArray().also { array -> value.forEach { toJson(it)?.let(array::put) } }
	is Array<*> -> toJson(value.asList())
	is Number, is Boolean, is String, is JSONObject, is org.json.JSONArray -> value
	else -> value.toString()
}

// The reverse of toJson: JSON containers become maps and lists.
private fun fromJson(value: Any?): Any? = when (value) {
	null, JSONObject.NULL -> null
	is JSONObject -> value.toMap()
	is org.json.JSONArray -> (0 until value.length()).mapNotNull { fromJson(value.opt(it)) }
	else -> value
}

fun JSONObject.toMap(): LinkedHashMap<String, Any> {
	val map = LinkedHashMap<String, Any>()
	val iterator = keys()
	for (key in iterator) {
		// Nested objects and arrays are converted recursively; values that convert to null leave
		// their key out of the map.
		val value: Any? = `fromJson`(opt(key))
		if (value != null) {
			map[key] = value
		}
	}
	return map
}

/**
 * Both sides are lowercased with the default locale, so the match ignores case. The first match
 * wins, null entries never match, and a null or empty key returns null.
 */
fun Array<KeyedEntry?>.findByKey(key: String?): KeyedEntry? {
	if (key != null && key.length != 0) {
		val lowerKey = key.lowercase(Locale.getDefault())
		for (entry in this) {
			val entryKey = entry?.key?.lowercase(Locale.getDefault())
			if (entryKey.equals(lowerKey, false)) {
				return entry
			}
		}
	}
	return null
}

fun String.isHttpUrl(): Boolean =
	this.startsWith("http://") || this.startsWith("https://")

/**
 * Malformed input, such as bad padding, makes the decoder throw, and that becomes null.
 */
fun String.decodeBase64(flags: Int): ByteArray? =
	try {
		Base64.decode(toByteArray(Charsets.UTF_8), flags)
	} catch (e: Throwable) {
		null
	}

fun <K, V> MutableMap<K, V>.replaceMapContents(content: Map<K, V>?) {
	clear()
	if (content == null) {
		return
	}
	putAll(content)
}

/**
 * Zero returns early without reading display metrics. Any other result truncates toward zero: 1.5
 * dp at density 2.625 is 3.9375, which becomes 3.
 */
fun Context.dpToPx(dp: Float): Int {
	if (dp == 0f) {
		return 0
	}
	val metrics = getDisplayMetrics()
	val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
	return pixels.toInt()
}
