/*
 * Callback through which a request's outcome is produced from the service reply.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Receives a service's answer (null when none came) and returns what the waiting request yields.
 */
public interface ResponseCallback {
    Object onResponse(MessageMicro response);
}
