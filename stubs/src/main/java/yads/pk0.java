// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an SDK object told of errors; it keeps the last error and the state it came with.
package yads;

public class pk0 {
    public qk0 state;
    public Exception error;

    public void a(qk0 state, Exception error) {
        this.state = state;
        this.error = error;
    }
}
