// Stand-in for Pangle (com.bytedance.sdk.openadsdk): a small value holder that the app fills from a string.
package com.bytedance.sdk.openadsdk.oj.hn;

public class hnj {

    // The string last handed in; the stand-in SDK reads nothing else from it.
    private String value;

    public hnj() {
    }

    public void hn(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
