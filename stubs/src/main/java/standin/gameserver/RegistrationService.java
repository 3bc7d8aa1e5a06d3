// Stand-in for the game server: the registration service (id 7), which works before a login: a new
// account under a login and password, and the password reminder of a registered login.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.NestedMessage;
import unnamed.RegistrationServiceMessage;
import unnamed.ResultCode;
import unnamed.RetryInfo;
import unnamed.StringRecordMessage;
import unnamed.WrapperMessage;
import unnamed.EmailRegistrationResponse;

/**
 * Requests as unnamed.RegistrationServiceStub writes them, each in a RegistrationServiceMessage:
 * 1 (StringRecordMessage: 1 login, 2 session id, 3 login kind, 4 password, 5 captcha) registers an
 * account, answered by 2 (EmailRegistrationResponse); 7 (RetryInfo: 1 login) asks for the password reminder,
 * answered by 8 (WrapperMessage). Both answers carry a NestedMessage: 1 status (ResultCode.OK when
 * done; any other status is a refusal to the client), 2 the server's text.
 */
public final class RegistrationService {
    public static final int SERVICE_ID = 7;
    /** The status of a refused request; the client tells only OK from the rest. */
    public static final int REFUSED = 0;

    private RegistrationService() {
    }

    /** The payloads that answer one request; none for a request this service does not know. */
    public static List<byte[]> answer(GameProtocol protocol, byte[] payload) throws IOException {
        RegistrationServiceMessage request = (RegistrationServiceMessage) new RegistrationServiceMessage().mergeFrom(payload);
        List<byte[]> answers = new ArrayList<>();
        if (request.hasOwner) {
            StringRecordMessage form = request.owner;
            NestedMessage result;
            if (isBlank(form.firstString) || isBlank(form.fourthString)) {
                result = result(REFUSED, "login and password are required");
            } else if (protocol.register(form.firstString, form.fourthString) == null) {
                result = result(REFUSED, "this login is already registered");
            } else {
                result = result(ResultCode.OK.getNumber(), "account registered");
            }
            EmailRegistrationResponse wrapper = new EmailRegistrationResponse();
            wrapper.cachedSize = -1;
            wrapper.hasPayload = true;
            wrapper.payload = result;
            RegistrationServiceMessage reply = new RegistrationServiceMessage();
            reply.hasTitle = true;
            reply.title = wrapper;
            answers.add(reply.toByteArray());
        }
        if (request.hasContacts) {
            RetryInfo remind = request.contacts;
            // No mail leaves this server: a registered login is all the reminder needs.
            NestedMessage result = protocol.isRegistered(remind.login)
                    ? result(ResultCode.OK.getNumber(), "the password was sent to " + remind.login)
                    : result(REFUSED, "no account is registered under this login");
            WrapperMessage wrapper = new WrapperMessage();
            wrapper.cachedSize = -1;
            wrapper.hasMessage = true;
            wrapper.message = result;
            RegistrationServiceMessage reply = new RegistrationServiceMessage();
            reply.hasStats = true;
            reply.stats = wrapper;
            answers.add(reply.toByteArray());
        }
        return answers;
    }

    private static NestedMessage result(int status, String text) {
        NestedMessage result = new NestedMessage();
        result.hasStatus = true;
        result.status = status;
        result.hasText = true;
        result.text = text;
        return result;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
