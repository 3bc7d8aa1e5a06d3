/*
 * Launches an activity-result contract through its owning ActivityRegistry under a string key.
 * launch looks up the request code registered for the key, records the key as pending, and then
 * hands the code, contract and input to registry.dispatch. If dispatch throws, the key is removed
 * from the pending list before the exception propagates. unregister forwards the key to the
 * registry. Both kind branches do the same thing in every method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ActivityLauncherBase {
    /**
     * Picks a switch branch in each method, but every branch is identical, so its value does not
     * change behavior.
     */
    public final int kind;

    public final ActivityRegistry owner;
    public final String key;
    public final ActivityContract contract;

    public ActivityLauncher(ActivityRegistry owner, String key, ActivityContract contract, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final ActivityContract getContract() {
        switch(kind) {
            case 0:
                return this.contract;
            default:
                return this.contract;
        }
    }

    @Override
    public final void launch(Object input) {
        switch(kind) {
            case 0: {
                ActivityRegistry registry = this.owner;
                LinkedHashMap keyToCode = registry.keyToCode;
                ArrayList pendingKeys = registry.pendingKeys;
                String key = this.key;
                Object code = keyToCode.get(key);
                ActivityContract contract = this.contract;
                // A key with no entry in keyToCode fails fast with an IllegalStateException that
                // names the contract and input, and nothing is marked pending.
                if(code == null) {
                    StringBuilder message = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    message.append(contract);
                    message.append(" and input ");
                    message.append(input);
                    message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(message.toString().toString());
                }
                else {
                    // The stored code is read through Number, so any boxed numeric type works; a
                    // non-numeric value would throw ClassCastException.
                    int requestCode = ((Number)code).intValue();
                    // The key is added before dispatch, so the registry already sees it as pending
                    // while dispatch runs.
                    pendingKeys.add(key);
                    try {
                        registry.dispatch(requestCode, contract, input);
                        return;
                    }
                    catch(Exception e) {
                        // The rollback keeps a key whose launch failed out of pendingKeys.
                        // remove(Object) drops only one occurrence, so a key still pending from an
                        // earlier launch stays listed once.
                        pendingKeys.remove(key);
                        throw e;
                    }
                }
            }
            default: {
                ActivityRegistry registry = this.owner;
                ArrayList pendingKeys = registry.pendingKeys;
                LinkedHashMap keyToCode = registry.keyToCode;
                String key = this.key;
                Object code = keyToCode.get(key);
                ActivityContract contract = this.contract;
                if(code == null) {
                    StringBuilder message = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    message.append(contract);
                    message.append(" and input ");
                    message.append(input);
                    message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(message.toString().toString());
                }
                else {
                    int requestCode = ((Number)code).intValue();
                    pendingKeys.add(key);
                    try {
                        registry.dispatch(requestCode, contract, input);
                        return;
                    }
                    catch(Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                }
            }
        }
    }

    @Override
    public final void unregister() {
        switch(kind) {
            case 0: {
                // Unregistering is delegated entirely to the registry by key, and this launcher
                // keeps its own fields afterwards.
                this.owner.unregister(this.key);
                return;
            }
            default: {
                this.owner.unregister(this.key);
                return;
            }
        }
    }
}
