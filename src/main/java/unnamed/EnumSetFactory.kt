/*
 * Routes many unrelated callbacks through one class: each constructor stores a role number in type
 * and a role object in target, and each callback casts target to the class its role needs before
 * forwarding to it. Methods shared by two roles, such as onCloseMenu and onOpenSubMenu, branch on
 * type. Most others cast target unconditionally, so calling them on an instance built for another
 * role fails at the cast. Roles include menu popups, ad listeners, RecyclerView change notices,
 * streaming manifest loading, track labelling from Resources, a crash-settings cache file and a
 * shared set or map.
 */
package unnamed

import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.micro.MessageMicro
import com.renlano.client.android.app.activities.BuyUserAvatarShopActivity
import com.renlano.client.android.app.activities.ChatsActivity
import com.renlano.client.android.fragments.BuddiesFragment
import com.renlano.client.android.services.action.IGiftInfo

import io.bidmachine.AdListener
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdView
import io.bidmachine.ViewAd
import io.bidmachine.media3.ui.R.string

import it.sephiroth.android.library.widget.AbsHListView

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * Implements every listener interface at once, so only the callbacks that match the current target
 * can run without a cast failure.
 */
class EnumSetFactory : ViewabilityListener, ChooserCallback, MenuHoverListener, AdListener<ViewAd>,
    ListChangeListener, OnSuccessListener<Any?>, ResponseCallback, ItemClickListener,
    GiftInfoChangeListener, ReadyConsumer, RewardListener, HListItemListener, ObjectConstructor,
    SuccessContinuation<Any?, Void>, LoaderCallback, LoadingStateListener {
    // Selects which of the merged roles this instance plays.
    val type : Int
    /**
     * Role object assigned by the constructors; its concrete class depends on the constructor and
     * type used, and the type-1 constructor leaves it null.
     */
    var target : Any?

    companion object {
        // Volatile, so a write from one thread is seen by other threads without locking.
        @Volatile
        var instance: EnumSetFactory? = null
        // Built with type 1, which leaves target null, so it suits only methods that never read
        // target, such as isReady, onAttached and onDetached.
        val DEFAULT_INSTANCE = EnumSetFactory(1)
    }

    /**
     * Picks a default target from the type code. For example, 28 gives a ConcurrentHashMap with
     * initial capacity 16 for lookupEntry, 12 a CopyOnWriteArrayList, 10 an AtomicBoolean set to
     * false and 13 a ViewCallback(24). Type 1 returns early with target null, and any other value
     * gets a HashSet for snapshotSet.
     */
    constructor(stringSourceType: Int) {
        // target has no initializer, so it must be assigned before the early return for type 1.
        target = null
        type = stringSourceType
        when (stringSourceType) {
            10 -> target = AtomicBoolean(false)
            12 -> target = CopyOnWriteArrayList<Any>()
            13 -> target = ViewCallback(24)
            28 -> target = ConcurrentHashMap<Any?, Any?>(16)
            1 -> return
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Points target at the crash settings cache file inside the store's files directory, with type
     * 18; readCachedSettings reads this file.
     */
    constructor(dataStoreDir: FileStore) : this(File(dataStoreDir.filesDir as File, "com.crashlytics.settings.json"), 18)

    /**
     * General form used by the delegating constructors; it stores any role object with an explicit
     * type code and does not check that the two match.
     */
    constructor(targetCallback: Any?, type: Int) {
        target = targetCallback
        this.type = type
    }

    /**
     * Resources role, type 27, read by buildTrackLabel, buildTrackName, buildRoleFlagsLabel and
     * joinNonEmpty to format localized strings.
     */
    constructor(libraries: Resources) : this(libraries, 27)

    /**
     * Builds fixed AudioAttributes with unknown content type, media usage and no flags, then adds
     * newer options only where the running SDK has them.
     */
    constructor(audioAttributes: AudioAttributesConfig) {
        target = null
        type = 11
        val builder = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA)
        // Each optional setter runs only when ApiLevel.sdkInt reaches its level, since those
        // builder methods do not exist on older platforms.
        if (ApiLevel.sdkInt >= Build.VERSION_CODES.Q) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL)
        }
        if (ApiLevel.sdkInt >= Build.VERSION_CODES.S_V2) {
            AudioAttributesApi32.setSpatializationBehavior(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
        }
        target = builder.build()
    }

    /**
     * Stores the callable as target with type 23.
     */
    constructor(scheduledExecutorService: TaskCallable, str: String?) : this(scheduledExecutorService, 23)

    /**
     * Two-level lookup in the ConcurrentHashMap target: first by descriptor to an inner map, then
     * by key within it. A missing inner map and a missing entry both give null.
     */
    fun lookupEntry(descriptor: SchemaDescriptor, key: PoolDataSourceFactory): Any? {
        val remove: Any?
        val any2 = (target as ConcurrentHashMap<Any?, Any?>).get(descriptor) as Map<Any?, Any?>?
        if (any2 != null) {
            remove = any2.get(key)
        } else {
            remove = null
        }
        if (remove == null) {
            return null
        }
        return remove
    }

    /**
     * Wraps the HashSet target in an unmodifiable view while holding its lock; the view is live
     * rather than a copy, so later changes to the set show through it.
     */
    fun snapshotSet(): Set<*> {
        val unmodifiableSet = synchronized(target as HashSet<Any?>) {
            Collections.unmodifiableSet(target as HashSet<Any?>)
        }
        return unmodifiableSet
    }

/**
 * Type 3 forwards the close to the popup's callback, first closing the whole tree from rootMenu
 * when the menu closing is a submenu; any other type hands the menu to
 * MenuWindowDelegate.closeActionMenu.
 */
override fun onCloseMenu(menu: MenuModel?, allowSubItems: Boolean) {
        when (type) {
            3 -> {
                if (menu is MenuModelSubMenu) {
                    menu.parent.rootMenu().close(false)
                }
                val callback = (target as PopupMenuPopup).callback
                if (callback != null) {
                    callback.onCloseMenu(menu, allowSubItems)
                }
            }
            else -> (target as MenuWindowDelegate).closeActionMenu(menu)
        }
    }

	override fun onVisibilityChanged(visible: Boolean) {
		(target as AdObjectImpl).unifiedAd.e(visible)
	}

	/**
	 * Leaving an item cancels any delayed submenu switch that onItemHoverEnter posted with this
	 * menu as its token.
	 */
	override fun onItemHoverExit(menu: MenuModel?, item: MenuItem?) {
		(target as NestedMenuPopup).handler.removeCallbacksAndMessages(menu)
	}

	// The DataStore data kind: target is the store's kotlinx flow of cache states, unwrapped to values.
	suspend fun collect(flowCollector: FlowCollector) {
		val unwrap = SwitchingFlowCollector(flowCollector, 0)
		(target as kotlinx.coroutines.flow.Flow<Any?>).collect { unwrap.emit(it) }
	}

	override fun onLoadCanceled(
		loadable: Loadable,
		elapsedRealtimeMs: Long,
		loadDurationMs: Long,
		released: Boolean
	) {
		// Only the cancelled manifest load is forwarded; the timings and the released flag are not
		// passed on.
		val l = loadable as UriLoadTask
		(target as MediaPlayerImpl).onManifestLoadCanceled(l)
	}

	/**
	 * Reports a viewability failure with code 108 and the tracker's message; onViewable reports
	 * success through the same call with a null failure.
	 */
	override fun onViewabilityFailed(view: TrackedView?, failure: TrackerFailure) {
		(target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(view, BidFailure(108, failure.message))
	}

	/**
	 * Marks the pending reward as earned and signals nothing else.
	 */
	override fun onRewarded() {
		val tmp = target as PendingReward
		tmp.rewarded = true
	}

	override fun onAttached() {}

	/**
	 * Finds the hovered menu's index among the popup's open items, then schedules the switch 200
	 * ms later. For example, hovering the menu at index 1 of 3 closes the menu at index 2 when the
	 * post runs.
	 */
	override fun onItemHoverEnter(subMenuBuilder: MenuModel?, view: MenuItem?) {
		val listPopupWindow = target as NestedMenuPopup
		val handler: Handler = listPopupWindow.handler
		var currentEntry: MenuItemHolder? = null
		// Clears every pending post, not just this menu's, so only the latest hover can act.
		handler.removeCallbacksAndMessages(null)
		val activePresenters = listPopupWindow.items
		val size = activePresenters.size
		var menuPosition = 0
		while (true) {
			if (menuPosition >= size) {
				menuPosition = -1
				break
			}
			if (subMenuBuilder === activePresenters[menuPosition].menu) {
				break
			}
			menuPosition += 1
		}
		// A menu that is not in the open list is ignored, and nothing is posted.
		if (menuPosition == -1) {
			return
		}
		val nextPosition: Int = menuPosition + 1
		if (nextPosition < activePresenters.size) {
			currentEntry = activePresenters[nextPosition]
		}
		// The next deeper level closes, then the hovered item's submenu opens in its place.
		val subscription = Runnable {
			currentEntry?.menu?.close(false)
			if (view != null && view.isEnabled && view.hasSubMenu()) listPopupWindow.onOpenSubMenu(view.subMenu as MenuModel)
		}
		val handle: MenuModel? = subMenuBuilder
		// Using the hovered menu as the token lets onItemHoverExit cancel exactly this post with
		// removeCallbacksAndMessages(menu).
		handler.postAtTime(subscription, handle, SystemClock.uptimeMillis() + 200L)
	}

	/**
	 * Marks row i of the chat roster as selected.
	 */
	override fun onItemClick(absHListView: AbsHListView?, view: View?, i: Int) {
		(target as ChatsActivity).rosterAdapter.selectItem(i)
	}

	/**
	 * Builds an empty EnumSet for a declared type such as EnumSet<Color>. The first type argument
	 * must be a plain Class; a raw type, a wildcard or a type variable ends in
	 * TypeConstructionException.
	 */
	override fun construct(): Any {
		val collectionType = target as Type
		if (collectionType is ParameterizedType) {
			val actualTypeArguments = collectionType.actualTypeArguments
			val elemType = actualTypeArguments[0]
			return if (elemType is Class<*>) {
				// The cast to Class<Nothing> only satisfies the generic signature; EnumSet.noneOf
				// itself throws ClassCastException if the class is not an enum.
				EnumSet.noneOf(elemType as Class<Nothing>)
			} else {
				throw TypeConstructionException("Invalid EnumSet type: " + collectionType.toString())
			}
		} else {
			throw TypeConstructionException("Invalid EnumSet type: " + collectionType.toString())
		}
	}

	/**
	 * Type 3 lets the popup's callback decide for any submenu other than the popup's own menu, and
	 * returns false when the menu is its own or there is no callback. Other types notify the
	 * window callback with the number 108 and always return true.
	 */
	override fun onOpenSubMenu(subMenuBuilder: MenuModel): Boolean {
		when (type) {
			3 -> {
				val presenter = target as PopupMenuPopup
				val menuBuilder = presenter.menu
				var opened = false
				if (subMenuBuilder !== menuBuilder) {
					// This cast only asserts the argument is a submenu; a plain MenuModel fails
					// here.
					subMenuBuilder as MenuModelSubMenu
					val callback = presenter.callback
					if (callback != null) {
						opened = callback.onOpenSubMenu(subMenuBuilder)
					}
				}
				return opened
			}
			else -> {
				val windowCallback = (target as MenuWindowDelegate).window.callback
				windowCallback?.onMenuOpened(108, subMenuBuilder)
				return true
			}
		}
	}

	/**
	 * Accepts a newly loaded manifest: it trims old leading periods, rejects out-of-sync or stale
	 * dynamic manifests with limited retries, stores the result, updates the manifest URI and
	 * resolves the clock offset before processManifest runs.
	 */
	override fun onLoadCompleted(loadable: Loadable?, elapsedRealtimeMs: Long, loadDurationMs: Long) {
		val loaded = loadable as UriLoadTask
		val tmp = target as MediaPlayerImpl
		val loadEventInfo = LoadEventInfo(loaded.dataSource.responseHeaders)
		// The completed load is reported before any validation, so a manifest rejected below is
		// still reported as loaded.
		tmp.eventDispatcher.loadCompleted(loadEventInfo, loaded.loadFlags, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
		val newManifest = loaded.result as StreamManifest
		val oldManifest = tmp.manifest
		// oldPeriodCount is 0 when there is no old manifest, which keeps the loop below from
		// reading a null manifest.
		val oldPeriodCount: Int = if (oldManifest == null) 0 else oldManifest.periods.size
		val newFirstPeriodStartMs = newManifest.getPeriod(0).startMs
		// For example, old periods starting at 0, 10 and 20 s against a new first period at 20 s
		// give removedPeriodCount 2, and firstPeriodId later advances by that count.
		var removedPeriodCount = 0
		while (removedPeriodCount < oldPeriodCount && tmp.manifest.getPeriod(removedPeriodCount).startMs < newFirstPeriodStartMs) {
			removedPeriodCount++
		}
		if (newManifest.dynamic) {
			var isManifestStale = false
			// The manifest is out of sync when more old periods remain than the new manifest has,
			// for example 3 old, 0 removed and 2 new.
			if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
				MediaLog.warn("DashMediaSource", "Loaded out of sync manifest")
				isManifestStale = true
			} else if (tmp.expiredManifestPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > tmp.expiredManifestPublishTimeUs) {
				tmp.staleManifestReloadAttempt = 0
			} else {
				MediaLog.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + tmp.expiredManifestPublishTimeUs)
				isManifestStale = true
			}
			if (isManifestStale) {
				// The post-increment compares the count before bumping it, so a retry is posted
				// while earlier attempts are below the policy's minimum. Once retries run out, a
				// StaleManifestException is stored and the manifest is not used.
				if (tmp.staleManifestReloadAttempt++ < tmp.loadErrorPolicy.minimumLoadableRetryCount(loaded.loadFlags)) {
					val delayMs = RetryMath.cappedDelay(tmp.staleManifestReloadAttempt, 1, 1000, 5000).toLong()
					tmp.handler.postDelayed(tmp.refreshManifestRunnable, delayMs)
					return
				}
				tmp.manifestFatalError = StaleManifestException()
				return
			}
		}
		tmp.manifest = newManifest
		val manifestLoadPending = tmp.manifestLoadPending
		// The pending-reload flag survives only for dynamic manifests; a static manifest clears
		// it.
		tmp.manifestLoadPending = newManifest.dynamic and manifestLoadPending
		// The start time is derived back from the end: a load that finished at 10500 ms after 500
		// ms of loading started at 10000 ms.
		tmp.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
		tmp.manifestLoadEndTimestampMs = elapsedRealtimeMs
		tmp.firstPeriodId += removedPeriodCount
		// The URI is replaced under manifestUriLock, and only if it is still the same object this
		// load used, so a URI changed meanwhile is kept. The manifest's location wins over the
		// data source's last opened URI.
		synchronized(tmp.manifestUriLock) {
			if (loaded.dataSpec.uri === tmp.manifestUri) {
				val location = tmp.manifest.location
				tmp.manifestUri = location ?: loaded.dataSource.lastOpenedUri
			}
		}
		val manifest = tmp.manifest
		// Clock sync runs only for dynamic manifests while elapsedRealtimeOffsetMs still holds the
		// sentinel. Each branch returns, and only the direct schemes call processManifest here.
		if (manifest.dynamic && tmp.elapsedRealtimeOffsetMs == -9223372036854775807L) {
			val utcTiming = manifest.utcTiming
			if (utcTiming != null) {
				val scheme = utcTiming.schemeIdUri
				// Direct schemes carry the time in the manifest: the offset is the parsed value
				// minus the load end time, so a parsed 1000000 against an end of 400 gives 999600.
				// A parse failure goes to onUtcTimestampResolutionError.
				if (ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") || ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
					try {
						tmp.elapsedRealtimeOffsetMs = ApiLevel.parseXsDateTime(utcTiming.value) - tmp.manifestLoadEndTimestampMs
						tmp.processManifest(true)
					} catch (e: DataSourceException) {
						tmp.onUtcTimestampResolutionError(e)
					}
					return
				}
				// HTTP schemes load the time from the URI in the timing value; UtcTimingCallback
				// continues once that load ends.
				if (ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") || ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
					val parser = Iso8601TimestampParser()
					val dataSource = tmp.dataSource
					val uri = Uri.parse(utcTiming.value)
					tmp.startLoading(UriLoadTask(dataSource, uri, 5, parser), UtcTimingCallback(tmp), 1)
					return
				}
				if (ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
					// The xsdate schemes differ from the ISO ones only in the parser built here.
					val parser = Iso8601TimestampParser(10)
					val dataSource = tmp.dataSource
					val uri = Uri.parse(utcTiming.value)
					tmp.startLoading(UriLoadTask(dataSource, uri, 5, parser), UtcTimingCallback(tmp), 1)
					return
				}
				if (ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") || ApiLevel.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
					tmp.loadNtpTimeOffset()
					return
				}
				// Any other scheme is reported as a resolution error rather than ignored.
				tmp.onUtcTimestampResolutionError(IOException("Unsupported UTC timing scheme"))
				return
			}
			// A dynamic manifest with no timing element at all falls back to an NTP offset.
			tmp.loadNtpTimeOffset()
			return
		}
		tmp.processManifest(true)
	}

	/**
	 * Always reports not ready.
	 */
	override fun isReady(): Boolean {
		return false
	}

	/**
	 * Shows the loading view and hides the content; onLoadingFinished reverses both.
	 */
	override fun onLoadingStarted() {
		val tmp = target as GiftViewHolder
		ViewUtilities.setVisibleOrGone(tmp.loadingView, true)
		ViewUtilities.setVisibleOrGone(tmp.contentView, false)
	}

	/**
	 * Returns whether the handler accepted the response: a matching response starts it and any
	 * other stops it. A null response is logged, counts as not accepted and leaves the handler
	 * untouched.
	 */
	override fun onResponse(authorizationResponse: MessageMicro?): Any {
		val tmp = (target as HandlerHolder).handler as LoadingServiceHandler
		val accepted: Boolean
		if (authorizationResponse != null) {
			accepted = tmp.matchesRequest(authorizationResponse)
			if (accepted) {
				tmp.onStart(authorizationResponse)
			} else {
				tmp.onStop(authorizationResponse)
			}
		} else {
			Log.w("l0", "No authorization response was received from " + tmp.serviceName)
			accepted = false
		}
		return accepted
	}

	/**
	 * Each ad event is resent to the AdView's external listener with the AdView rather than the
	 * inner ViewAd as its source; with no listener set, the event is dropped.
	 */
	override fun onAdClicked(ad: ViewAd) {
		val ad2 = target as AdView
		ad2.externalListener?.onAdClicked(ad2)
	}

	override fun onAdExpired(ad: ViewAd) {
		val ad2 = target as AdView
		ad2.externalListener?.onAdExpired(ad2)
	}

	override fun onAdImpression(ad: ViewAd) {
		val ad2 = target as AdView
		ad2.externalListener?.onAdImpression(ad2)
	}

	override fun onAdLoadFailed(ad: ViewAd, bidMachineError: BidFailure) {
		val ad2 = target as AdView
		ad2.externalListener?.onAdLoadFailed(ad2, bidMachineError)
	}

	override fun onAdLoaded(ad: ViewAd) {
		val ad2 = target as AdView
		ad2.externalListener?.onAdLoaded(ad2)
		// A successful load also triggers performShow right after the listener, so no separate
		// show call is needed.
		ad2.performShow()
	}

	override fun onAdShowFailed(ad: ViewAd, bidMachineError: BidFailure) {
		val ad1 = target as AdView
		ad1.externalListener?.onAdShowFailed(ad1, bidMachineError)
	}

	/**
	 * These four relay list change results one to one to the RecyclerView adapter.
	 */
	override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
		(target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeChanged(positionStart, itemCount, payload)
	}

	override fun onInserted(positionStart: Int, itemCount: Int) {
		(target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)
	}

	/**
	 * notifyItemMoved takes a from and a to position, so the two ints are passed on in that
	 * meaning rather than as a start and a count.
	 */
	override fun onMoved(positionStart: Int, itemCount: Int) {
		(target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemMoved(positionStart, itemCount)
	}

	override fun onRemoved(positionStart: Int, itemCount: Int) {
		(target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
	}

	/**
	 * Keeps the app set ID only when its scope equals 2; other scopes leave the fetcher unchanged.
	 */
	override fun onSuccess(appSetIdInfo: Any?) {
		val appSetIdInfo1 = appSetIdInfo as AppSetIdInfo

        if (appSetIdInfo1.scope == 2) {
			val appSetIdFetcher = target as AppSetIdFetcher
			appSetIdFetcher.appSetId = appSetIdInfo1.id
		}
	}

	override fun onViewable(view: TrackedView?) {
		(target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(view, null as BidFailure?)
	}

	/**
	 * Chooses between retrying and giving up. DataSourceException, FileNotFoundException,
	 * CleartextNotPermittedException and UnexpectedIOException never retry. For any other error
	 * the cause chain is walked from the error itself, and reaching its end gives a delay of
	 * RetryMath.cappedDelay(errorCount, 1, 1000, 5000).
	 */
	override fun onLoadError(loadable: Loadable?, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException?, errorCount: Int): LoadErrorAction {
		var cause: Throwable? = error
		val loaded = loadable as UriLoadTask
		val tmp = target as MediaPlayerImpl
		val loadEventInfo = LoadEventInfo(loaded.dataSource.responseHeaders)
		val dataType = loaded.loadFlags
		// The sentinel means no retry delay was chosen; the value is tested again when the action
		// is built.
		var retryDelayMs = -9223372036854775807L
		if (error !is DataSourceException && error !is FileNotFoundException && error !is CleartextNotPermittedException && error !is UnexpectedIOException) {
			// a cause with reason 2008 anywhere in the chain means no retry
			while (true) {
				if (cause == null) {
					retryDelayMs = RetryMath.cappedDelay(errorCount, 1, 1000, 5000).toLong()
					break
				}
				if (cause is DataSourceIOException && cause.reason == 2008) {
					break
				}
				cause = cause.cause
			}
		}
		// A chosen delay becomes a LoadErrorAction of type 0 carrying that delay.
		val error2 = if (retryDelayMs == -9223372036854775807L) LoaderActions.DONT_RETRY_FATAL else LoadErrorAction(0, retryDelayMs)
		val loadErrorAction = error2.type
		// The last argument is true only when the action's type is neither 0 nor 1.
		tmp.eventDispatcher.loadError(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, !(loadErrorAction == 0 || loadErrorAction == 1))
		return error2
	}

	/**
	 * Only taps on a row's context-menu button act: they open the helper's menu for that user with
	 * five action keys and the code 13.
	 */
	override fun onItemClick(view: View, item: ListItem) {
		val tmp = item as UserItem
		if (view.id == com.renlano.client.android.app.base.R.id.btn_context_menu) {
			val contextMenuHelper = (target as BuddiesFragment).helper
			contextMenuHelper.showMenu(
				tmp,
				CallbackRunner(
					contextMenuHelper, tmp, arrayOf<String>(
						"profile",
						"open_chat",
						"invite_to_table",
						"where_is_playing",
						"add_to_friends"
					), 13
				)
			)
		}
	}

	/**
	 * With settings present, the task waits for both the flush of pending crash data and the
	 * report send on the worker executor. With null settings it logs and completes at once with a
	 * null result, so the chain still finishes.
	 */
	override fun then(methodReturnValue: Any?): Task<Void> {
		val settings = methodReturnValue as AppSettings?
		val controller = (target as CallbackHost).controller as CrashController
		if (settings != null) {
			return Tasks.whenAll(CrashController.flushPending(controller), controller.reportSender.sendReports(null, controller.executors.worker))
		} else {
			Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
			return Tasks.forResult(null)
		}
	}

	/**
	 * Nothing happens once the activity is inactive. Otherwise a toast with duration argument 1
	 * shows success or failure, and only success finishes the activity; a null result counts as
	 * failure.
	 */
	override fun submit(result: Any?) {
		val isSuccessBuyOperation = result as Boolean?
		val activity = target as BuyUserAvatarShopActivity
		if (activity.isActive()) {
			val succeeded = isSuccessBuyOperation == true
			val makeToast = AppUtils.makeToast(
				activity,
				if (succeeded) com.renlano.client.android.app.base.R.string.buy_avatar_shop_refresh_avatar_from_social_success else com.renlano.client.android.app.base.R.string.buy_avatar_shop_refresh_avatar_from_social_err,
				1
			)
			makeToast.show()
			if (succeeded) {
				activity.finish()
			}
		}
	}

	override fun onLoadingFinished() {
		val tmp = target as GiftViewHolder
		ViewUtilities.setVisibleOrGone(tmp.loadingView, false)
		ViewUtilities.setVisibleOrGone(tmp.contentView, true)
	}

	/**
	 * Stores the new gift info and shows its count, formatted by the shared number format, in
	 * costView. Null info clears the text, and a null costView skips the update.
	 */
	override fun onGiftInfoChanged(iGiftInfo: IGiftInfo?) {
		val tmp = target as GiftViewHolder
		tmp.giftInfo = iGiftInfo
		val textView = tmp.costView
		val priceText: String?
		if (iGiftInfo != null) {
			val price = (iGiftInfo.message as MetricsRecord).count
			priceText = StringUtils.numberFormat.format(price)
		} else {
			priceText = null
		}
		textView?.text = priceText
	}

	override fun onDetached() {}

	/**
	 * Uses the language's display name in the default display locale, with the first code point
	 * upper-cased, joined with the role labels; for example, fr in an English locale gives French.
	 * An empty or und language counts as no name. When both parts are empty, label is returned, or
	 * an empty string if label is empty too.
	 */
	fun buildTrackName(format: io.bidmachine.media3.common.b): String {
		val language = format.d
		val label = format.b
		var displayName: String
		if (!TextUtils.isEmpty(language) && "und" != language) {
			val tmp = Locale.forLanguageTag(language)
			val displayLocale = AudioChannels.defaultDisplayLocale()
			displayName = tmp.getDisplayName(displayLocale)
			if (!TextUtils.isEmpty(displayName)) {
				try {
					// offsetByCodePoints keeps a surrogate pair together, so a first character
					// outside the basic plane is upper-cased whole.
					val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
					val substring = displayName.substring(0, offsetByCodePoints)
					val languageName = substring.uppercase(displayLocale)
					displayName = languageName + displayName.substring(offsetByCodePoints)
				} catch (e: IndexOutOfBoundsException) {
					// the display name is kept as it is
				}
			} else {
				displayName = ""
			}
		} else {
			displayName = ""
		}
		val supplementalTags = buildRoleFlagsLabel(format)
		val languageTags = joinNonEmpty(displayName, supplementalTags)
		return if (TextUtils.isEmpty(languageTags)) {
			if (TextUtils.isEmpty(label)) "" else label
		} else {
			languageTags
		}
	}

	/**
	 * Each set bit adds one role string, joined in a fixed order. For example, flags 10 (2 and 8)
	 * give the alternate and commentary strings joined by the list pattern, and any bit of 0x440
	 * appends closed captions.
	 */
	fun buildRoleFlagsLabel(format: io.bidmachine.media3.common.b): String {
		val resources = target as Resources
		val flags = format.f
		var roles: String =
			if ((format.f and 2) != 0) resources.getString(string.exo_track_role_alternate) else ""
		if ((flags and 4) != 0) {
			roles = joinNonEmpty(roles, resources.getString(string.exo_track_role_supplementary))
		}
		if ((flags and 8) != 0) {
			roles = joinNonEmpty(roles, resources.getString(string.exo_track_role_commentary))
		}
		if ((flags and 0x440) != 0) {
			return joinNonEmpty(roles, resources.getString(string.exo_track_role_closed_captions))
		}
		return roles
	}

	/**
	 * Skips empty parts and nests the rest into the exo_item_list pattern two at a time, so A,
	 * empty, B, C becomes item_list(item_list(A, B), C). All empty parts give an empty string.
	 */
	fun joinNonEmpty(vararg strings: String?): String {
		var joined = ""
		for (result in strings) {
			if (result!!.isNotEmpty()) {
				joined = if (TextUtils.isEmpty(joined)) {
					result
				} else {
					(target as Resources).getString(
						string.exo_item_list, joined, result
					)
				}
			}
		}
		return joined
	}

	/**
	 * Image MIME types return capability 4 when this SDK can decode them: AVIF from 34, HEIC and
	 * HEIF from 26, and JPEG, WebP, BMP and PNG always. Other images return 1 and non-images 0, so
	 * HEIC on SDK 24 falls through to 1.
	 */
	fun getImageSupportFlags(format: io.bidmachine.media3.common.b): Int {
		val mimeType = format.n
		if (mimeType != null && MimeTypes.isImage(mimeType)) {
			val tmp = AudioChannels.sdkInt
			when (mimeType) {
				"image/avif" -> if (tmp >= 34) return CoreUtils.rendererCapabilities(4, 0, 0, 0)
				"image/heic", "image/heif" -> if (tmp >= 26) return CoreUtils.rendererCapabilities(4, 0, 0, 0)
				"image/jpeg", "image/webp", "image/bmp", "image/png" -> return CoreUtils.rendererCapabilities(4, 0, 0, 0)
			}
			return CoreUtils.rendererCapabilities(1, 0, 0, 0)
		}
		return CoreUtils.rendererCapabilities(0, 0, 0, 0)
	}

	/**
	 * The track type comes from the MIME type. When that gives -1, it is inferred in order: a
	 * video codec gives 2, then an audio codec gives 1, then a known width or height gives 2, then
	 * a channelCount or format.E other than -1 gives 1.
	 */
	fun buildTrackLabel(format: io.bidmachine.media3.common.b): String {
		val resources = target as Resources
		val mimeType = format.n
		val bitrate = format.j
		val channelCount = format.D
		val height = format.v
		val width = format.u
		val codecs = format.k
		val trackTypeFromMime: Int = MimeTypes.getTrackType(mimeType)
		val trackType: Int =
			if (trackTypeFromMime == -1) {
				if (MimeTypes.getVideoMediaMimeType(codecs) != null) {
					2
				} else if (MimeTypes.getAudioMediaMimeType(codecs) != null) {
					1
				} else if (width != -1 || height != -1) {
					2
				} else if (channelCount != -1 || format.E != -1) {
					1
				} else {
					-1
				}
			} else {
				trackTypeFromMime
			}
		// Video joins the role labels, the resolution and the bitrate divided by 1000000, so
		// 2500000 shows as 2.5. Audio joins the name, a channel layout word and the bitrate, and
		// any other type uses buildTrackName.
		val trackLabel: String = when (trackType) {
			2 -> joinNonEmpty(
				buildRoleFlagsLabel(format),
				if (width != -1 && height != -1) {
					resources.getString(string.exo_track_resolution, width, height)
				} else {
					""
				},
				if (bitrate != -1) {
					resources.getString(string.exo_track_bitrate, bitrate / 1000000.0f)
				} else {
					""
				}
			)
			1 -> joinNonEmpty(
				buildTrackName(format),
				if (channelCount != -1 && channelCount >= 1) {
					// 6 and 7 channels both map to the 5.1 string, while 3 to 5 and more than 8
					// channels use the generic surround string.
					when (channelCount) {
						1 -> resources.getString(string.exo_track_mono)
						2 -> resources.getString(string.exo_track_stereo)
						6, 7 -> resources.getString(string.exo_track_surround_5_point_1)
						8 -> resources.getString(string.exo_track_surround_7_point_1)
						else -> resources.getString(string.exo_track_surround)
					}
				} else {
					""
				},
				if (bitrate != -1) {
					resources.getString(string.exo_track_bitrate, bitrate / 1000000.0f)
				} else {
					""
				}
			)
			else -> buildTrackName(format)
		}
		// An empty label falls back to the unknown-name string with the raw language when that has
		// non-blank text, and otherwise to the plain unknown string.
		if (trackLabel.isNotEmpty()) {
			return trackLabel
		}
		val language = format.d
		return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
			resources.getString(string.exo_track_unknown_name, language)
		} else {
			resources.getString(string.exo_track_unknown)
		}
	}

	/**
	 * Reads the cached settings file as JSON. A missing file returns null, and any read or parse
	 * failure is logged and also returns null. The finally block runs on every path, including the
	 * early returns, and receives null when no stream was opened.
	 */
	fun readCachedSettings(): JSONObject? {
		var fileInputStream: FileInputStream? = null
		try {
			val file = target as File
			if (file.exists()) {
				fileInputStream = FileInputStream(file)
				return JSONObject(MessageDumper.streamToString(fileInputStream))
			} else {
				return null
			}
		} catch (e: Exception) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
			return null
		} finally {
			MessageDumper.closeOrLog(fileInputStream, "Error while closing settings cache file.")
		}
	}
}
