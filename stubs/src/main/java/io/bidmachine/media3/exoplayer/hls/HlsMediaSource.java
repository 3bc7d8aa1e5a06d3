// Stand-in for BidMachine's media player (a renamed media3): HLS streams, which the stand-in player does not play.
package io.bidmachine.media3.exoplayer.hls;

public final class HlsMediaSource {

    private HlsMediaSource() {
    }

    // The factory the player looks up by class; it holds the data source factory it is given.
    public static final class Factory {

        public final Object dataSourceFactory;

        /**
         * Only keeps the factory; media3's Factory also builds media sources, which this stub
         * cannot.
         */
        public Factory(Object dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
