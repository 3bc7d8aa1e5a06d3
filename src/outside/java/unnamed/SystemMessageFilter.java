/*
 * Narrows a message list for a SortableUserFilter. With showAll set, filterItems copies every item
 * across; otherwise it keeps only messages whose type is SYSTEM.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SystemMessageFilter extends SortableUserFilter {
    public boolean showAll;

    public SystemMessageFilter(StatusBinderBase baseListAdapter) {
        super(baseListAdapter);
    }

    @Override
    public final boolean accept(CharSequence charSequence) {
        // Returns true only while showAll is off.
        return !this.showAll;
    }

    @Override
    public final void filterItems(CharSequence charSequence, ArrayList arrayList, ArrayList arrayList2) {
        // Results are appended to arrayList2, which is not cleared here, and arrayList is only
        // read.
        if (this.showAll) {
            arrayList2.addAll(arrayList);
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MessageItem messageItem = (MessageItem) it.next();
            if (messageItem.message.type == MessageType.SYSTEM) {
                arrayList2.add(messageItem);
            }
        }
    }
}
