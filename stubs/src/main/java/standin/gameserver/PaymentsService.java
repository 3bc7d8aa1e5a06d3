// Stand-in for the game server: the payment service (id 17), its catalogue of chip packages and
// its refusal of store orders it cannot verify.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClientInfoMicro;
import unnamed.PaymentServiceMessage;
import unnamed.ContainerMessage;
import unnamed.OrderResponse;
import unnamed.OrderStatus;
import unnamed.PaymentStatus;
import unnamed.RetryInfo;
import unnamed.StatusMessage;

/**
 * The payload is the client's PaymentServiceMessage (unnamed.PaymentServiceHandler): 3 (RetryInfo, 1 the
 * content name) asks for the prices of a content, answered by 4 (ContainerMessage: 1 header, 2 a
 * ClientInfoMicro per package: 1 price id, 2 price in hundredths, 3 chips, 5 chips with bonus,
 * 4 bonus percent, 6 store product, 9 currency); 5 (StatsMessage) buys a content, answered by 6
 * (StatusMessage). No store can be reached from here, so no purchase is ever confirmed.
 */
public final class PaymentsService {
    public static final int SERVICE_ID = 17;
    /** The content the cashier's chips tab asks for: its res/values cashier_chips_currency_name. */
    public static final String CHIPS_CONTENT = "Cashier chips currency name";

    /** Package: price id, chips, bonus percent, price in kopecks. */
    private static final int[][] CHIP_PACKAGES = {
            {1, 10_000, 0, 14_900},
            {2, 50_000, 10, 59_900},
            {3, 150_000, 20, 149_900},
    };

    /** The premium account (PremiumAccountActivity's content): one subscription, no chips. */
    public static final String PREMIUM_CONTENT = "premium";
    private static final int[][] PREMIUM_PACKAGES = {
            {10, 0, 0, 29_900},
    };

    /** The action service's special offer: one package of chips with a bonus on top. */
    public static final String SPECIAL_OFFER_CONTENT = "special_offer";
    private static final int[][] SPECIAL_OFFER_PACKAGES = {
            {20, 100_000, 50, 29_900},
    };

    private final Map<String, int[][]> catalogue = new LinkedHashMap<>();

    public PaymentsService() {
        catalogue.put(CHIPS_CONTENT, CHIP_PACKAGES);
        catalogue.put(PREMIUM_CONTENT, PREMIUM_PACKAGES);
        catalogue.put(SPECIAL_OFFER_CONTENT, SPECIAL_OFFER_PACKAGES);
    }

    /** The answer to one payment request, or null for a message this service does not answer. */
    public byte[] answer(ClientSession session, byte[] payload) throws IOException {
        PaymentServiceMessage request = (PaymentServiceMessage) new PaymentServiceMessage().mergeFrom(payload);
        PaymentServiceMessage reply = new PaymentServiceMessage();
        if (request.hasStatus) {
            reply.hasDetails = true;
            reply.details = prices(session, request.status);
        } else if (request.hasStats) {
            StatusMessage refused = new StatusMessage();
            refused.hasNested = true;
            refused.nested = header(session.account() == null ? OrderStatus.USER_NOT_AUTHENTICATED
                    : OrderStatus.ORDER_CREATED_ERROR, "the store purchase cannot be verified");
            refused.hasState = true;
            refused.state = PaymentStatus.DECLINED;
            reply.hasPlayers = true;
            reply.players = refused;
        } else {
            return null;
        }
        return reply.toByteArray();
    }

    private ContainerMessage prices(ClientSession session, RetryInfo query) {
        ContainerMessage answer = new ContainerMessage();
        answer.hasHeader = true;
        answer.items = new ArrayList<>();
        int[][] packages = catalogue.get(query.login);
        if (session.account() == null) {
            answer.header = header(OrderStatus.USER_NOT_AUTHENTICATED, "login first");
        } else if (packages == null) {
            answer.header = header(OrderStatus.CONTENT_NOT_FOUND, "no such content: " + query.login);
        } else {
            answer.header = header(OrderStatus.OK, "");
            List<ClientInfoMicro> items = new ArrayList<>();
            for (int[] p : packages) {
                ClientInfoMicro price = new ClientInfoMicro();
                price.hasVersion = true;
                price.version = p[0];
                price.hasBuild = true;
                price.build = p[1];
                price.hasOs = p[2] > 0;
                price.os = p[2];
                price.hasLocale = true;
                price.locale = p[1] + p[1] / 100 * p[2];
                price.hasPlatform = true;
                price.platform = p[3];
                price.hasDescription = true;
                price.description = "RUB";
                price.hasName = true;
                price.name = (p[1] > 0 ? "chips_" : query.login + "_") + p[0];
                items.add(price);
            }
            // Listed dearest first: the client orders them itself.
            Collections.reverse(items);
            answer.items = items;
        }
        return answer;
    }

    private static OrderResponse header(OrderStatus status, String message) {
        OrderResponse header = new OrderResponse();
        header.hasStatus = true;
        header.status = status;
        header.hasMessage = true;
        header.message = message;
        return header;
    }
}
