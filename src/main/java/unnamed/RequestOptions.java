/*
 * The kind, fixed at construction, decides what an instance stands for: enabled and callback serve
 * the request role, and getSignatures serves the signature role and uses no instance state.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

/**
 * One merged class with roles chosen by kind. Kind 0 (the no-argument constructor) is the options
 * of one request handed to a client: whether it is enabled and the callback that hears its
 * outcome. Other kinds are set by subclasses and factories: as a signature reader (the supertype of
 * PackageSignatures) it reads the signatures a package is signed with; kind 17 is the shared
 * options object a progressive media source factory hands to the sources it builds.
 */
public class RequestOptions {
    /**
     * 0 from the no-argument constructor, otherwise whatever the subclass or factory passes in.
     */
    public final int kind;

    /** Request role: a disabled request is passed over by the client. */
    public boolean enabled;

    /** Request role: told of the outcome; its type depends on the client that runs the request. */
    public Object callback;

    public RequestOptions() {
        this.kind = 0;
    }

    public RequestOptions(int kind) {
        this.kind = kind;
    }

    /**
     * Signer certificates of an installed package. Throws NameNotFoundException when the package
     * is not installed. From API 28 the signing history is read, so a rotated key still shows the
     * certificates the package was signed with before; older platforms have only the signature
     * list, which PackageSignatures reads the same way.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // GET_SIGNING_CERTIFICATES and SigningInfo exist only from API 28 (P), so older platforms
        // take the GET_SIGNATURES path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            // With no signing data the caller gets null, not an empty array.
            if (signingInfo == null) {
                return null;
            }
            // With several signers there is no rotation history, so the current signers are
            // returned; with one, the history also lists certificates used before a rotation.
            return signingInfo.hasMultipleSigners()
                    ? signingInfo.getApkContentsSigners()
                    : signingInfo.getSigningCertificateHistory();
        }
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures;
    }
}
