/*
 * Fetches a square avatar bitmap for a request's key and size from the service, then hands it to
 * every callback listed on the request. onDataLoaded decodes the response, center-crops a
 * non-square bitmap to its shorter side, caches it and notifies the callbacks. When nothing
 * decodes but the response carries an access state, it instead records a delay, may prompt the
 * user once to set an avatar, and passes the request to ImageStore.loadImage with an
 * ImageLoadTask. onRequestFailed tells each callback with sizes of -1 and a null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.RemoteException;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

import java.util.ArrayList;

public final class AvatarThumbnailLoader extends AbstractLoader {
	public boolean     motivationShown;
	public SyncService service;
	public StatusRecorder statusRecorder;
	public ImageCache  cache;
	public LoadRequest currentRequest;
	
	public AvatarThumbnailLoader() {
	}
	
	@Override
	public final Object loadFromServer(ListHolder loadRequest) {
		LoadRequest request = (LoadRequest)loadRequest;
		// The outgoing parameters carry the requested size and key, each with its presence flag
		// set.
		ExtraMessage2 p = new ExtraMessage2(1);
		p.hasFirst = true;
		p.int32Value = request.size;
		p.hasSecond = true;
		p.int64Value = request.key;
		try {
			ImageRequest imageRequest = new ImageRequest();
			imageRequest.hasParameters = true;
			imageRequest.parameters = p;
			return service.sendRequest(imageRequest, ImageResponse.class);
		} catch (AuthException e) {
			return null;
		}
	}
	
	@Override
	public final void onDataLoaded(ListHolder loadRequest, Object data) {
		ImageResponse response = (ImageResponse)data;
		byte[] buffer = response.data.toByteArray();
		Bitmap bitmap = AppUtils.decodeBitmap(buffer);
		// Example: a 200x150 bitmap gives sz 150 and is scaled and center-cropped to 150x150,
		// while square bitmaps skip this step.
		if (bitmap != null && bitmap.getWidth() != bitmap.getHeight()) {
			int sz = Math.min(bitmap.getWidth(), bitmap.getHeight());
			Bitmap bitmap2 = ThumbnailUtils.extractThumbnail(bitmap, sz, sz, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			if (bitmap != bitmap2) {
				bitmap.isRecycled();
			}
			bitmap = bitmap2;
		}
		
		LoadRequest request = (LoadRequest)loadRequest;
		ImageAccessState accessState = response.accessState;
		SyncService client = service;
		int size = request.size;
		long key = request.key;
		if (bitmap == null && accessState != null) {
			// The delay is the negated access-state number, so a number of -30 gives 30.
			long delayMillis = -accessState.number;
			statusRecorder.recordDelay(key, delayMillis);
			long id = request.key;
			AppService service = client.appService;
			// Suggest setting an avatar once when the user's own avatar is missing
			if (id == client.getSettings().userId && ((BaseApplication)service.getApplication()).isAvatarMotivationEnabled() && !motivationShown) {
				// The flag is set before the dialog is shown, so this loader shows it at most
				// once.
				motivationShown = true;
				service.notificationHelper.showDialog(SetAvatarMotivationDialogFragment.class, null, "", service.getString(R.string.set_avatar_motivation_dialog_title), MessageParser.complementOf(13), Long.MAX_VALUE);
			}
			
			ImageStore.loadImage(cache, delayMillis, size, size, false, new ImageLoadTask(this, request, size, accessState, delayMillis));
			// Returning here means this path neither caches nor notifies callbacks itself.
			return;
		}
		if (bitmap != null) {
			cache.put(key, size, size, bitmap, buffer);
		}
		// A bitmap that failed to decode with no access state still reaches the callbacks, as
		// null.
		notifyCallbacks(request, bitmap);
	}
	
	@Override
	public final void onRequestFailed(ListHolder loadRequest) {
		if (loadRequest != null) {
			ArrayList callbacks = loadRequest.items;
			int callbackCount = callbacks.size();
			// A RemoteException from one callback is ignored, so the remaining callbacks are still
			// told.
			for (int j = 0; j < callbackCount; j++) {
				ImageCallback callback = (ImageCallback)callbacks.get(j);
				try {
					callback.onFrame(((LoadRequest)loadRequest).key, -1, -1, null);
				} catch (RemoteException e) {}
			}
		}
	}
	
	/**
	 * Reports the requested size as both width and height, not the bitmap's own dimensions.
	 */
	public static void notifyCallbacks(LoadRequest request, Bitmap bitmap) {
		long key = request.key;
		int size = request.size;
		ArrayList callbacks = request.items;
		int callbackCount = callbacks.size();
		for (int j = 0; j < callbackCount; j++) {
			ImageCallback callback = (ImageCallback)callbacks.get(j);
			try {
				callback.onFrame(key, size, size, bitmap);
			} catch (RemoteException e) {}
		}
	}
}
