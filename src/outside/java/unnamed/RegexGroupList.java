/*
 * A read-only list view of a regex match's groups. Index 0 is the whole match, and indexes 1 to
 * groupCount are the capture groups. Each access reads the matcher again, so resetting or reusing
 * it changes the contents. Lookups with a non-String argument return false or -1 before any
 * search.
 */
package unnamed;

import kotlin.collections.AbstractList;

public final class RegexGroupList extends AbstractList<String> {
    public final MatcherResult matcherResult;

    public RegexGroupList(MatcherResult matchResult) {
        super();

        this.matcherResult = matchResult;
    }

    @Override
    public final /* bridge */ boolean contains(Object obj) {
        // Only Strings can equal an element, so any other value returns false without scanning.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public String get(int i) {
        // Matcher.group returns null for a group that took no part in the match. That case is
        // reported as the empty string, so the list never yields null.
        String match = matcherResult.matcher.group(i);
        if (match == null) {
            match = "";
        }
        return match;
    }

    @Override // kotlin.collections.AbstractCollection
    public int getSize() {
        // Adds one for group 0. For example, the pattern (a)(b)? has groupCount 2 and therefore
        // size 3.
        return matcherResult.matcher.groupCount() + 1;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public /* bridge */ int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public /* bridge */ int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
