// Stand-in for BidMachine: turns the Play install referrer into the install facts the SDK keeps.
package io.bidmachine;

import java.lang.reflect.Method;

public class InstallInfoProvider {

    public volatile InstallInfo installInfo;
    /** The Play install-referrer client asked for the referrer, and the context whose preferences keep the result. */
    public com.android.installreferrer.api.InstallReferrerClient referrerClient;
    public android.content.Context context;

    public InstallInfoProvider() {
    }

    // Reads the referrer details the Play install-referrer client returned. Its class belongs to
    // another library, so the getters are looked up by name; one that is missing leaves its field null.
    public InstallInfo toInstallInfo(Object referrerDetails) {
        InstallInfo info = new InstallInfo();
        info.referrer = (String) read(referrerDetails, "getInstallReferrer");
        info.installVersion = (String) read(referrerDetails, "getInstallVersion");
        info.clickTimestamp = (Long) read(referrerDetails, "getReferrerClickTimestampSeconds");
        info.installBeginTimestamp = (Long) read(referrerDetails, "getInstallBeginTimestampSeconds");
        info.serverClickTimestamp = (Long) read(referrerDetails, "getReferrerClickTimestampServerSeconds");
        info.serverInstallBeginTimestamp = (Long) read(referrerDetails, "getInstallBeginTimestampServerSeconds");
        info.instantParam = (Boolean) read(referrerDetails, "getGooglePlayInstantParam");
        return info;
    }

    private static Object read(Object source, String getter) {
        if (source == null) {
            return null;
        }
        try {
            Method method = source.getClass().getMethod(getter);
            return method.invoke(source);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public static class InstallInfo {

        public String referrer;
        public String installVersion;
        public Long clickTimestamp;
        public Long installBeginTimestamp;
        public Long serverClickTimestamp;
        public Long serverInstallBeginTimestamp;
        public Boolean instantParam;
    }
}
