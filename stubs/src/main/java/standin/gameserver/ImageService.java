// Stand-in for the game server: the photo service (id 13), kept per account: the avatar shop (bought
// with the chips the money service keeps), the avatars each user owns, and the pictures users upload.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.protobuf.micro.ByteStringMicro;

import unnamed.AvatarListMessage;
import unnamed.ImageResponse;
import unnamed.InfoMessage;
import unnamed.PurchasedAvatarMessage;
import unnamed.SyncUpdateMessage;

/**
 * Requests as the client writes them (unnamed.SyncServiceSnapshot): SyncUpdateMessage 8 (true) asks for
 * the shop's avatars (answered by 1, AvatarListMessage: 1 PurchasedAvatarMessage each, 1 image id,
 * 2 price in chips, 3 name), 9 (name) buys one (answered by 6, InfoMessage: 1 code, 0 done, 2 text),
 * 10 (bytes) uploads a picture as the avatar and 11 (address) takes one from a social profile (both
 * answered by 4, InfoMessage). ImageRequest (1: 1 size, 2 image id) asks for a picture, answered by 3
 * (ImageResponse, 1 the bytes): a user's uploaded avatar under the user id; other pictures have no data.
 */
public final class ImageService {
    public static final int SERVICE_ID = 13;
    /** The largest picture taken as an avatar. */
    public static final int MAX_PICTURE = 512 * 1024;
    public static final int CODE_OK = 0;
    public static final int CODE_NOT_ENOUGH_CHIPS = 1;
    public static final int CODE_NO_SUCH_AVATAR = 2;
    public static final int CODE_BAD_PICTURE = 3;

    private static final Map<GameProtocol, ImageService> BY_PROTOCOL = new WeakHashMap<>();

    /** The shop: name, image id, price in chips. */
    private static final Object[][] SHOP = {
            {"avatar_cat", 501L, 2_000},
            {"avatar_crown", 502L, 50_000},
    };

    private final GameProtocol protocol;
    // Guarded by this.
    private final Map<Long, Set<String>> owned = new LinkedHashMap<>();
    private final Map<Long, String> current = new LinkedHashMap<>();
    private final Map<Long, byte[]> uploaded = new LinkedHashMap<>();

    private ImageService(GameProtocol protocol) {
        this.protocol = protocol;
    }

    /** The photo service of the given server's protocol. */
    public static ImageService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, ImageService::new);
        }
    }

    /** The user's avatar now: a shop avatar's name, "upload", a social address, or null. */
    public synchronized String avatar(long userId) {
        return current.get(userId);
    }

    /** The picture the user uploaded last, or null. */
    public synchronized byte[] uploadedPicture(long userId) {
        return uploaded.get(userId);
    }

    /** The answers to one request; the service needs a login. */
    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        GameProtocol.Account account = session.account();
        if (account == null) {
            return Collections.emptyList();
        }
        WireFields request = WireFields.parse(payload);
        SyncUpdateMessage reply = new SyncUpdateMessage();
        synchronized (this) {
            if (request.has(8)) {
                reply.hasListReply = true;
                reply.listReply = shop();
            } else if (request.has(9)) {
                reply.hasOrderReply = true;
                reply.orderReply = buy(account.userId, request.string(9));
            } else if (request.has(10)) {
                byte[] picture = request.bytes(10);
                boolean taken = picture != null && picture.length > 0 && picture.length <= MAX_PICTURE;
                if (taken) {
                    uploaded.put(account.userId, picture);
                    current.put(account.userId, "upload");
                }
                reply.hasChangeReply = true;
                reply.changeReply = info(taken ? CODE_OK : CODE_BAD_PICTURE,
                        taken ? "" : "a picture has 1 to " + MAX_PICTURE + " bytes");
            } else if (request.has(11)) {
                String address = request.string(11);
                boolean taken = address != null && (address.startsWith("http://") || address.startsWith("https://"));
                if (taken) {
                    current.put(account.userId, address);
                }
                reply.hasChangeReply = true;
                reply.changeReply = info(taken ? CODE_OK : CODE_BAD_PICTURE, taken ? "" : "no picture at " + address);
            } else if (request.has(1)) {
                long imageId = WireFields.parse(request.bytes(1)).varint(2, -1);
                ImageResponse picture = new ImageResponse();
                byte[] data = "upload".equals(current.get(imageId)) ? uploaded.get(imageId) : null;
                if (data != null) {
                    picture.hasData = true;
                    picture.data = ByteStringMicro.copyFrom(data);
                }
                reply.hasDetailsReply = true;
                reply.detailsReply = picture;
            } else {
                return Collections.emptyList();
            }
        }
        List<byte[]> answers = new ArrayList<>();
        answers.add(reply.toByteArray());
        return answers;
    }

    private AvatarListMessage shop() {
        AvatarListMessage list = new AvatarListMessage();
        list.avatars = new ArrayList<>();
        for (Object[] avatar : SHOP) {
            PurchasedAvatarMessage item = new PurchasedAvatarMessage();
            item.hasImageId = true;
            item.imageId = (Long) avatar[1];
            item.hasPrice = true;
            item.price = (Integer) avatar[2];
            item.hasAvatarUrl = true;
            item.avatarUrl = (String) avatar[0];
            list.avatars.add(item);
        }
        return list;
    }

    /** Called under the lock: the avatar is paid from the user's chips once, then it is the user's avatar. */
    private InfoMessage buy(long userId, String name) {
        for (Object[] avatar : SHOP) {
            if (avatar[0].equals(name)) {
                Set<String> mine = owned.computeIfAbsent(userId, id -> new LinkedHashSet<>());
                if (!mine.contains(name)) {
                    ChipsService chips = ChipsService.of(protocol);
                    int price = (Integer) avatar[2];
                    long balance = chips.balance(userId);
                    if (balance < price) {
                        return info(CODE_NOT_ENOUGH_CHIPS, "the avatar costs " + price + " chips");
                    }
                    chips.setBalance(userId, balance - price);
                    mine.add(name);
                }
                current.put(userId, name);
                return info(CODE_OK, "");
            }
        }
        return info(CODE_NO_SUCH_AVATAR, "no such avatar: " + name);
    }

    private static InfoMessage info(int code, String text) {
        InfoMessage info = new InfoMessage();
        info.hasCode = true;
        info.code = code;
        info.hasMessage = true;
        info.message = text;
        return info;
    }
}
