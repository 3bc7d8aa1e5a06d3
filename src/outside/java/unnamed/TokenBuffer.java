/*
 * Holds a token list whose position and count start at zero, plus shared splitters on ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class TokenBuffer {
    public static final CharSplitter colonSplitter = CharSplitter.of(':');
    public static final CharSplitter starSplitter = CharSplitter.of('*');
    public int position;
    public final ArrayList tokens = new ArrayList();
    public int count = 0;
}
