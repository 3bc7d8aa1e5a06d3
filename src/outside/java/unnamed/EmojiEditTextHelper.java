/*
 * Adds emoji processing to a single EditText by wrapping its key listener and input connection and
 * by switching the text watcher behind editTextHelper on or off. loadEmojiConfig reads the
 * emojiCompatEnabled style attribute and passes it to setEnabled. setEnabled and
 * wrapInputConnection expect editTextHelper.helper to be an EmojiHelperImpl whose textWatcher is
 * an EmojiWatcher; otherwise their casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper {
    public final EditText editText;

    public final CacheKeyHolder editTextHelper;

    public EmojiEditTextHelper(EditText view) {
        this.editText = view;
        this.editTextHelper = new CacheKeyHolder(editText);
    }

    /**
     * Number listeners are left as they are, a listener that is already wrapped is returned
     * unchanged so no second layer is added, and null stays null.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }

        if (keyListener instanceof EmojiAwareKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiAwareKeyListener(keyListener);
    }

    public final void loadEmojiConfig(AttributeSet attrs, int defStyleAttrs) {
        boolean result;

        Context context = editText.getContext();
        // Reads the AppCompatTextView attributes from the given set and default style attribute,
        // with no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView,
                defStyleAttrs, 0);

        try {
            // If the attribute is absent, emoji processing counts as enabled.
            result = a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
                    ? a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is released even when reading throws.
            a.recycle();
        }

        setEnabled(result);
    }

    /**
     * Turns emoji processing of the edit text on or off.
     */
    public final void setEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((EmojiHelperImpl) this.editTextHelper.helper).textWatcher;
        // When the state is unchanged, nothing happens, so repeated calls do no registry work.
        if (watcher.enabled != enabled) {
            // A pending init callback is removed from the registry under its write lock, so
            // readers of initCallbacks never see the list while it changes.
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                EmojiInitCallback callback = watcher.initCallback;
                Checks.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Turning processing on reprocesses the current text against the registry's present
            // load state; turning it off leaves existing text untouched.
            if (enabled) {
                EmojiWatcher.processText(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    public final EmojiAwareInputConnection wrapInputConnection(InputConnection inputConnection,
                                               EditorInfo outAttrs) {
        // Null gives null; a connection that is already emoji-aware is reused, and any other is
        // wrapped with the helper's edit text and outAttrs.
        if (inputConnection == null) {
            return null;
        }
        EmojiHelperImpl helper = (EmojiHelperImpl) this.editTextHelper.helper;
        if (!(inputConnection instanceof EmojiAwareInputConnection)) {
            inputConnection = new EmojiAwareInputConnection((EditText) helper.editText, inputConnection,
                    outAttrs);
        }
        return (EmojiAwareInputConnection) inputConnection;
    }
}
