/*
 * Fetches a package's signing certificates by asking PackageManager for its PackageInfo with the
 * GET_SIGNATURES flag; the timeout is only passed on to RequestOptions.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * 通过将 <code>PackageManager.GET_SIGNATURES</code> 标志传递给
 * {@link PackageManager#getPackageInfo(String, int)} 来获取给定包的签名
 */
public final class PackageSignatures extends RequestOptions {
    public PackageSignatures(int timeoutSeconds) {
        super(timeoutSeconds);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed, so the error
        // reaches the caller unchanged.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }
}
