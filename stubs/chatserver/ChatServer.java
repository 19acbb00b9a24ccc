/*
 * Stand-in for the chat server (the real AI service can't be had here). One port serves the HTTP
 * word check and feedback, and the chat WebSocket. The word check is handed on to the served
 * sensitive-word package; an answer is plain text built from the question.
 * Start: mvn -q compile exec:java -Dexec.mainClass=chatserver.ChatServer -Dexec.args=PORT
 */
package chatserver;

import com.github.houbb.sensitive.word.core.SensitiveWordHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;

import fi.iki.elonen.NanoWSD;

public class ChatServer extends NanoWSD {
    public static final String SPENT = "您的免费次数已用完，请观看激励视频或升级为会员。";
    /** Free questions on one connection. */
    public static final int FREE = 3;
    private static final String VERIFY = "/yg-api/base/team/verifyWord/";

    public ChatServer(int port) {
        super(port);
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(Integer.parseInt(args[0]));
        server.start(0, false);
        System.out.println("chat server on port " + server.getListeningPort());
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String uri = session.getUri();
        int code = 404;
        if (uri.startsWith(VERIFY)) {
            code = SensitiveWordHelper.contains(uri.substring(VERIFY.length())) ? 500 : 200;
        } else if (uri.equals("/yg-api/base/feedback/add")) {
            code = 200;
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":" + code + "}");
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new WebSocket(handshake) {
            private int free = FREE;
            private String refused;

            @Override
            protected void onMessage(WebSocketFrame frame) {
                String text = frame.getTextPayload();
                if (text.startsWith("{") && text.contains("\"watch_video\"")) {
                    free++;
                    if (refused == null) {
                        return;
                    }
                    text = refused;
                    refused = null;
                }
                if (free == 0) {
                    refused = text;
                    reply(SPENT);
                } else {
                    free--;
                    reply("关于「" + text + "」：这是替身聊天服务的简单回答。");
                }
            }

            private void reply(String message) {
                try {
                    send(new Gson().toJson(Collections.singletonMap("sendMessage", message)));
                } catch (IOException e) {
                    onException(e);
                }
            }

            @Override
            protected void onOpen() {
            }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            }

            @Override
            protected void onPong(WebSocketFrame pong) {
            }

            @Override
            protected void onException(IOException exception) {
                System.err.println("chat server: " + exception);
            }
        };
    }
}
