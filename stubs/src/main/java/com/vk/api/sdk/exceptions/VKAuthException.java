// Stand-in for the VK SDK: a VK login did not succeed. A login the user cancelled has no auth error.
package com.vk.api.sdk.exceptions;

public class VKAuthException extends Exception {
    private final String authError;

    public VKAuthException(String authError) {
        super(authError != null ? authError : "The VK login was cancelled");
        this.authError = authError;
    }

    /** The error the login reported, or null when it was cancelled. */
    public String getAuthError() {
        return authError;
    }
}
