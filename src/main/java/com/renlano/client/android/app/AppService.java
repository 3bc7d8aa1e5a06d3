/*
 * A long-lived Android service that owns the client's sub-services, its connection object and its
 * notifications. onCreate builds everything by hand: a notification controller with four builders,
 * a client registry and the connection. Each sub-service is then built with a numeric id and
 * registered in serviceRegistry, and every registered AuthListener that needs authorization is
 * subscribed to the authentication service. onStartCommand and changes to the isAppInForeground
 * preference move the service in and out of the foreground depending on the platform version,
 * gated by started. onDestroy and onTrimMemory fan out to every registered sub-service, and the
 * getters read services back by the ids used at registration.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.gameservice.entities.GameTableFactory;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AppUpdateService;
import unnamed.LastUserAwardsLoader;
import unnamed.TypedMessageHandler;
import unnamed.PaymentServiceHandler;
import unnamed.StatusRecorder;
import unnamed.RegistrationHandler;
import unnamed.ResponseHandler;
import unnamed.MessageType;
import unnamed.UserStatusListener;
import unnamed.ListenerHolder;
import unnamed.ListenerRegistry;
import unnamed.UserPrivacyCache;
import unnamed.AuthListener;
import unnamed.AuthManager;
import unnamed.TableListConnector;
import unnamed.RoundsRequest;
import unnamed.ArrayChangeTracker;
import unnamed.AdsService;
import unnamed.BroadcastHandler;
import unnamed.NotificationController;
import unnamed.AppServiceMessageHandler;
import unnamed.Utf8JsonWriter;
import unnamed.PaymentParams;
import unnamed.ProfileKey;
import unnamed.ProfileRequestQueue;
import unnamed.AdLoadCallback;
import unnamed.FragmentHolder;
import unnamed.ServiceHandler;
import unnamed.AccountProfileManager;
import unnamed.SendChipsNotifier;
import unnamed.LoadQueue;
import unnamed.ListMap;
import unnamed.MessageChannel;
import unnamed.AppServiceTask;
import unnamed.AvatarThumbnailLoader;
import unnamed.CareerTournamentDataManager;
import unnamed.ServiceConstants;
import unnamed.CareerTournamentsListManager;
import unnamed.ActionCallback2;
import unnamed.ServiceProxy;
import unnamed.ServiceRegistry;
import unnamed.ActiveTableManager;
import unnamed.ImageLoader;
import unnamed.ImageCacheParams;
import unnamed.SwitchingRunnable;
import unnamed.TableManager;
import unnamed.MessagingService;
import unnamed.ImageCache;
import unnamed.SyncService;
import unnamed.AdViewController;
import unnamed.NotificationBuilder;
import unnamed.UserCareerLoader;
import unnamed.UnreadMessagesHelper;
import unnamed.ClientConnection;
import unnamed.UserCareerManager;
import unnamed.ContentValuesHolder;
import unnamed.StatisticsKey;
import unnamed.LocalMarker;
import unnamed.CachedRequestLoader;
import unnamed.TournamentEventDispatcher;
import unnamed.ApiCompatKt;
import unnamed.RoundsRepository;
import unnamed.PlayingFriendsBonusFragment;
import unnamed.MiniGameService;
import unnamed.ClientRegistry;

public class AppService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Ten seconds, i.e. 10000 ms, the delay before the AppServiceTask posted in onCreate runs.
     */
    public static final long startupDelayMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * Id for the plain notification posted below Android 8.0; startForeground uses id 1 instead.
     */
    public static final int notificationId = 0;

    /**
     * Set in onStartCommand and cleared in onDestroy; onSharedPreferenceChanged ignores every
     * change while it is false.
     */
    public boolean started = false;
    /**
     * The same binder instance is handed to every client in onBind.
     */
    public final ServiceConstants binder = new ServiceConstants(this);
    public ServiceRegistry serviceRegistry;
    public NotificationManager notificationManager;
    public NotificationController notificationHelper;
    public ClientConnection clientConnection;
    public ClientRegistry clientRegistry;
    public SharedPreferences preferences;

    public boolean reconnecting = false;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();
    public BroadcastHandler connectivityReceiver;
    /**
     * Value from SystemClock.elapsedRealtimeNanos, so nanoseconds since boot; refreshed when the
     * app reports being in the foreground.
     */
    public long lastActiveTime;
    /**
     * Created in onCreate; onDestroy drops all its pending callbacks, including the delayed
     * startup task.
     */
    public Handler handler;
    public boolean bound;

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public final void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Below Android 8.0 the status is only posted with notify; from 8.0 through 13 the service
        // is promoted with startForeground; above 13 nothing happens here and
        // onSharedPreferenceChanged does the promotion instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (notificationHelper != null) {
                // On Android versions under 8.0 create notification about running service.
                Notification notification = notificationHelper.buildAppNotification();
                notificationHelper.notificationManager.notify(notificationId, notification);
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && notificationHelper != null) {
            // Up to Android 13 use startForeground() with notification
            Notification notification = notificationHelper.buildAppNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14 and higher we must specify foreground service type
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
            } else {
                startForeground(1, notification);
            }
        }
        // Must be set before preference changes are acted on; onSharedPreferenceChanged checks it
        // first.
        started = true;
        // The login started the service: from now on its pending dialogs show, those queued while
        // logging in too.
        if (notificationHelper != null) {
            notificationHelper.inForeground = true;
            notificationHelper.scheduleDialogCheck(false);
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        if (notificationManager != null) {
            // A SecurityException from cancelAll is swallowed so the service still stops.
            try {
                // cancel all own notifications when service is stopping
                notificationManager.cancelAll();
            } catch (SecurityException e) {}
        }
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service outright.
        stopSelf();
    }

    @Override
    public final void onCreate() {
        // The no-argument Handler binds to the calling thread's Looper, here the main thread that
        // runs onCreate.
        handler = new Handler();
        super.onCreate();

        // Fetched before the process check so onTaskRemoved and onDestroy can cancel notifications
        // even when setup is skipped.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Outside the service process setup stops here; every other field except handler and
        // notificationManager stays null, which is why the later callbacks check for null.
        if (!((BaseApplication) getApplication()).isServiceProcess) {
            stopSelf();
            return;
        }

        // The controller is wired field by field and is stored in notificationHelper only after
        // its four builders are in place.
        NotificationController notificationController = new NotificationController();
        notificationController.handler = new TypedMessageHandler(notificationController, 2);
        notificationController.pendingDialogs = new ArrayList<>();
        notificationController.appService = this;
        notificationController.notificationManager = notificationManager;
        // Builders are keyed 0 to 3: key 0 is the ongoing status notification with lights only and
        // a title, keys 1 to 3 are identical auto-cancel builders with all default sound,
        // vibration and lights.
        SparseArray builders = new SparseArray<>();
        notificationController.notificationBuilders = builders;
        NotificationController.createNotificationChannels(notificationManager);
        Resources resources = getResources();
        NotificationBuilder statusBuilder = new NotificationBuilder(this, null);
        statusBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        statusBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        statusBuilder.notification.icon = R.drawable.app_status_icon;
        statusBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.icon));
        statusBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(
                resources.getString(R.string.app_notification_status_name));
        builders.append(0, statusBuilder);
        NotificationBuilder builder1 = new NotificationBuilder(this, null);
        builder1.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder1.setDefaults(Notification.DEFAULT_ALL);
        builder1.notification.icon = R.drawable.app_status_icon;
        builder1.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.icon));
        builders.append(1, builder1);
        NotificationBuilder builder2 = new NotificationBuilder(this, null);
        builder2.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder2.setDefaults(Notification.DEFAULT_ALL);
        builder2.notification.icon = R.drawable.app_status_icon;
        builder2.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.icon));
        builders.append(2, builder2);
        NotificationBuilder builder3 = new NotificationBuilder(this, null);
        builder3.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder3.setDefaults(Notification.DEFAULT_ALL);
        builder3.notification.icon = R.drawable.app_status_icon;
        builder3.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.icon));
        builders.append(3, builder3);
        this.notificationHelper = notificationController;
        // A PaymentParams with its own Handler and an empty queue serves as the controller's
        // dialog holder.
        PaymentParams paymentParams = new PaymentParams();
        paymentParams.service = this;
        paymentParams.handler = new Handler();
        paymentParams.queue = new ArrayList<>();
        notificationController.dialogHolder = paymentParams;
        notificationController.dialogQueue = new BroadcastHandler(notificationController, 1);
        // The dialog-canceled receiver and the preference listener registered next are both
        // released in onDestroy through notificationHelper.
        IntentFilter dialogFilter = new IntentFilter();
        dialogFilter.addAction(ApiCompatKt.qualifyName("ACTION_SHOW_DIALOG_CANCELED"));
        ApiCompatKt.registerReceiverExported(this, notificationController.dialogQueue, dialogFilter);
        (notificationController.preferences = PreferenceManager.getDefaultSharedPreferences(this))
                .registerOnSharedPreferenceChangeListener(notificationController);

        // The client registry starts with id counter 0, its own lock object and empty client and
        // callback arrays.
        ClientRegistry registry = new ClientRegistry(5);
        registry.nextId = 0;
        registry.lock = new Object();
        registry.clients = new SparseArray<>();
        registry.callbacks = new SparseArray<>();
        registry.listeners = new CopyOnWriteArrayList<>();
        this.clientRegistry = registry;

        ClientConnection connection = new ClientConnection();
        // attachInterface makes queryLocalInterface with this descriptor return the connection
        // itself, so in-process callers get the object directly instead of a proxy.
        connection.attachInterface(connection,
                "com.renlano.client.android.services.clientconnection.IClientConnection");
        // Starts not connecting, not closed and with no connection or pending listener.
        connection.connecting = new AtomicBoolean();
        connection.connection = null;
        connection.closed = false;
        connection.lock = new Object();
        connection.pendingListener = null;
        connection.service = this;
        BaseApplication application = (BaseApplication) getApplication();
        connection.application = application;
        // Both timings are read once here; a later resource change takes effect only when the
        // service is created again.
        connection.reconnectDelay = application.getResources().getInteger(R.integer.next_reconnect_delay);
        connection.autoReconnectDuration = application.getResources().getInteger(R.integer.auto_reconnect_duration);
        this.clientConnection = connection;

        // Each sub-service is built with this service, a numeric id and a display name before
        // registering; the getters below look up ids 2, 4 and 5, which match the game, profile and
        // messaging services built here.
        serviceRegistry = new ServiceRegistry(this);
        final AppServiceMessageHandler connectionService = new AppServiceMessageHandler(this, 1, "Connection Service");
        connectionService.serviceIds = new ArrayList<>();
        connectionService.sessionListeners = new ArrayList<>();
        serviceRegistry.register(connectionService);

        // Its listeners list starts empty and is filled by the loop after all registrations.
        final AuthManager authService = new AuthManager(this, 3, "Authenticate Service", false);
        authService.listeners = new ArrayList<>();
        serviceRegistry.register(authService);

        final AccountProfileManager userProfileService = new AccountProfileManager(this, 4, "User Profile Service", true);
        // Profile data is cached in two places: a UserPrivacyCache constructed with 100 and a
        // loader backed by an LruCache, which with default sizing holds at most 100 entries and
        // evicts the least recently used.
        UserPrivacyCache profileCache = new UserPrivacyCache(100);
        profileCache.profileManager = userProfileService;
        userProfileService.connectionManager = profileCache;
        CachedRequestLoader profileLoader = new CachedRequestLoader(1);
        profileLoader.consumer = new ProfileKey();
        profileLoader.provider = userProfileService;
        profileLoader.cache = new LruCache<>(100);
        userProfileService.serviceHandler = profileLoader;
        // The request queue is built on the same loader that serviceHandler holds.
        userProfileService.profileRequests = new ProfileRequestQueue(profileLoader);
        serviceRegistry.register(userProfileService);

        final MessagingService messagingService = new MessagingService(this, 5, "Messaging Service");
        messagingService.rosterEntries = new HashMap<>();
        messagingService.bookmarks = new HashMap<>();
        messagingService.listeners = new ArrayList<>();
        ContentValuesHolder unreadMessages = new ContentValuesHolder();
        unreadMessages.chatsByJid = new HashMap<>();
        unreadMessages.chatsByName = new HashMap<>();
        unreadMessages.listeners = new ArrayList<>();
        unreadMessages.client = messagingService;
        AppService owner = messagingService.service;
        // Unread messages persist in the SQLite database unread_messages.db; every row of table
        // unread_messages is read back here, ordered by timestamp ascending so each chat receives
        // its messages oldest first.
        Cursor cursor = (unreadMessages.database = new UnreadMessagesHelper(owner, "unread_messages.db", null, 1)
                .getWritableDatabase())
                .query("unread_messages", UnreadMessagesHelper.MESSAGE_COLUMNS, null, null, null, null, "timestamp");
        if (cursor != null) {
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fromJid = cursor.getString(cursor.getColumnIndex("fromJid"));
                String fromName = cursor.getString(cursor.getColumnIndex("fromName"));
                String msgType = cursor.getString(cursor.getColumnIndex("msgType"));
                String msgBody = cursor.getString(cursor.getColumnIndex("msgBody"));
                long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                // Rows are grouped by fromJid: the first row from a sender creates the chat, and
                // each later row overwrites its preview with that row's sender name.
                MessageChannel conversation = unreadMessages.findChat(fromJid, null);
                if (conversation == null) {
                    conversation = unreadMessages.createChat(fromJid, null, fromName);
                } else {
                    conversation.preview = fromName;
                }
                MessageType type = MessageType.valueOf(msgType);
                // The index is the chat's message count before adding, so three rows from one
                // sender get indices 0, 1 and 2.
                int index = conversation.messages.size();
                conversation.addMessage(new IMessage(fromJid, fromName, msgBody, timestamp, type, index), true);
                cursor.moveToNext();
            }
        }
        // The manager is attached only after all stored rows are loaded.
        messagingService.messageManager = unreadMessages;
        ArrayChangeTracker changeTracker = new ArrayChangeTracker();
        changeTracker.values = messagingService;
        // Its entries and lists maps start empty in ArrayChangeTracker itself.
        messagingService.notifier = changeTracker;
        serviceRegistry.register(messagingService);

        final TableListConnector gameService = new TableListConnector(this, 2, "Game Service");
        gameService.listenerHolder = new ListenerHolder();
        gameService.listenerHolder.listener = new CopyOnWriteArraySet<>();
        gameService.invitationHandler = new UserStatusListener(gameService);
        gameService.quickGameJoinHandler = new FragmentHolder(5, false);
        gameService.coupleGameHandler = new AdViewController(gameService);
        TableManager tableManager = new TableManager();
        tableManager.tables = new HashMap<>();
        tableManager.handler = new ActiveTableManager(tableManager);
        tableManager.target = this;
        // The game table factory class is named in a string resource and created reflectively with
        // its no-argument constructor.
        String tableFactoryClassName = getString(R.string.class_TableFactory_name);
        try {
            tableManager.source = (GameTableFactory) Class.forName(tableFactoryClassName).newInstance();
        } catch (Exception e) {
            // A missing or failing class is only logged; tableManager.source is then left
            // unassigned and service creation continues.
            Log.e("sm0", "Can't create the TableFactory, please check the 'strings.xml' ('class_TableFactory_name')", e);
        }
        gameService.tableManager = tableManager;
        gameService.placeLocked = getResources().getBoolean(R.bool.is_single_table_mode);
        serviceRegistry.register(gameService);

        final RoundsRepository tournamentService = new RoundsRepository(this, 16, "Tournament Service");
        tournamentService.callbacks = new ListenerRegistry(0);
        TournamentEventDispatcher eventDispatcher = tournamentService.eventDispatcher =
                new TournamentEventDispatcher(tournamentService);
        tournamentService.tournaments = new HashMap<>();
        tournamentService.subscriptions = new HashMap<>();
        tournamentService.requests = new HashMap<>();
        eventDispatcher.addListener(new LocalMarker(tournamentService));
        // Both values come from the tournament service's config; only the first entry of
        // getTypeIds is used, and an empty array throws ArrayIndexOutOfBoundsException here.
        int pageSize = tournamentService.getConfig().getPageSize();
        int typeId = tournamentService.getConfig().getTypeIds()[0];
        RoundsRequest roundsRequest = new RoundsRequest();
        roundsRequest.owner = tournamentService;
        roundsRequest.data = new HashMap<>();
        roundsRequest.limit = pageSize;
        roundsRequest.position = typeId;
        tournamentService.compositeRounds = roundsRequest;
        tournamentService.compositeRegistration = new AdLoadCallback();
        serviceRegistry.register(tournamentService);

        final SyncService photoService = new SyncService(this, 13, "Photo Service", true);
        ImageCacheParams avatarParams = new ImageCacheParams(this, "avatarscache");
        // The avatar cache gets the larger memory share, 0.125 against 0.05 for general images,
        // while only the image cache has its disk expiry raised to Long.MAX_VALUE.
        avatarParams.setMemCacheSizePercent(0.125F);
        ImageCacheParams imageParams = new ImageCacheParams(this, "imagescache");
        imageParams.setMemCacheSizePercent(0.05F);
        imageParams.diskCacheExpiry = Long.MAX_VALUE;
        photoService.avatarCache = new ImageCache(avatarParams);
        photoService.itemCache = new ImageCache(imageParams);
        photoService.addTask(new SwitchingRunnable(photoService, 0));
        // The avatar loader and the image loader read the caches back from photoService, so the
        // caches have to be assigned first.
        ImageCache avatarCache = photoService.avatarCache;
        AvatarThumbnailLoader avatarLoader = new AvatarThumbnailLoader();
        avatarLoader.queue = new LoadQueue();
        avatarLoader.statusRecorder = new StatusRecorder();
        avatarLoader.paused = false;
        avatarLoader.service = photoService;
        avatarLoader.cache = avatarCache;
        photoService.ownerCache = avatarLoader;
        ImageCache imageCache = photoService.itemCache;
        photoService.imageLoader = new ImageLoader(photoService, imageCache);
        serviceRegistry.register(photoService);

        final ServiceProxy moneyService = new ServiceProxy(this, 8, "Money Service", true);
        moneyService.sendChipsNotifier = new SendChipsNotifier(moneyService);
        serviceRegistry.register(moneyService);

        final PaymentServiceHandler paymentService = new PaymentServiceHandler(this, 17, "Payment Service", true);
        paymentService.listenerList = new ListenerRegistry(0);
        paymentService.actionCallback = new ActionCallback2(paymentService);
        serviceRegistry.register(paymentService);

        final ResponseHandler playerStatsService = new ResponseHandler(this, 18, "Player Statistics Service", true);
        playerStatsService.connection = new ListMap();
        LastUserAwardsLoader statsLoader = new LastUserAwardsLoader();
        statsLoader.service = playerStatsService;
        playerStatsService.lastUserAwardsLoader = statsLoader;
        // Wired like the profile loader with provider and consumer swapped: StatisticsKey provides
        // and the statistics service consumes, again with a 100-entry LruCache.
        CachedRequestLoader statsCacheLoader = new CachedRequestLoader(0);
        statsCacheLoader.provider = new StatisticsKey();
        statsCacheLoader.consumer = playerStatsService;
        statsCacheLoader.cache = new LruCache<>(100);
        playerStatsService.stateMachine = statsCacheLoader;
        serviceRegistry.register(playerStatsService);

        // These services get no wiring beyond their constructors.
        serviceRegistry.register(new PlayingFriendsBonusFragment(this, 15, "Friends Service", true));

        final AdsService adService = new AdsService(this, 12, "Ads Service", true);
        adService.initialized = false;
        adService.listeners = new CopyOnWriteArrayList<>();
        adService.pendingAds = new ArrayList<>();
        serviceRegistry.register(adService);

        serviceRegistry.register(new RegistrationHandler(this, 7, "Registration Service", false));
        serviceRegistry.register(new AppUpdateService(this, 6, "Application Update Service", false));
        serviceRegistry.register(new ActionService(this));

        final UserCareerManager userCareerService = new UserCareerManager(this, 26, "User Career Service", true);
        userCareerService.loader = new UserCareerLoader(userCareerService);
        Utf8JsonWriter careerWriter = new Utf8JsonWriter();
        careerWriter.service = userCareerService;
        // Like the tournament service, the career writer takes the first of its config's type ids.
        careerWriter.typeId = userCareerService.getConfig().getTypeIds()[0];
        careerWriter.listManager = new CareerTournamentsListManager(careerWriter);
        careerWriter.dataManager = new CareerTournamentDataManager(careerWriter);
        userCareerService.presenter = careerWriter;
        serviceRegistry.register(userCareerService);

        serviceRegistry.register(new MiniGameService(this));

        // The services that need a login hear its outcome from the authentication service.
        for (int i = 0; i < serviceRegistry.services.size(); i++) {
            // The loop runs after the last register call, so it sees every service; a service
            // registered after it would not be added to the authentication listeners.
            Object registered = serviceRegistry.services.valueAt(i);
            if (registered instanceof AuthListener && ((AuthListener) registered).requiresAuthorization()) {
                authService.listeners.add(registered);
            }
        }

        // track network connectivity changes
        connectivityReceiver = new BroadcastHandler(this, 2);
        // CONNECTIVITY_CHANGE is the platform's connectivity broadcast; this receiver is
        // unregistered in onDestroy.
        IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ApiCompatKt.registerReceiverExported(this, connectivityReceiver, connectivityFilter);

        lastActiveTime = SystemClock.elapsedRealtimeNanos();
        // The startup task runs ten seconds later on the main-thread handler, unless onDestroy
        // removes it first.
        handler.postDelayed(new AppServiceTask(this, 2), startupDelayMillis);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Registered last, after all sub-services exist, and removed first in onDestroy.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs after the superclass call and undoes onCreate's registrations; each null
        // check covers the early return in onCreate.
        super.onDestroy();
        // Clearing started first means a preference change arriving during teardown is ignored.
        started = false;

        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }

        if (notificationHelper != null) {
            // appService was set to this service in onCreate, so this unregisters the
            // dialog-canceled receiver registered there.
            notificationHelper.appService.unregisterReceiver(notificationHelper.dialogQueue);
            notificationHelper.preferences.unregisterOnSharedPreferenceChangeListener(notificationHelper);
            notificationHelper.pendingDialogs.clear();
        }
        if (notificationManager != null) {
            // cancel all own notifications when service is stopping
            try {
                notificationManager.cancelAll();
            } catch (SecurityException e) {}
        }
        if (serviceRegistry != null) {
            SparseArray services = serviceRegistry.services;
            for (int i = 0; i < services.size(); i++) {
                // Each sub-service gets onDestroy in its own try, so one failing service is logged
                // and the rest are still destroyed.
                ServiceHandler service = (ServiceHandler) services.valueAt(i);
                try {
                    service.onDestroy();
                } catch (Exception e) {
                    Log.e("AppService", "dispatch onDestroy() to " + service, e);
                }
            }
        }
        // The connection is handled by a task posted to the application rather than inline here.
        if (clientConnection != null) {
            ((BaseApplication)getApplication()).postTask(new AppServiceTask(this, 1));
        }
        // Drops anything still queued on the handler, such as the startup task if ten seconds have
        // not yet passed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // The platform calls this when a foreground service type with a time limit runs out; the
        // service then stops itself.
        super.onTimeout(startId, fgsType);
        stopSelf();
    }

    @Override
    public final void onTrimMemory(int level) {
        // TRIM_MEMORY_MODERATE is 60, so levels 60 and 80 reach the sub-services while lower ones
        // such as TRIM_MEMORY_UI_HIDDEN (20) only go to the superclass.
        if (level >= TRIM_MEMORY_MODERATE) {
            if (serviceRegistry != null) {
                SparseArray services = serviceRegistry.services;
                for (int i = 0; i < services.size(); i++) {
                    ServiceHandler service = (ServiceHandler) services.valueAt(i);
                    // Each call is isolated as in onDestroy, so one failure does not skip the
                    // rest.
                    try {
                        service.onLowMemory();
                    } catch (Exception e) {
                        Log.e("AppService", "dispatch onLowMemory() to " + service, e);
                    }
                }
            }
        }
        super.onTrimMemory(level);
    }

    public static Intent createServiceIntent(Context context) {
        // The action is qualified by ApiCompatKt.qualifyName and the package is set, so the intent
        // only resolves to components in the caller's own package.
        Intent intent = new Intent(ApiCompatKt.qualifyName("AppService"));
        intent.setPackage(context.getPackageName());
        return intent;
    }
    
    public final TableListConnector getGameService() {
        // serviceRegistry is null until onCreate gets past the process check, so these getters
        // only work after a full onCreate.
        return (TableListConnector) serviceRegistry.get(2);
    }

    public final MessagingService getMessagingService() {
        return (MessagingService) serviceRegistry.get(5);
    }

    public final AccountProfileManager getUserProfileService() {
        return (AccountProfileManager) serviceRegistry.get(4);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the isAppInForeground key matters, and only once onStartCommand has set started.
        if (started) {
            if ("isAppInForeground".equals(key)) {
                if (sharedPreferences.getBoolean(key, false)) {
                    // Entering the foreground refreshes lastActiveTime on every version; only on
                    // Android 14 and higher does it also drop foreground status and remove the
                    // notification.
                    lastActiveTime = SystemClock.elapsedRealtimeNanos();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        stopForeground(STOP_FOREGROUND_REMOVE);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Leaving the foreground on Android 14 and higher promotes the service again
                    // with the short-service type and notification id 1, the same id used in
                    // onStartCommand.
                    Notification notification = notificationHelper.buildAppNotification();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
                    } else {
                        startForeground(1, notification);
                    }
                }
            }
        }
    }
}
