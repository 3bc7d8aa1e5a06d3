/*
 * Runs one remote service call off the main thread and returns its answer as the loader's result.
 * The kind given at construction picks the call. The four-argument constructor supplies the app
 * service and a name for kinds 1 to 3. Kinds 4 and 6 instead read the public fields avatarData,
 * imageService, payload and userProfileService, which must be assigned before the load starts. A
 * RemoteException from any call becomes a null result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Background loader behind the progress dialogs of several screens; kind picks the one service
 * call it makes, and its answer is the loader's result (null when the service is missing or the
 * call fails):
 * 1 buys a shop avatar by name (the image service),
 * 2 picks up the award of a career tournament season (the career service),
 * 3 claims the bonus of a watched rewarded video by its placement (the action service),
 * 4 uploads the bytes of a new avatar (avatarData, through imageService),
 * 6 saves changed privacy settings (payload, through userProfileService).
 */
public final class AvatarUploader extends AsyncLoader {
    public static final int BUY_AVATAR = 1;
    public static final int SEASON_AWARD = 2;
    public static final int VIDEO_BONUS = 3;
    public static final int UPLOAD_AVATAR = 4;
    public static final int PRIVACY_PROPERTIES = 6;

    public final int kind;
    /** The app service of kinds 1 to 3. */
    public final IAppService service;
    /** The avatar name, the tournament id or the ad placement of kinds 1 to 3. */
    public final String name;
    public byte[] avatarData;
    public IImageService imageService;
    public IUserPrivacyProperties payload;
    public UserProfileService userProfileService;

    /**
     * Leaves service and name null, so this form suits only kinds 4 and 6; kinds 1 to 3
     * dereference service.
     */
    public AvatarUploader(Context context, int kind) {
        super(context);
        this.kind = kind;
        this.service = null;
        this.name = null;
    }

    public AvatarUploader(Context context, IAppService service, String name, int kind) {
        super(context);
        this.kind = kind;
        this.service = service;
        this.name = name;
    }

    @Override
    public Object loadInBackground() {
        try {
            switch (kind) {
                case BUY_AVATAR: {
                    // Each sub-service getter may return null, which gives a null result instead
                    // of an exception.
                    IImageService images = service.getImageService();
                    return images != null ? images.fetchOperationResult(name) : null;
                }
                case SEASON_AWARD: {
                    CareerService career = service.getUserCareerService();
                    return career != null ? career.getSeasonAwardPickup(name) : null;
                }
                case VIDEO_BONUS: {
                    ActionService actions = service.getActionService();
                    return actions != null ? actions.requestCpaVideoBonus(name) : null;
                }
                case UPLOAD_AVATAR:
                    // Without the image service the avatar is not uploaded.
                    return imageService != null ? Boolean.valueOf(imageService.storeData(avatarData)) : null;
                case PRIVACY_PROPERTIES:
                    return userProfileService != null ? userProfileService.updateUserPrivacyProperties(payload) : null;
                default:
                    // Kind 5 and any other unlisted value fail with an exception here instead of
                    // returning null.
                    throw new IllegalStateException("Unknown loader kind " + kind);
            }
        } catch (RemoteException e) {
            // A remote failure gives the same null as a missing service, so callers cannot tell
            // them apart.
            return null;
        }
    }
}
