/*
 * Lists the two messaging providers: unknown and Firebase on Android.
 */
package unnamed;

public enum MessagingProvider {
	UNKNOWN,
	ANDROID_FIREBASE;
}
