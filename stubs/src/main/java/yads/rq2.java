// Stand-in for Yandex Mobile Ads internals: a component the SDK calls back with an int on its
// own thread. Its implementations are SDK classes, none of which is loaded here (no ad ever fills).
package yads;

public interface rq2 {
    void a(int value);
}
