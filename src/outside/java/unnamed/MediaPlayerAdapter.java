/*
 * Adapts a BidderPresenter media player to the AbstractVideoPlayer interface and shows it in a
 * PlayerView with its on-screen controller turned off. Several calls first check they run on the
 * application thread and then go through to the player, while setDataSource and applyVolume update
 * the player's own state and post the change to its internal player's handler. setDataSource
 * replaces the whole playlist with one item built from the URI, and release tears down the player,
 * its listeners and surface and then detaches the view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import io.bidmachine.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaPlayerAdapter extends AbstractVideoPlayer {
    public final BidderPresenter player;
    public final PlayerView playerView;

    /**
     * A builder may be built only once: checkState throws if buildCalled is already set, and
     * setting it here marks this builder as used.
     */
    public MediaPlayerAdapter(Context context) {
        PlayerBuilder builder = new PlayerBuilder(context);
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        this.player = new BidderPresenter(builder);
        PlayerListener listener = new PlayerListener(this);
        this.player.listeners.add(listener);
        this.playerView = new PlayerView(context);
        this.playerView.setPlayer(this.player);
        // Hides the built-in playback controls, so playback is driven through this adapter's
        // methods.
        this.playerView.setUseController(false);
    }

    @Override
    public long getPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public void applyVolume(float volume) {
        BidderPresenter player = this.player;
        player.verifyApplicationThread();
        // Clamps into 0 to 1, so 1.7 becomes 1.0 and -0.2 becomes 0.0.
        float clampedVolume = AudioChannels.constrainValue(volume, 0.0F, 1.0F);
        // An unchanged volume returns early, so no message is posted and no listener event is
        // sent.
        if (player.volume == clampedVolume) {
            return;
        }
        player.volume = clampedVolume;
        // The internal player receives the clamped value with message code 32 before listeners get
        // event 22 carrying it.
        player.internalPlayer.handler.obtainMessage(32, clampedVolume).sendToTarget();
        player.listeners.sendEvent(22, new VolumeChangedEvent(clampedVolume, 1));
    }

    @Override
    public void seekTo(long position) {
        BidderPresenter bidderPresenter = this.player;
        bidderPresenter.getClass();
        // Seeks inside the current media item, to the given position.
        bidderPresenter.seekTo(bidderPresenter.getCurrentMediaItemIndex(), position, false);
    }

    @Override
    public long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public void setDataSource(Uri uri) {
        BidderPresenter player = this.player;
        ComponentRegistry builder = new ComponentRegistry();
        UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
        RegularImmutableList emptyImmutableList = RegularImmutableList.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        RegularImmutableList emptyImmutableList2 = RegularImmutableList.EMPTY;
        LivePlaybackSettingsBuilder liveSpec = new LivePlaybackSettingsBuilder();
        CallbackPart pair = CallbackPart.EMPTY;
        // A null URI yields an item with no local configuration; -9223372036854775807 marks an
        // unset time.
        LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, emptyList, emptyImmutableList2, -9223372036854775807L) : null;
        MediaItem singleMediaItem = new MediaItem("", new DefaultSettings(builder), localConfiguration, new ControllerPart(liveSpec), MediaMetadata.EMPTY, pair);
        player.getClass();
        RegularImmutableList mediaItems = ImmutableList.of(singleMediaItem);
        player.verifyApplicationThread();
        ArrayList mediaSourceList2 = new ArrayList();
        // Turns the single-item list into one media source through the player's factory.
        for (int i = 0; i < mediaItems.size; i++) {
            mediaSourceList2.add(player.mediaSourceFactory.createMediaSource((MediaItem) mediaItems.get(i)));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndexInternal(player.playbackInfo);
        player.getCurrentPosition();
        player.pendingOperationAcks++;
        ArrayList mediaSourceHolders = player.mediaSourceHolderSnapshots;
        if (!mediaSourceHolders.isEmpty()) {
            int size = mediaSourceHolders.size();
            // Removes every existing holder, from the end so remaining indices never shift during
            // removal.
            for (int i2 = size - 1; i2 >= 0; i2--) {
                mediaSourceHolders.remove(i2);
            }
            RandomPermutation oldShuffleOrder = player.shuffleOrder;
            // Rebuilds the shuffle permutation without the removed indices 0 to size-1, shifting
            // higher indices down by size; e.g. size 2 and permutation [2, 0, 1] keep only 2,
            // stored as 0, giving [0].
            int[] iArr = oldShuffleOrder.permutation;
            int[] shuffledIndices = new int[(iArr.length - size)];
            int readIndex = 0;
            int writeIndex = 0;
            while (readIndex < iArr.length) {
                int index = iArr[readIndex];
                if (index < 0 || index >= size) {
                    shuffledIndices[readIndex - writeIndex] = index >= 0 ? index - size : index;
                } else {
                    writeIndex++;
                }
                readIndex++;
            }
            player.shuffleOrder = new RandomPermutation(shuffledIndices, new Random(oldShuffleOrder.random.nextLong()));
        }
        ArrayList addedMediaSourceHolders = new ArrayList();
        for (int i3 = 0; i3 < mediaSourceList2.size(); i3++) {
            MediaSourceHolder mediaSourceHolder = new MediaSourceHolder((MediaSource) mediaSourceList2.get(i3), player.useLazyPreparation);
            addedMediaSourceHolders.add(mediaSourceHolder);
            // The new holders are inserted at the front in source order, so the first added source
            // gets index 0.
            mediaSourceHolders.add(i3, new MediaSourceInfo(mediaSourceHolder.uid, mediaSourceHolder.mediaSource));
        }
        // The shuffle order grows by the number of added sources so it covers the new playlist.
        player.shuffleOrder = player.shuffleOrder.expand(addedMediaSourceHolders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(mediaSourceHolders, player.shuffleOrder);
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw new ConfigStateException();
        }
        int mediaItemIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        PlaybackInfo playbackInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline, player.getPeriodPositionUsAfterTimelineChanged(timeline, mediaItemIndex, -9223372036854775807L));
        int i4 = playbackInfo.playbackState;
        // State 1 or a start index of -1 keeps the masked state; otherwise an index inside a
        // non-empty timeline gives 2 and anything else gives 4, e.g. one item at index 0 in state
        // 3 becomes 2.
        if (mediaItemIndex != -1 && i4 != 1) {
            if (!timeline.isEmpty() && mediaItemIndex < timeline.windowCount) {
                i4 = 2;
            } else {
                i4 = 4;
            }
        }
        PlaybackInfo newPlaybackInfo = BidderPresenter.maskPlaybackState(playbackInfo, i4);
        // The internal player gets the new holders, shuffle order, start index and an unset start
        // position converted by usToMs, with message code 17.
        player.internalPlayer.handler.obtainMessage(17, new PlaylistUpdate(addedMediaSourceHolders, player.shuffleOrder, mediaItemIndex, AudioChannels.usToMs(-9223372036854775807L))).sendToTarget();
        MediaPeriodId oldPeriodId = (MediaPeriodId) player.playbackInfo.periodId;
        MediaPeriodId newPeriodId = (MediaPeriodId) newPlaybackInfo.periodId;
        // A discontinuity is reported only when the period changes and the old timeline was not
        // empty, so loading into an empty player reports none.
        boolean positionDiscontinuity = !oldPeriodId.periodUid.equals(newPeriodId.periodUid) && !((Timeline) player.playbackInfo.timeline).isEmpty();
        player.updatePlaybackInfo(newPlaybackInfo, 0, positionDiscontinuity, 4, player.getCurrentPositionUsInternal(newPlaybackInfo), -1, false);
    }

    @Override
    public float getVolume() {
        BidderPresenter player = this.player;
        player.verifyApplicationThread();
        // Returns the stored volume, which applyVolume keeps clamped to 0 to 1.
        return player.volume;
    }

    @Override
    public void release() {
        this.controller = null;
        ReleaseFlag releasable = this.progressHandler;
        // Stops the progress updates: the flag is cleared, a Releasable handler is cancelled with
        // any failure ignored, and its pending main-thread callbacks are removed.
        releasable.active.set(false);
        CancellationHelper.INSTANCE.getClass();
        try {
            if ((Object) releasable instanceof Releasable) {
                ((Releasable) (Object) releasable).cancel(true);
            }
        } catch (Throwable th) {
        }
        MainThreadHandler.handler.removeCallbacks(releasable);
        BidderPresenter player = this.player;
        player.getClass();
        StringBuilder sb = new StringBuilder("Release ");
        // The log line names the player by its identity hash in hex.
        sb.append(Integer.toHexString(System.identityHashCode(player)));
        sb.append(" [AndroidXMedia3/1.7.1] [");
        sb.append(AudioChannels.platformName);
        sb.append("] [");
        HashSet hashSet = Media3ModuleRegistry.registeredModules;
        String str;
        // moduleTag is read while holding the Media3ModuleRegistry class lock.
        synchronized (Media3ModuleRegistry.class) {
            str = Media3ModuleRegistry.moduleTag;
        }
        sb.append(str);
        sb.append("]");
        ExecutorProvider.logInfo(sb.toString());
        player.verifyApplicationThread();
        player.audioFocusManager.release();
        player.wakeLockManager.setStayAwake(false);
        player.wifiLockManager.setStayAwake(false);
        // When the internal player's release returns false, listeners get event 10 while they are
        // still registered, since they are released on the next step.
        if (!player.internalPlayer.release()) {
            player.listeners.sendEvent(10, new EmptySessionId(24));
        }
        player.listeners.release();
        player.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
        ComponentHolder oldBandwidthMeter = player.bandwidthMeter;
        EventDispatcher bandwidthMeterEventListener = player.analyticsCollector;
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((ComponentSet) oldBandwidthMeter).eventDispatcher.listeners;
        // Detaches the analytics collector from the bandwidth meter; removing from the
        // CopyOnWriteArrayList while iterating is allowed because its iterator walks a snapshot.
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ListenerEntry next = (ListenerEntry) it.next();
            if (next.listener == bandwidthMeterEventListener) {
                next.released = true;
                copyOnWriteArrayList.remove(next);
            }
        }
        // A player sleeping for offload first gets an estimated position so the masked state below
        // starts from it.
        if (player.playbackInfo.sleepingForOffload) {
            player.playbackInfo = player.playbackInfo.copyWithEstimatedPosition();
        }
        // Forces state 1, makes the loading period the current one and collapses buffering to the
        // current position with zero buffered duration.
        player.playbackInfo = BidderPresenter.maskPlaybackState(player.playbackInfo, 1);
        player.playbackInfo = player.playbackInfo.copyWithLoadingMediaPeriodId((MediaPeriodId) player.playbackInfo.periodId);
        player.playbackInfo.bufferedPositionUs = player.playbackInfo.positionUs;
        player.playbackInfo.totalBufferedDurationUs = 0;
        EventDispatcher eventDispatcher = player.analyticsCollector;
        HandlerWrapper handlerWrapper = eventDispatcher.handler;
        Assertions.checkStateNotNull(handlerWrapper);
        handlerWrapper.post(new DispatchRunnable(eventDispatcher, 28));
        player.removeSurfaceCallbacks();
        Surface surface = player.ownedSurface;
        if (surface != null) {
            surface.release();
            // Nulling the owned surface after releasing it keeps it from being released twice.
            player.ownedSurface = null;
        }
        player.currentCueGroup = SubtitleCues.EMPTY;
        this.playerView.setPlayer(null);
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public void pause() {
        BidderPresenter bidderPresenter = this.player;
        bidderPresenter.getClass();
        bidderPresenter.verifyApplicationThread();
        // Both pause and resume pass 1 with the play-when-ready flag; only the flag differs.
        bidderPresenter.updatePlayWhenReady(1, false);
    }

    @Override
    public void resume() {
        BidderPresenter bidderPresenter = this.player;
        bidderPresenter.getClass();
        bidderPresenter.verifyApplicationThread();
        bidderPresenter.updatePlayWhenReady(1, true);
    }

    @Override
    public void startPlayback() {
        this.player.prepare();
    }

    @Override
    public View getView() {
        return this.playerView;
    }

    @Override
    public void stop() {
        BidderPresenter bidderPresenter = this.player;
        bidderPresenter.verifyApplicationThread();
        bidderPresenter.stopInternal(null);
        SubtitleCues emptyCues = SubtitleCues.EMPTY;
        RegularImmutableList emptyList = RegularImmutableList.EMPTY;
        long positionUs = bidderPresenter.playbackInfo.positionUs;
        // After stopping, the cue group is replaced with a fresh empty one so no earlier cues
        // remain.
        bidderPresenter.currentCueGroup = new SubtitleCues(emptyList);
    }
}
