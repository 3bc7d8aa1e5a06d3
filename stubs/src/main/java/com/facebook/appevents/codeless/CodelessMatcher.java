// Stand-in for Facebook app events: matches views to codeless event bindings. No bindings are
// fetched here, so there is nothing to match.
package com.facebook.appevents.codeless;

public final class CodelessMatcher {
    // No bindings are fetched, so matching finds nothing to log.
    public static void a(CodelessMatcher matcher) {
    }
}
