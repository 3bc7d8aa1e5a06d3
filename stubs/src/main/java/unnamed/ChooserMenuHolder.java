// Stand-in for AppCompat's internal chooser action provider: holds the sub-UI listener of an ActivityChooserView.
package unnamed;

public class ChooserMenuHolder {
    public ChooserMenuView view;

    public ChooserMenuHolder(ChooserMenuView view) {
        this.view = view;
    }
}
