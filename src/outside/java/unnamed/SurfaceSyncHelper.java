/*
 * Ties a SurfaceView's root surface to a SurfaceSyncGroup between start and release, which marks
 * the group ready and drops it.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {

	public SurfaceSyncGroup syncGroup;

	public static void start(SurfaceSyncHelper helper, SurfaceView surfaceView, TaskRunnable5 onSubmit) {
		AttachedSurfaceControl attachedSurfaceControl = surfaceView.getRootSurfaceControl();
		// Without a root surface control nothing is synced and onSubmit is not run.
		if (attachedSurfaceControl == null) {
			return;
		}

		helper.syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
		boolean attached =
				helper.syncGroup.add(attachedSurfaceControl, new SdkInitTask(24));
		Preconditions3.checkState(attached);

		onSubmit.run();
		// onSubmit runs only after the root is in the group; the empty transaction is applied on
		// the next draw.
		attachedSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
	}

	public final void release() {
		if (syncGroup != null) {
			syncGroup.markSyncReady();
			syncGroup = null;
		}
	}

}
