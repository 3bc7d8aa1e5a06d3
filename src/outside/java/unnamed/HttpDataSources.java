/*
 * Creates a data source by delegating straight to the given HTTP factory, adding no configuration
 * of its own.
 */
package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public abstract class HttpDataSources {
	public static DataSource createDataSource(HttpDataSource.Factory specializedHttpDataSourceFactory) {
		return specializedHttpDataSourceFactory.createDataSource();
	}
}
