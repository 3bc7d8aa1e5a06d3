package unnamed;

/**
 * Child view binder of a list with sections: tells the adapter which views of a new row get the
 * adapter's click listener.
 */
public interface SectionChildBinder extends ChildViewBinder {
}
