// Stand-in for BidMachine: free-form key-value data the app attaches to a placement.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public class CustomParams {

    public final Map<String, String> params = new HashMap<>();

    public CustomParams() {
    }
}
