package unnamed;

import android.content.Context;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.fragments.AccountLinkingFragment;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * One class for several small roles, chosen by the constructor used (kind):
 * - 0: makes instances of a class that has no no-argument constructor, without running any
 *   constructor (the JSON reader's last resort);
 * - 6: answers the OK sign-in check of account linking: a signed-in user is linked;
 * - 7: takes the server's answer to a video bonus request of a pending reward;
 * - 10: builds a transport Config (backend name, extras, priority).
 */
public final class ReflectiveInstanceCreator implements ObjectConstructor, ReadyConsumer, JsonCallback {
    public final int kind;

    // kind 0
    public final Class rawType;
    public final Type type;

    // kind 6
    public final AccountLinkingFragment fragment;
    public final Context context;
    public final AccountLinkingItem item;

    // kind 7
    public final RewardedAdManager manager;
    public final PendingReward reward;
    public final BaseAppServiceActivity activity;

    // kind 10
    public String backendName;
    public byte[] extras;
    public EventCategory priority;

    private ReflectiveInstanceCreator(int kind, Class rawType, Type type, AccountLinkingFragment fragment, Context context,
            AccountLinkingItem item, RewardedAdManager manager, PendingReward reward, BaseAppServiceActivity activity) {
        this.kind = kind;
        this.rawType = rawType;
        this.type = type;
        this.fragment = fragment;
        this.context = context;
        this.item = item;
        this.manager = manager;
        this.reward = reward;
        this.activity = activity;
    }

    public ReflectiveInstanceCreator(Class rawType, Type type) {
        this(0, rawType, type, null, null, null, null, null, null);
    }

    public ReflectiveInstanceCreator(AccountLinkingFragment fragment, Context context, AccountLinkingItem item, int kind) {
        this(kind, null, null, fragment, context, item, null, null, null);
    }

    public ReflectiveInstanceCreator(RewardedAdManager manager, PendingReward reward, BaseAppServiceActivity activity, int kind) {
        this(kind, null, null, null, null, null, manager, reward, activity);
    }

    /** A Config builder (kind 10). */
    public ReflectiveInstanceCreator(int kind) {
        this(kind, null, null, null, null, null, null, null, null);
    }

    // ---- kind 0

    @Override
    public Object construct() {
        try {
            // Unsafe.allocateInstance makes the object with every field at its default value.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(unsafe, rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    // ---- kind 7

    /** The answer is taken only while the screen that asked is still there. */
    @Override
    public boolean isReady() {
        return activity != null && !activity.isFinishing();
    }

    /**
     * The server's answer to the video bonus: an OK answer credits the reward, so it leaves the
     * queue and its listeners hear of it, and the next reward of the queue is worked; any other
     * answer leaves it at the head of the queue for a later try (the next resume, bind or reward),
     * as working the queue now would send it again at once.
     */
    @Override
    public void submit(Object result) {
        GetCpaVideoBonusResponse response = result instanceof IGetCpaVideoBonusResponse
                ? ((IGetCpaVideoBonusResponse) result).message : null;
        reward.handled = false;
        if (response != null && response.hasStatus && ResultCodes.isOk(response.status)) {
            manager.pendingRewards.remove(reward);
            manager.dispatchRewardEvent(0, reward.placement);
            manager.processPendingRewards(activity);
        }
    }

    // ---- kind 6

    /** The OK user answered: id and name go with the stored OK token, and the item is linked. */
    @Override
    public void onSuccess(JSONObject response) {
        item.token = IabErrorMapper.accessToken;
        String firstName = response.optString("first_name", "");
        item.accountId = response.optString("uid", null);
        item.accountNickname = StringHelper.isEmpty(firstName) ? response.optString("last_name", "") : firstName;
        if (item.token == null || item.accountId == null) {
            onError("No OK user");
            return;
        }
        fragment.linkItem(item);
    }

    @Override
    public void onError(String message) {
        item.token = null;
        fragment.showToast(fragment.getString(R.string.account_linking_link_create_error, item.getPlatformName()));
    }

    // ---- kind 10

    public ReflectiveInstanceCreator setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public Config build() {
        String missing = "";
        if (backendName == null) {
            missing = " backendName";
        }
        if (priority == null) {
            missing += " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Config(backendName, extras, priority);
    }
}
