/*
 * Holds one static AtomicReference and cannot be instantiated; any thread may read or swap the
 * open sheet atomically through it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The privacy sheet that is open, if one is: one at a time for the whole process.
 */
public final class PrivacySheetState {
    public static final AtomicReference<Object> reference = new AtomicReference<>();

    private PrivacySheetState() {
    }
}
