// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an SDK object that is handed a pair of values on its own thread; it keeps the last pair.
package yads;

public class cp1 {
    public jm3 first;
    public fm3 second;

    public static void a(cp1 target, jm3 first, fm3 second) {
        target.first = first;
        target.second = second;
    }
}
