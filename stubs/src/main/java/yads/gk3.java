// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the SDK's device state provider; it keeps what it was last told.
package yads;

public class gk3 {
    public nx0 response;
    public va0 value;
    public Exception error;
    public String action;
    public Object event;
    public long eventTime;

    /** An ad response arrived with its value. */
    public void b(nx0 response, va0 value) {
        this.response = response;
        this.value = value;
    }

    public void a(Exception error) {
        this.error = error;
    }

    /** A broadcast action was received. */
    public void b(String action) {
        this.action = action;
    }

    public void a(Object event, long time) {
        this.event = event;
        this.eventTime = time;
    }
}
