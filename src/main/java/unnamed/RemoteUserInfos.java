/*
 * Builds a MediaSessionManager.RemoteUserInfo, taking pid and uid first and reordering them to the
 * constructor's package, pid, uid order.
 */
package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Constructor wrapper
 */
public abstract class RemoteUserInfos {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

}
