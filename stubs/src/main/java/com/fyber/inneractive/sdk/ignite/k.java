// Stand-in for the Fyber (Digital Turbine Ignite) SDK: the logger its Ignite client writes failures to.
package com.fyber.inneractive.sdk.ignite;

public interface k {
    // Logs a failure of the Ignite client with its cause.
    void e(String message, Throwable error);
}
