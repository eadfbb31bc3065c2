// Stand-in for the app server's websocket streams (part of the stand-in server, see StandInServer).
// One endpoint per kind of session, each answering in the JSON its service parses. Speech
// recognition, translation and synthesis can't be done here: every text and every clip is computed
// from what the session received (how much audio, which frames, which languages) - a text tells how
// many milliseconds of speech in which language it stands for, and a clip is a tone as long as that
// speech, its pitch taken from the language. Client audio is 16-bit mono PCM at 16 kHz (32 bytes a
// millisecond).
//   /stream/face      face-to-face (FaceToFaceMessage3Bean)
//   /stream/listening post-listening (PostListeningMessageBean)
//   /stream/talk      business talk rooms (BusinessTalkResponseBean)
//   /stream/legacy    legacy speak (model=1) and listen (model=2) (HomeBean)
//   /stream/v1        Mode2 rooms (Mode2Bean)
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public class StreamEndpoints {
    private static final int BYTES_PER_MS = 32;
    private static final Map<StandInServer, StreamEndpoints> ENDPOINTS = new WeakHashMap<>();
    private static final Gson GSON = new Gson();

    private final StandInServer server;
    private final Map<String, List<TalkMember>> talkRooms = new HashMap<>();
    private final Map<String, List<Mode2Member>> mode2Rooms = new HashMap<>();
    private final List<WebSocket> legacyListeners = new ArrayList<>();
    private int sessions;

    private StreamEndpoints(StandInServer server) {
        this.server = server;
        server.addRoomCloseListener(this::closeRoom);
    }

    public static MockResponse handle(StandInServer server, RecordedRequest request) {
        StreamEndpoints endpoints;
        synchronized (ENDPOINTS) {
            endpoints = ENDPOINTS.computeIfAbsent(server, StreamEndpoints::new);
        }
        HttpUrl url = request.getRequestUrl();
        StandInServer.Account account = server.accountByToken(url.queryParameter("token"));
        switch (url.encodedPath()) {
            case "/stream/face":
                if (account == null || !server.hasBalance(account)) return refused();
                return upgrade(endpoints.new FaceSession(account, url));
            case "/stream/listening":
                if (account == null || !server.hasBalance(account)) return refused();
                return upgrade(endpoints.new ListeningSession(account, url));
            case "/stream/talk": {
                String roomCode = url.queryParameter("roomCode");
                if (account == null || !server.hasBalance(account) || !server.isRoomOpen(roomCode)
                        || !server.roomMembers(roomCode).contains(account)) return refused();
                return upgrade(endpoints.new TalkMember(account, roomCode, url));
            }
            case "/stream/legacy":
                return upgrade("2".equals(url.queryParameter("model")) ? endpoints.new LegacyListener() : endpoints.new LegacySpeaker(url));
            case "/stream/v1":
                return upgrade(endpoints.new Mode2Member(url));
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse upgrade(WebSocketListener session) {
        return new MockResponse().withWebSocketUpgrade(session);
    }

    /** An unknown token, no usage time left, or a room the account may not enter. */
    private static MockResponse refused() {
        return new MockResponse().setResponseCode(403);
    }

    // ---- Face-to-face ----

    /**
     * Takes PCM and the text frames speakerChange and playEnd. Every half second of audio gets a
     * partial message (msgId null). A segment ends when it holds 2 s of audio, or on speakerChange
     * if it holds any: then "recognize" and "completed" (raw PCM, 16-bit mono 24 kHz, as long as the
     * segment). Audio that arrives after that is dropped until the client sends playEnd. Speaker "1"
     * speaks asrLang (else the account's native language) and hears targetLang; speaker "2" the other
     * way round.
     */
    private class FaceSession extends WebSocketListener {
        static final int PARTIAL_BYTES = 500 * BYTES_PER_MS;
        static final int SEGMENT_BYTES = 2000 * BYTES_PER_MS;
        final String id = "F" + nextSession();
        final String ownLang;
        final String otherLang;
        String speaker;
        final ByteArrayOutputStream segment = new ByteArrayOutputStream();
        int segments;
        boolean awaitingPlayEnd;

        FaceSession(StandInServer.Account account, HttpUrl url) {
            ownLang = orElse(url.queryParameter("asrLang"), orElse(account.nativeLang, "zh"));
            otherLang = orElse(url.queryParameter("targetLang"), "en");
            speaker = orElse(url.queryParameter("speaker"), "1");
        }

        @Override
        public synchronized void onMessage(WebSocket ws, ByteString bytes) {
            if (awaitingPlayEnd) return;
            int before = segment.size();
            segment.write(bytes.toByteArray(), 0, bytes.size());
            if (segment.size() >= SEGMENT_BYTES) {
                complete(ws);
            } else if (segment.size() / PARTIAL_BYTES > before / PARTIAL_BYTES) {
                send(ws, message(null, "partial", null));
            }
        }

        @Override
        public synchronized void onMessage(WebSocket ws, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String type = frame.get("type").getAsString();
            if (type.equals("speakerChange")) {
                if (segment.size() > 0 && !awaitingPlayEnd) complete(ws);
                speaker = frame.get("speaker").getAsString();
            } else if (type.equals("playEnd")) {
                awaitingPlayEnd = false;
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        void complete(WebSocket ws) {
            segments++;
            String msgId = id + "-" + segments;
            send(ws, map("msgId", msgId, "isMe", isMe(), "type", "recognize"));
            send(ws, message(msgId, "completed", pcm(segment.size() / BYTES_PER_MS, 24000, targetLang())));
            segment.reset();
            awaitingPlayEnd = true;
        }

        Map<String, Object> message(String msgId, String type, byte[] audio) {
            String text = speech(segment.size(), sourceLang()) + (msgId == null ? " so far" : ", segment " + (segments));
            return map("msgId", msgId, "sourceText", text, "sourceLang", sourceLang(), "targetText", mark(targetLang(), text),
                    "targetLang", targetLang(), "audioData", audio == null ? null : base64(audio), "isMe", isMe(), "isAi", false, "type", type);
        }

        boolean isMe() {
            return "1".equals(speaker);
        }

        String sourceLang() {
            return isMe() ? ownLang : otherLang;
        }

        String targetLang() {
            return isMe() ? otherLang : ownLang;
        }
    }

    // ---- Post-listening ----

    /**
     * Takes PCM only. Every second of audio gets a "temp" message; a sentence ends at 3 s of audio
     * with a "complete" message whose audio is a WAV clip as long as the sentence. Each sentence is
     * recorded in the account's listening session for the history endpoints.
     */
    private class ListeningSession extends WebSocketListener {
        static final int TEMP_BYTES = 1000 * BYTES_PER_MS;
        static final int SENTENCE_BYTES = 3000 * BYTES_PER_MS;
        final String code;
        final String sourceLang;
        final String targetLang;
        final ByteArrayOutputStream sentence = new ByteArrayOutputStream();
        int sentences;

        ListeningSession(StandInServer.Account account, HttpUrl url) {
            code = server.startListening(account);
            sourceLang = orElse(url.queryParameter("asrLang"), "en");
            targetLang = orElse(url.queryParameter("targetLang"), orElse(account.nativeLang, "zh"));
        }

        @Override
        public synchronized void onMessage(WebSocket ws, ByteString bytes) {
            int before = sentence.size();
            sentence.write(bytes.toByteArray(), 0, bytes.size());
            if (sentence.size() >= SENTENCE_BYTES) {
                sentences++;
                String text = speech(sentence.size(), sourceLang) + ", sentence " + sentences;
                send(ws, map("sourceLang", sourceLang, "sourceText", text, "targetLang", targetLang, "targetText", mark(targetLang, text),
                        "audioData", base64(wav(sentence.size() / BYTES_PER_MS, targetLang)), "type", "complete"));
                server.addListeningMessage(code, text, mark(targetLang, text), System.currentTimeMillis());
                sentence.reset();
            } else if (sentence.size() / TEMP_BYTES > before / TEMP_BYTES) {
                String text = speech(sentence.size(), sourceLang) + " so far";
                send(ws, map("sourceLang", sourceLang, "sourceText", text, "targetLang", targetLang, "targetText", mark(targetLang, text),
                        "type", "temp"));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }
    }

    // ---- Business talk ----

    /**
     * One member connected to a talk room. Joining and leaving send "userChange" with the connected
     * members to everyone (isNewUser for the others when someone joins). A member speaks from the
     * start and after startSpeech, until stopSpeech. Every second of speech sends a "temp" text to
     * everyone; an utterance ends at 3 s of audio or on stopSpeech and goes to every member as
     * "speechText" in that member's language - back to the speaker with isMe true and no audio, to
     * the others with a WAV clip. Utterances are recorded in the room for the history endpoints.
     * When the host closes the room, everyone gets "closeRoom".
     */
    private class TalkMember extends WebSocketListener {
        static final int TEMP_BYTES = 1000 * BYTES_PER_MS;
        static final int UTTERANCE_BYTES = 3000 * BYTES_PER_MS;
        final StandInServer.Account account;
        final String roomCode;
        final String lang;
        final ByteArrayOutputStream utterance = new ByteArrayOutputStream();
        WebSocket ws;
        boolean speaking = true;

        TalkMember(StandInServer.Account account, String roomCode, HttpUrl url) {
            this.account = account;
            this.roomCode = roomCode;
            lang = orElse(url.queryParameter("lang"), orElse(account.nativeLang, "zh"));
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (StreamEndpoints.this) {
                this.ws = ws;
                talkRooms.computeIfAbsent(roomCode, code -> new ArrayList<>()).add(this);
                userChange(members(), this);
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            synchronized (StreamEndpoints.this) {
                if (!speaking) return;
                int before = utterance.size();
                utterance.write(bytes.toByteArray(), 0, bytes.size());
                if (utterance.size() >= UTTERANCE_BYTES) {
                    endUtterance();
                } else if (utterance.size() / TEMP_BYTES > before / TEMP_BYTES) {
                    for (TalkMember member : members()) {
                        send(member.ws, map("type", "temp", "lang", member.lang, "isMe", member == this,
                                "targetText", mark(member.lang, speech(utterance.size(), lang) + " so far"),
                                "nickname", name(account), "gender", account.gender, "avatar", account.avatar));
                    }
                }
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (StreamEndpoints.this) {
                String type = JsonParser.parseString(text).getAsJsonObject().get("type").getAsString();
                if (type.equals("stopSpeech")) {
                    if (utterance.size() > 0) endUtterance();
                    speaking = false;
                } else if (type.equals("startSpeech")) {
                    speaking = true;
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            leave();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            leave();
        }

        void leave() {
            synchronized (StreamEndpoints.this) {
                if (members().remove(this)) userChange(members(), null);
            }
        }

        List<TalkMember> members() {
            return talkRooms.getOrDefault(roomCode, new ArrayList<>());
        }

        void endUtterance() {
            String source = speech(utterance.size(), lang) + " from " + name(account);
            // The history keeps the text in the language of the first other member.
            String recordedLang = lang;
            for (TalkMember member : members()) {
                if (member != this) {
                    recordedLang = member.lang;
                    break;
                }
            }
            for (TalkMember member : members()) {
                boolean me = member == this;
                send(member.ws, map("type", "speechText", "lang", member.lang, "isMe", me,
                        "targetText", me ? source : mark(member.lang, source),
                        "audioData", me ? null : base64(wav(utterance.size() / BYTES_PER_MS, member.lang)),
                        "nickname", name(account), "gender", account.gender, "avatar", account.avatar));
            }
            server.addTalkMessage(roomCode, account, source, mark(recordedLang, source), System.currentTimeMillis());
            utterance.reset();
        }
    }

    /** Sends the connected members to everyone in the room (joined null: someone left). */
    private void userChange(List<TalkMember> room, TalkMember joined) {
        List<Object> items = new ArrayList<>();
        for (TalkMember member : room) {
            items.add(map("nickName", name(member.account), "gender", member.account.gender, "avatar", member.account.avatar));
        }
        for (TalkMember member : room) {
            boolean newUser = joined != null && member != joined;
            send(member.ws, map("type", "userChange", "isNewUser", newUser, "newUserNickname", newUser ? name(joined.account) : null,
                    "userItems", items));
        }
    }

    private synchronized void closeRoom(String roomCode) {
        List<TalkMember> room = talkRooms.remove(roomCode);
        if (room == null) return;
        for (TalkMember member : room) {
            send(member.ws, map("type", "closeRoom"));
            member.ws.close(1000, "room closed");
        }
    }

    // ---- Legacy speak and listen ----

    /**
     * A legacy speaker (model=1) sends PCM. Every second of it gets a HomeBean fragment of type "1";
     * three fragments make a paragraph (isNewParagraph on its first fragment, paragraphTitle the time
     * it began). At the end of each paragraph every legacy listener (model=2) gets a HomeBean of type
     * "2" with the translated text and a WAV clip as long as the paragraph in targetFile. The legacy
     * streams are one hall: every listener hears every speaker.
     */
    private class LegacySpeaker extends WebSocketListener {
        static final int FRAGMENT_BYTES = 1000 * BYTES_PER_MS;
        static final int FRAGMENTS_PER_PARAGRAPH = 3;
        final String sourceLang;
        final String targetLang;
        final ByteArrayOutputStream fragment = new ByteArrayOutputStream();
        int fragments;
        String paragraphTitle;

        LegacySpeaker(HttpUrl url) {
            sourceLang = orElse(url.queryParameter("sourceLang"), "zh");
            targetLang = orElse(url.queryParameter("targetLang"), "en");
        }

        @Override
        public synchronized void onMessage(WebSocket ws, ByteString bytes) {
            fragment.write(bytes.toByteArray(), 0, bytes.size());
            while (fragment.size() >= FRAGMENT_BYTES) {
                byte[] rest = fragment.toByteArray();
                fragment.reset();
                fragment.write(rest, FRAGMENT_BYTES, rest.length - FRAGMENT_BYTES);
                boolean newParagraph = fragments % FRAGMENTS_PER_PARAGRAPH == 0;
                if (newParagraph) paragraphTitle = new SimpleDateFormat("HH:mm:ss").format(new Date());
                fragments++;
                int paragraph = (fragments - 1) / FRAGMENTS_PER_PARAGRAPH + 1;
                String text = speech(FRAGMENT_BYTES, sourceLang) + " (paragraph " + paragraph + ", part "
                        + ((fragments - 1) % FRAGMENTS_PER_PARAGRAPH + 1) + ") ";
                send(ws, map("isNewParagraph", newParagraph, "paragraphTitle", paragraphTitle, "type", "1",
                        "sourceText", text, "targetText", mark(targetLang, text), "num", String.valueOf(paragraph)));
                if (fragments % FRAGMENTS_PER_PARAGRAPH == 0) {
                    String paragraphText = speech(FRAGMENTS_PER_PARAGRAPH * FRAGMENT_BYTES, sourceLang) + " (paragraph " + paragraph + ")";
                    Map<String, Object> translation = map("isNewParagraph", true, "paragraphTitle", paragraphTitle, "type", "2",
                            "sourceText", paragraphText, "targetText", mark(targetLang, paragraphText),
                            "targetFile", base64(wav(FRAGMENTS_PER_PARAGRAPH * FRAGMENT_BYTES / BYTES_PER_MS, targetLang)),
                            "num", String.valueOf(paragraph));
                    synchronized (StreamEndpoints.this) {
                        for (WebSocket listener : legacyListeners) send(listener, translation);
                    }
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }
    }

    private class LegacyListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (StreamEndpoints.this) {
                legacyListeners.add(ws);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (StreamEndpoints.this) {
                legacyListeners.remove(ws);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onClosed(ws, 1006, null);
        }
    }

    // ---- Mode2 rooms ----

    /**
     * A member of the Mode2 room rid, hearing in the language lang. Speech runs from
     * {"type":"startSpeech","lang":..} to {"type":"stopSpeech"}, which ends it; a text frame that is
     * not JSON is a typed message. Either goes to every member of the room as a Mode2Bean in that
     * member's language (isMe true for the sender).
     */
    private class Mode2Member extends WebSocketListener {
        final String rid;
        final String lang;
        final String title;
        String speechLang;
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        WebSocket ws;

        Mode2Member(HttpUrl url) {
            rid = orElse(url.queryParameter("rid"), "");
            lang = orElse(url.queryParameter("lang"), "zh");
            speechLang = lang;
            title = "Member " + nextSession();
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (StreamEndpoints.this) {
                this.ws = ws;
                mode2Rooms.computeIfAbsent(rid, r -> new ArrayList<>()).add(this);
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            synchronized (StreamEndpoints.this) {
                audio.write(bytes.toByteArray(), 0, bytes.size());
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (StreamEndpoints.this) {
                if (!text.trim().startsWith("{")) {
                    relay("\"" + text + "\" (" + text.length() + " characters typed in " + speechLang + ")");
                    return;
                }
                JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
                String type = frame.get("type").getAsString();
                if (type.equals("startSpeech")) {
                    audio.reset();
                    if (frame.has("lang")) speechLang = frame.get("lang").getAsString();
                } else if (type.equals("stopSpeech") && audio.size() > 0) {
                    relay(speech(audio.size(), speechLang));
                    audio.reset();
                }
            }
        }

        void relay(String text) {
            for (Mode2Member member : mode2Rooms.get(rid)) {
                boolean me = member == this;
                send(member.ws, map("lang", member.lang, "text", me ? text : mark(member.lang, text), "title", title, "isMe", me));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (StreamEndpoints.this) {
                mode2Rooms.get(rid).remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onClosed(ws, 1006, null);
        }
    }

    // ---- Helpers ----

    private synchronized int nextSession() {
        return ++sessions;
    }

    private static String speech(int bytes, String lang) {
        return "Recognized " + bytes / BYTES_PER_MS + " ms of speech in " + lang;
    }

    /** What the stand-in gives for a translation: the text, tagged with the target language. */
    private static String mark(String targetLang, String text) {
        return "[" + targetLang + "] " + text;
    }

    private static String name(StandInServer.Account account) {
        return account.nickName != null ? account.nickName : account.code;
    }

    private static String orElse(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** millis of a sine tone as 16-bit mono little-endian PCM; the pitch follows the language. */
    private static byte[] pcm(int millis, int sampleRate, String lang) {
        double hertz = 220 + Math.abs(lang.hashCode() % 440);
        ByteBuffer pcm = ByteBuffer.allocate(sampleRate / 1000 * millis * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; pcm.hasRemaining(); i++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / sampleRate)));
        return pcm.array();
    }

    /** The same tone as a 16 kHz WAV file, which MediaPlayer plays. */
    private static byte[] wav(int millis, String lang) {
        byte[] pcm = pcm(millis, 16000, lang);
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.length).put(pcm);
        return wav.array();
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static void send(WebSocket ws, Object message) {
        ws.send(GSON.toJson(message));
    }
}
