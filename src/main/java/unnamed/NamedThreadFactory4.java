/*
 * ThreadFactory where type 0 delegates thread creation to MessagingServiceImpl.e. Any other type
 * creates a plain Thread named "ExoPlayer:AudioTrackReleaseThread".
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final int type;

    public NamedThreadFactory4(int i) {
        this.type = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.type) {
            case 0:
                return MessagingServiceImpl.e(r);
            default:
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
