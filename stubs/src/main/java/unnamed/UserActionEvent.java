// Stand-in for BidMachine's renderer: an action the user took on a rendered ad (a tap on a named control).
package unnamed;

public final class UserActionEvent {
    public final String name;

    public UserActionEvent(String name) {
        this.name = name;
    }
}
