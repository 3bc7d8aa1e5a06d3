// Stand-in for Yandex Mobile Ads internals: a component that holds the ad-source connection it is handed;
// a (posted as TaskRunnable mode 0) takes the connection on, b (any other mode) lets it go.
package yads;

public class ts {
    public g9 connection;

    public static void a(ts owner, g9 connection) {
        owner.connection = connection;
    }

    public static void b(ts owner, g9 connection) {
        if (owner.connection == connection) {
            owner.connection = null;
        }
    }
}
