// Stand-in for Yandex Mobile Ads internals: a connection to an ad source that the SDK's components hand
// to each other through posted runnables. No ad source is reached here, so nothing flows through it.
package yads;

public class g9 {
}
