// Stand-in for the app's server, which can't be had: serves every endpoint of network.ApiService
// (REST, paths "/api/<method name>"), the pages, images, model archives and APKs its replies point
// at, and hands "/stream/..." to StreamEndpoints (websockets). Runs on 127.0.0.1 with state kept in
// memory. Sign-in is plain (device id and mobile accounts with tokens). Translation can't be done
// here: replies are computed from the text and bytes received. Billing answers unpaid (balance 0;
// only a test's own credit() adds time); licence checks (activate, verifyNumber) always refuse.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer {
    public static final int SUCCESS = 10000;
    public static final int LOGIN_EXPIRED = 20001;
    public static final int REFUSED = 10001;
    private static final int PAGE_SIZE = 20;

    /** A device account (customer false) or a mobile account (customer true). */
    public static class Account {
        public final String code;
        public final boolean customer;
        /** The device this account signs in from; balances belong to devices. */
        public String deviceId;
        public String mobile;
        public String mobileCountryCode;
        public String nickName;
        public String gender;
        public String nativeLang;
        public String avatar;

        Account(String code, boolean customer, String deviceId) {
            this.code = code;
            this.customer = customer;
            this.deviceId = deviceId;
        }
    }

    /** One recognised and translated sentence of a listening session or a talk room. */
    public static class Message {
        public final Account speaker;
        public final String sourceText;
        public final String targetText;
        public final long time;

        Message(Account speaker, String sourceText, String targetText, long time) {
            this.speaker = speaker;
            this.sourceText = sourceText;
            this.targetText = targetText;
            this.time = time;
        }
    }

    /** A listening session or a talk room, with its messages in time order. */
    static class Record {
        final String code;
        final Account owner;
        final long startTime = System.currentTimeMillis();
        final List<Message> messages = new ArrayList<>();
        final Set<Account> members = new LinkedHashSet<>();
        boolean closed;

        Record(String code, Account owner) {
            this.code = code;
            this.owner = owner;
        }

        long duration() {
            return messages.isEmpty() ? 0 : (messages.get(messages.size() - 1).time - startTime) / 1000;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject catalogue;
    private final Map<String, Account> devices = new HashMap<>();
    private final Map<String, Account> customers = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Long> balances = new HashMap<>();
    private final Map<String, List<String[]>> credits = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> orders = new HashMap<>();
    private final Map<String, Record> listening = new LinkedHashMap<>();
    private final Map<String, Record> rooms = new LinkedHashMap<>();
    private final List<Consumer<String>> roomCloseListeners = new CopyOnWriteArrayList<>();
    private String latestVersion = "0";
    private byte[] latestApk;

    private StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts a stand-in on 127.0.0.1 on a free port. */
    public static StandInServer start() {
        StandInServer standIn = new StandInServer();
        standIn.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return standIn.dispatch(request);
            }
        });
        try {
            standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return standIn;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String wsUrl(String pathAndQuery) {
        return "ws://127.0.0.1:" + server.getPort() + pathAndQuery;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- Test hooks ----

    /** The only way to add usage time: seconds for the device's accounts. */
    public synchronized void credit(String deviceId, long seconds) {
        balances.merge(deviceId, seconds, Long::sum);
        credits.computeIfAbsent(deviceId, k -> new ArrayList<>())
                .add(new String[]{String.valueOf(seconds), String.valueOf(System.currentTimeMillis())});
    }

    /** Makes getUpdateAppInfo offer this version, its APK served at versionFileDownloadLink. */
    public synchronized void setLatestVersion(String versionNumber, byte[] apk) {
        latestVersion = versionNumber;
        latestApk = apk;
    }

    /** The SMS code last sent to this mobile number (also printed to the log). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // ---- For StreamEndpoints ----

    /** The account a token signs in, or null for an unknown or expired token. */
    public synchronized Account accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Whether the account's device has usage time left. */
    public synchronized boolean hasBalance(Account account) {
        return balances.getOrDefault(account.deviceId, 0L) > 0;
    }

    /** Records a new listening session of the account; returns its code for the messages. */
    public synchronized String startListening(Account account) {
        String code = newCode("L");
        listening.put(code, new Record(code, account));
        return code;
    }

    /** Appends a message to a listening session (getLanguageList/getRecordItem read them). */
    public synchronized void addListeningMessage(String sessionCode, String sourceText, String targetText, long time) {
        add(listening.get(sessionCode), null, sourceText, targetText, time);
    }

    /** Appends what a member said to a talk room (getMessageList/getTalkRecordItem read them). */
    public synchronized void addTalkMessage(String roomCode, Account speaker, String sourceText, String targetText, long time) {
        add(rooms.get(roomCode), speaker, sourceText, targetText, time);
    }

    /** The accounts that joined the room through talkStartCheck, host first. */
    public synchronized List<Account> roomMembers(String roomCode) {
        Record room = rooms.get(roomCode);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members);
    }

    /** Whether the room exists and its host has not closed it. */
    public synchronized boolean isRoomOpen(String roomCode) {
        Record room = rooms.get(roomCode);
        return room != null && !room.closed;
    }

    /** Called with the room code when a host closes a room. */
    public void addRoomCloseListener(Consumer<String> listener) {
        roomCloseListeners.add(listener);
    }

    private void add(Record record, Account speaker, String sourceText, String targetText, long time) {
        // Times stay strictly increasing, so lastTime is an exact paging cursor.
        if (!record.messages.isEmpty()) time = Math.max(time, record.messages.get(record.messages.size() - 1).time + 1);
        record.messages.add(new Message(speaker, sourceText, targetText, time));
    }

    // ---- HTTP ----

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/stream/")) return StreamEndpoints.handle(this, request);
        try {
            if (path.startsWith("/api/")) {
                synchronized (this) {
                    return json(api(path.substring(5), request));
                }
            }
            if (path.startsWith("/pages/") && catalogue.getAsJsonObject("pages").has(path.substring(7))) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(catalogue.getAsJsonObject("pages").get(path.substring(7)).getAsString());
            }
            if (path.equals("/images/contact_qr.png")) return png(qr("mailto:" + selectLanguage().get("contactEmail").getAsString()));
            if (path.equals("/images/download_qr.png")) return png(qr(baseUrl() + "pages/share_en.html"));
            if (path.startsWith("/pay/")) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>Order "
                        + path.substring(5) + ": payment is not possible on the stand-in server; the order stays unpaid.</p></body></html>");
            }
            if (path.startsWith("/models/")) {
                try (InputStream in = StandInServer.class.getResourceAsStream(path)) {
                    if (in != null) return bytes(request, in.readAllBytes(), "application/x-bzip2");
                }
            }
            synchronized (this) {
                if (latestApk != null && path.equals("/download/app-" + latestVersion + ".apk")) {
                    return bytes(request, latestApk, "application/vnd.android.package-archive");
                }
            }
        } catch (IOException | WriterException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    private Object api(String name, RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String text = request.getBody().clone().readUtf8();
        JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        switch (name) {
            case "login": {
                Account account = devices.get(str(body, "deviceId"));
                return ok(map("deviceId", str(body, "deviceId"), "code", account == null ? null : account.code,
                        "token", account == null ? null : newToken(account), "isExist", account != null));
            }
            case "register": {
                String deviceId = str(body, "deviceId");
                Account account = devices.computeIfAbsent(deviceId, id -> new Account(newCode("D"), false, id));
                account.gender = str(body, "gender");
                account.nativeLang = str(body, "nativeLang");
                return ok(map("deviceId", deviceId, "code", account.code, "token", newToken(account)));
            }
            case "getSelectLanguage":
                return ok(selectLanguage());
            case "getUpdateAppInfo":
                return map("meta", map("success", true, "message", "success"), "data", map("isExist", latestApk != null,
                        "versionNumber", latestVersion, "versionFileDownloadLink",
                        latestApk == null ? null : baseUrl() + "download/app-" + latestVersion + ".apk"));
            case "verifyNumber":
                // Licence check: always refused.
                return ok(map("checkResult", "0", "sn", str(body, "sn")));
            case "getUsingTime":
                return ok(map("enableTime", balances.getOrDefault(url.queryParameter("sn"), 0L) / 60));
            case "getConnection": {
                String uid = url.queryParameter("sn");
                String rid = newCode("R");
                String timestamp = String.valueOf(System.currentTimeMillis());
                return ok(map("connectionAddress", wsUrl("/stream/legacy"), "uid", uid, "rid", rid,
                        "sign", sha256(uid + rid + timestamp), "timestamp", timestamp, "p", url.queryParameter("version")));
            }
            case "getLanguage": {
                String nameKey = "zh".equals(url.queryParameter("language")) ? "zhName" : "enName";
                return ok(map("sourceItems", names(selectLanguage().getAsJsonArray("streamLangItems"), nameKey),
                        "targetItems", names(selectLanguage().getAsJsonArray("fileLangItems"), nameKey)));
            }
            case "getAudioUrl":
                return ok(map("msgId", url.queryParameter("audioId"), "audioDataBase64", tone(url.queryParameter("audioId"))));
            case "translate": {
                // The Mode1 reply is read raw, without the envelope.
                String source = url.queryParameter("text") == null || url.queryParameter("text").isEmpty()
                        ? "(" + partBytes(request).length + " bytes of audio in " + url.queryParameter("originLanguage") + ")"
                        : url.queryParameter("text");
                return map("source_txt", source, "target_txt", mark(url.queryParameter("translateLanguage"), source));
            }
        }
        Account account = accountByToken(request.getHeader("authorization"));
        if (account == null) return map("code", LOGIN_EXPIRED, "message", "Login expired, please sign in again");
        switch (name) {
            case "getInfo": {
                JsonObject lang = language(account.nativeLang);
                return ok(map("code", account.code, "avatar", account.avatar, "mobile", account.mobile, "gender", account.gender,
                        "nickName", account.nickName, "nativeLang", account.nativeLang, "isActive", false,
                        "isLoginCustomer", account.customer, "remainTime", balances.getOrDefault(account.deviceId, 0L) / 60,
                        "qrCodeData", account.code, "nativeLangEnName", lang == null ? null : lang.get("enName").getAsString(),
                        "nativeLangZhName", lang == null ? null : lang.get("zhName").getAsString()));
            }
            case "updateGender":
                account.gender = str(body, "gender");
                return ok(null);
            case "updateLang":
                account.nativeLang = str(body, "nativeLang");
                return ok(null);
            case "updateInfo":
                account.avatar = str(body, "avatar");
                return ok("");
            case "updateNickName":
                account.nickName = str(body, "nickName");
                return ok("");
            case "sendCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(str(body, "mobile"), code);
                System.out.println("[stand-in] SMS code for " + str(body, "mobileCountryCode") + " " + str(body, "mobile") + ": " + code);
                return ok("");
            }
            case "updateMobile":
                if (!takeSmsCode(body)) return map("code", REFUSED, "message", "Wrong verification code");
                if (account.customer) {
                    // Customers are found by their mobile: the account moves to the new one.
                    customers.remove(account.mobile);
                    customers.put(str(body, "mobile"), account);
                }
                account.mobile = str(body, "mobile");
                account.mobileCountryCode = str(body, "mobileCountryCode");
                return ok("");
            case "loginByMobile": {
                if (!takeSmsCode(body)) return map("code", REFUSED, "message", "Wrong verification code");
                String mobile = str(body, "mobile");
                Account customer = customers.computeIfAbsent(mobile, m -> new Account(newCode("C"), true, account.deviceId));
                customer.deviceId = account.deviceId;
                customer.mobile = mobile;
                customer.mobileCountryCode = str(body, "mobileCountryCode");
                if (customer.nickName == null) customer.nickName = "User" + mobile.substring(Math.max(0, mobile.length() - 4));
                if (customer.nativeLang == null) customer.nativeLang = account.nativeLang;
                if (customer.gender == null) customer.gender = account.gender;
                return ok(map("deviceId", customer.deviceId, "code", customer.code, "token", newToken(customer), "nativeLang", customer.nativeLang));
            }
            case "logoutByMobile":
            case "logout": {
                tokens.remove(request.getHeader("authorization"));
                if (name.equals("logout")) {
                    // Cancels the account: all its tokens end with it.
                    tokens.values().removeIf(a -> a == account);
                    (account.customer ? customers : devices).values().remove(account);
                }
                Account device = devices.get(account.deviceId);
                return ok(map("deviceId", account.deviceId, "code", device == null ? null : device.code,
                        "token", device == null ? null : newToken(device), "nativeLang", device == null ? null : device.nativeLang));
            }
            case "activate":
                // Licence check: always refused.
                return map("code", REFUSED, "message", "Activation refused: the code is not valid for this device");
            case "startFaceCheck":
                return ok(map("code", account.code, "isBalanceEnough", hasBalance(account), "streamUrl", wsUrl("/stream/face?"
                        + query(request, "asrLang", str(body, "asrLang"), "targetLang", str(body, "targetLang"), "speaker", str(body, "speaker"), "mode", str(body, "mode")))));
            case "startCheck":
                return ok(map("code", account.code, "isBalanceEnough", hasBalance(account), "streamUrl", wsUrl("/stream/listening?"
                        + query(request, "asrLang", str(body, "asrLang"), "targetLang", str(body, "targetLang")))));
            case "createRoom": {
                Record room = new Record(String.format("%06d", 100000 + rooms.size()), account);
                rooms.put(room.code, room);
                return ok(map("roomCode", room.code));
            }
            case "talkStartCheck": {
                Record room = rooms.get(str(body, "roomCode"));
                if (room == null || room.closed) return map("code", REFUSED, "message", "The room does not exist or has been closed");
                if (room.members.isEmpty()) room.members.add(room.owner);
                room.members.add(account);
                return ok(map("roomCode", room.code, "isBalanceEnough", hasBalance(account), "streamUrl", wsUrl("/stream/talk?"
                        + query(request, "roomCode", room.code, "lang", str(body, "lang")))));
            }
            case "closeRoom":
                for (Record room : rooms.values()) {
                    if (room.owner == account && !room.closed) {
                        room.closed = true;
                        for (Consumer<String> listener : roomCloseListeners) listener.accept(room.code);
                    }
                }
                return ok(map());
            case "textTranslation":
                return ok(map("msgId", newCode("M"), "sourceText", str(body, "sourceText"), "sourceLang", str(body, "sourceLang"),
                        "targetText", mark(str(body, "targetLang"), str(body, "sourceText")), "targetLang", str(body, "targetLang"),
                        "isMe", true, "isAi", false, "type", "completed"));
            case "uploadFaceToFace": {
                byte[] audio = partBytes(request);
                String source = "(" + audio.length + " bytes of audio in " + url.queryParameter("sourceLang") + ")";
                return ok(map("base", Base64.getEncoder().encodeToString(audio), "source_txt", source,
                        "target_txt", mark(url.queryParameter("targetLang"), source), "isMe", true));
            }
            case "getLanguageList":
                return ok(history(listening, account, false));
            case "getMessageList":
                return ok(history(rooms, account, true));
            case "getRecordItem":
                return page(listening.get(url.queryParameter("code")), url.queryParameter("lastTime"), account);
            case "getTalkRecordItem":
                return page(rooms.get(url.queryParameter("code")), url.queryParameter("lastTime"), account);
            case "getPendingOrders":
                return ok(catalogue.get("goods"));
            case "getRemind":
                // In whole minutes, as AppUtils.formatDuration reads remainTime (minutes / 60 h, minutes % 60 m).
                return ok(map("remainTime", balances.getOrDefault(account.deviceId, 0L) / 60));
            case "getOrders":
                return ok(records(account));
            case "createOrder": {
                String code = newCode("O");
                orders.put(code, str(body, "goodsId"));
                return ok(map("code", code, "wxPayH5Url", baseUrl() + "pay/" + code));
            }
            case "getOrderStatus":
                // Billing answers unpaid: no order is ever paid here.
                return orders.containsKey(url.queryParameter("code")) ? ok(map("status", "NOTPAY"))
                        : map("code", REFUSED, "message", "Order not found");
        }
        return map("code", REFUSED, "message", "Unknown endpoint " + name);
    }

    private List<Object> history(Map<String, Record> records, Account account, boolean rooms) {
        List<Object> list = new ArrayList<>();
        for (Record record : records.values()) {
            if (rooms ? !record.members.contains(account) : record.owner != account) continue;
            String title = record.messages.isEmpty() ? record.code : record.messages.get(0).sourceText;
            list.add(0, map("code", record.code, "title", title, "startTime", dateTime(record.startTime),
                    "duration", String.format("%02d:%02d:%02d", record.duration() / 3600, record.duration() / 60 % 60, record.duration() % 60)));
        }
        return list;
    }

    private Object page(Record record, String lastTime, Account account) {
        if (record == null) return map("code", REFUSED, "message", "Record not found");
        long after = lastTime == null || lastTime.isEmpty() ? Long.MIN_VALUE : Long.parseLong(lastTime);
        List<Object> list = new ArrayList<>();
        boolean hasNext = false;
        String next = lastTime;
        for (Message message : record.messages) {
            if (message.time <= after) continue;
            if (list.size() == PAGE_SIZE) {
                hasNext = true;
                break;
            }
            Account speaker = message.speaker;
            list.add(speaker == null ? map("sourceText", message.sourceText, "targetText", message.targetText)
                    : map("sourceText", message.sourceText, "targetText", message.targetText, "isMe", speaker == account,
                    "talkCustomerCode", speaker.code, "talkCustomerNickName", speaker.nickName,
                    "talkCustomerAvatar", speaker.avatar, "talkCustomerGender", speaker.gender));
            next = String.valueOf(message.time);
        }
        return ok(map("hasNext", hasNext, "lastTime", next, "list", list));
    }

    /** Usage records grouped by scope: "1" past day, "2" past 3 days, "3" past 7 days, "4" older. */
    private List<Object> records(Account account) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] credit : credits.getOrDefault(account.deviceId, new ArrayList<>())) {
            items.add(map("type", "3", "duration", credit[0], "startTime", credit[1], "endTime", credit[1]));
        }
        for (Record record : listening.values()) {
            if (record.owner == account) items.add(map("type", "4", "duration", String.valueOf(record.duration()),
                    "startTime", String.valueOf(record.startTime), "endTime", String.valueOf(record.startTime + record.duration() * 1000)));
        }
        for (Record record : rooms.values()) {
            if (record.owner == account) items.add(map("type", "5", "duration", String.valueOf(record.duration()),
                    "startTime", String.valueOf(record.startTime), "endTime", String.valueOf(record.startTime + record.duration() * 1000)));
        }
        Map<String, List<Object>> scopes = new LinkedHashMap<>();
        for (String scope : new String[]{"1", "2", "3", "4"}) scopes.put(scope, new ArrayList<>());
        for (Map<String, Object> item : items) {
            long age = System.currentTimeMillis() - Long.parseLong((String) item.get("startTime"));
            String scope = age < 86400000L ? "1" : age < 3 * 86400000L ? "2" : age < 7 * 86400000L ? "3" : "4";
            item.put("scope", scope);
            scopes.get(scope).add(item);
        }
        List<Object> list = new ArrayList<>();
        scopes.forEach((scope, scoped) -> {
            if (!scoped.isEmpty()) list.add(map("scope", scope, "items", scoped));
        });
        return list;
    }

    /** The catalogue's language data, with "/..." paths turned into URLs on this server. */
    private JsonObject selectLanguage() {
        JsonObject data = catalogue.getAsJsonObject("selectLanguage").deepCopy();
        for (String key : new ArrayList<>(data.keySet())) {
            JsonElement value = data.get(key);
            if (value.isJsonPrimitive() && value.getAsString().startsWith("/")) data.addProperty(key, baseUrl() + value.getAsString().substring(1));
        }
        for (JsonElement item : data.getAsJsonArray("streamLangItems")) {
            JsonObject language = item.getAsJsonObject();
            language.addProperty("modelUrl", baseUrl() + "models/" + language.get("modelName").getAsString() + ".tar.bz2");
        }
        return data;
    }

    private JsonObject language(String code) {
        for (String list : new String[]{"fileLangItems", "streamLangItems"}) {
            for (JsonElement item : catalogue.getAsJsonObject("selectLanguage").getAsJsonArray(list)) {
                if (item.getAsJsonObject().get("code").getAsString().equals(code)) return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<Object> names(JsonArray items, String nameKey) {
        List<Object> list = new ArrayList<>();
        for (JsonElement item : items) {
            list.add(map("name", item.getAsJsonObject().get(nameKey).getAsString(), "code", item.getAsJsonObject().get("code").getAsString()));
        }
        return list;
    }

    private boolean takeSmsCode(JsonObject body) {
        String code = smsCodes.get(str(body, "mobile"));
        if (code == null || !code.equals(str(body, "code"))) return false;
        smsCodes.remove(str(body, "mobile"));
        return true;
    }

    private String newToken(Account account) {
        String token = sha256(account.code + System.nanoTime() + random.nextLong());
        tokens.put(token, account);
        return token;
    }

    private String newCode(String prefix) {
        return prefix + Long.toString(System.currentTimeMillis(), 36) + Integer.toString(random.nextInt(1 << 20), 36);
    }

    /** The stream URL's query: the request's token, then the given name/value pairs. */
    private static String query(RecordedRequest request, String... pairs) {
        HttpUrl.Builder url = new HttpUrl.Builder().scheme("http").host("x").addQueryParameter("token", request.getHeader("authorization"));
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) url.addQueryParameter(pairs[i], pairs[i + 1]);
        return url.build().encodedQuery();
    }

    /** What the stand-in gives for a translation: the text, tagged with the target language. */
    private static String mark(String targetLang, String text) {
        return "[" + targetLang + "] " + text;
    }

    /** Half a second of 16-bit mono 24 kHz PCM, its pitch taken from the id. */
    private static String tone(String id) {
        byte[] pcm = new byte[24000];
        double hertz = 200 + Math.abs(String.valueOf(id).hashCode() % 600);
        for (int i = 0; i < pcm.length / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * hertz * i / 24000));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return Base64.getEncoder().encodeToString(pcm);
    }

    /** The content of the first part of a multipart body. */
    private static byte[] partBytes(RecordedRequest request) {
        byte[] body = request.getBody().clone().readByteArray();
        String type = String.valueOf(request.getHeader("Content-Type"));
        byte[] end = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        int stop = indexOf(body, end, start);
        return start < 4 || stop < 0 ? new byte[0] : java.util.Arrays.copyOfRange(body, start, stop);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", SUCCESS, "message", "success", "data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private MockResponse json(Object reply) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply));
    }

    /** Serves bytes, from the offset of a "Range: bytes=N-" header if there is one. */
    private static MockResponse bytes(RecordedRequest request, byte[] data, String type) {
        // A HEAD reply carries the size but no body (MockWebServer would send a body it is given).
        if (request.getMethod().equals("HEAD")) return new MockResponse().setHeader("Content-Type", type).setHeader("Content-Length", data.length);
        String range = request.getHeader("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        MockResponse response = new MockResponse().setHeader("Content-Type", type)
                .setBody(new Buffer().write(data, Math.min(from, data.length), Math.max(0, data.length - from)));
        return range == null ? response : response.setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
    }

    private static BitMatrix qr(String text) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    }

    private static MockResponse png(BitMatrix matrix) throws IOException {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }
}
