/*
 * Keeps one of three platform objects in content, picked by the constructor and recorded in kind:
 * a builder (kind 0), a built ContentInfo (kind 1) or a LogSessionId starting as
 * EmptySessionId.get() (kind 2). Each method casts content to the type it needs, so calling a
 * method meant for another kind throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoWrapper implements ContentInfoBuilder, DragContentInfo {
	public final int kind;
	public Object content;

	public ContentInfoWrapper(ClipData clipData, int source) {
		this.kind = 0;
		this.content = ContentInfoCompatHelper.newContentInfoBuilder(clipData, source);
	}

	@Override
	public ClipData getClip() {
		return ((ContentInfo) this.content).getClip();
	}

	@Override
	public int getFlags() {
		return ((ContentInfo) this.content).getFlags();
	}

	@Override
	public int getSource() {
		return ((ContentInfo) this.content).getSource();
	}

	@Override
	public void setExtras(Bundle bundle) {
		((ContentInfo.Builder) this.content).setExtras(bundle);
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 1:
				return "ContentInfoCompat{" + ((ContentInfo) this.content) + "}";
			default:
				return super.toString();
		}
	}

	public void setSessionId(LogSessionId sessionId) {
		// Succeeds only while the id still equals the empty one, so a session id can be set once;
		// a second call fails the check.
		Preconditions3.checkState(((LogSessionId) this.content).equals(EmptySessionId.get()));
		this.content = sessionId;
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) this.content;
	}

	public ContentInfoWrapper(ContentInfo contentInfo) {
		this.kind = 1;
		// Rejects a null contentInfo with NullPointerException before storing it.
		contentInfo.getClass();
		this.content = contentInfo;
	}

	@Override
	public ReceivedContent build() {
		// Builds the platform object and wraps it read-only, so the result supports getters but
		// not setters.
		return new ReceivedContent(new PlatformContentInfo(((ContentInfo.Builder) this.content).build()));
	}

	@Override
	public void setUri(Uri uri) {
		((ContentInfo.Builder) this.content).setLinkUri(uri);
	}

	public ContentInfoWrapper() {
		this.kind = 2;
		this.content = EmptySessionId.get();
	}

	@Override
	public void setFlags(int i) {
		((ContentInfo.Builder) this.content).setFlags(i);
	}
}
