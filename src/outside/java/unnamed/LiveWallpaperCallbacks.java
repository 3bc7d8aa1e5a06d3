/*
 * Wraps a live-wallpaper service with a level fixed at 2. Each check throws, through throw null,
 * once the level reaches its threshold (2 and 1), so with the fixed level both checks throw on
 * every call.
 */
package unnamed;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public final class LiveWallpaperCallbacks implements AppCallbacks {
    public final int level;
    public final AndroidLiveWallpaperService service;
    public LiveWallpaperCallbacks(AndroidLiveWallpaperService service) {
        new ObjectArrayHolder();
        this.level = 2;
        this.service = service;
    }

    @Override // unnamed.AppCallbacks
    public final void ensureActive() {
        if (this.level >= 2) {
            throw null;
        }
    }

    @Override // unnamed.AppCallbacks
    public final void ensureNotRestricted(String str, String str2) {
        if (this.level >= 1) {
            throw null;
        }
    }
}
