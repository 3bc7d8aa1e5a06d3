/*
 * Content observer that, on every change notification, recomputes an audio setting and pushes it
 * to an AudioSettingsReceiver. kind selects which value to recompute: 0 resolves defaults through
 * DefaultsHolder2, and any other value resolves formats through AudioFormatTable. Both paths read
 * the receiver's context, configuration and target.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object target;
    public final Uri uri;
    public final ContentResolver resolver;

    public SettingsObserver(Object obj, Handler handler, ContentResolver contentResolver, Uri uri, int i) {
        // The handler given to ContentObserver decides which thread onChange runs on.
        super(handler);
        this.kind = i;
        this.target = obj;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        // The selfChange flag is ignored; every notification triggers a full recompute.
        switch (this.kind) {
            case 0:
                AudioSettingsReceiver target = (AudioSettingsReceiver) this.target;
                // The receiver's audioConfiguration and audioTarget are cast to the types this
                // kind needs, so a receiver paired with the wrong kind fails with
                // ClassCastException.
                target.onDefaultsChanged(DefaultsHolder2.resolve(target.context, (DefaultsConfiguration) target.audioConfiguration, (ConfigHolder) target.audioTarget));
                return;
            default:
                AudioSettingsReceiver receiver = (AudioSettingsReceiver) this.target;
                receiver.onFormatsChanged(AudioFormatTable.resolve(receiver.context, (AudioConfiguration) receiver.audioConfiguration, (AudioTarget) receiver.audioTarget));
                return;
        }
    }
}
