// Stand-in for the Facebook SDK: the app settings fetched from Facebook. Nothing is fetched here,
// so nothing of them is read.
package com.facebook.internal;

public final class FetchedAppSettings {
}
