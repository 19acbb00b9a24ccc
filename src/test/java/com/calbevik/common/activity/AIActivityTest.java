/*
 * Robolectric tests drive the AI chat screen against a ChatServer that is started once on a free
 * port and shared by every test. setUp saves that server's address, hands the socket service's
 * binder to bindService by hand, builds the activity and waits until the client socket is open.
 * The helpers type into the input, click send and watch the adapter's data list. An answer counts
 * as complete once the last bubble no longer shows AiAdapter.WAITING. Because the adapter has a
 * header, adapter positions run one ahead of data indices.
 */
package com.calbevik.common.activity;

import static com.calbevik.common.Ui.idle;
import static com.calbevik.common.Ui.item;
import static com.calbevik.common.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.anythink.core.api.ATAdView;
import com.calbevik.common.R;
import com.calbevik.common.adapter.AiAdapter;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.dialog.RewardDialog;
import com.calbevik.common.model.AIData;
import com.calbevik.common.service.JWebSocketClientService;
import com.calbevik.common.util.SPUtils;
import com.dalvarex.qianshun.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import chatserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class AIActivityTest {
    /**
     * Static, because JUnit makes a new test instance for each test; setUp starts the server only
     * when this is still null.
     */
    private static ChatServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AIActivity> controller;
    private AIActivity activity;
    private RecyclerView list;
    private AiAdapter adapter;
    private List<AIData> data;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new ChatServer(0);
            // Port 0 lets the system pick a free port, read back with getListeningPort; a read
            // timeout of 0 means none, and the daemon flag keeps the server thread from holding
            // the JVM open.
            server.start(0, true);
        }
        // Saved before the service and the activity are created, so anything they read while being
        // created already sees this server's port.
        SPUtils.setParam("server", "http://127.0.0.1:" + server.getListeningPort());
        // The host's part: Robolectric's bindService does not create the service.
        JWebSocketClientService service = Robolectric.setupService(JWebSocketClientService.class);
        // Any bindService for this component now receives this binder, so the activity talks to
        // the same service object whose client the test waits on.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
        controller = Robolectric.buildActivity(AIActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.rv_list);
        adapter = (AiAdapter) list.getAdapter();
        data = adapter.getData();
        // Waits, up to the 20 s limit in Ui.waitFor, so every test starts with a connected socket.
        waitFor(service.client::isOpen);
    }

    /**
     * Throws on an empty list; the screen opens with one welcome item, as the first test asserts.
     */
    private String last() {
        return data.get(data.size() - 1).getContent();
    }

    private void answered() throws InterruptedException {
        waitFor(() -> !last().equals(AiAdapter.WAITING));
    }

    /**
     * Each question adds two items, the question and an answer bubble that starts out as WAITING.
     * It waits for size + 2 and then for the text; starting from the single welcome item, that is
     * 3 items.
     */
    private void ask(String text) throws InterruptedException {
        int size = data.size();
        send(text);
        waitFor(() -> data.size() == size + 2);
        answered();
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.edt_ai)).setText(text);
        activity.findViewById(R.id.btn_send_ai_message).performClick();
    }

    @Test
    public void opensWithWelcomeAndQuickQuestions() {
        assertEquals(1, data.size());
        assertEquals(1, data.get(0).getType());
        View header = adapter.getHeaderLayout();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5}) {
            assertTrue(((TextView) header.findViewById(id)).getText().length() > 0);
        }
    }

    @Test
    public void typedTextIsCheckedThenAnswered() throws Exception {
        // An empty input is refused synchronously, so the toast can be checked at once.
        send("");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        send("赌博");
        // A word found by the server's HTTP word check (ChatServer answers code 500) is refused
        // only after that reply, so the toast is awaited; the list keeps just the welcome item.
        waitFor(() -> "输入内容不合规,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, data.size());
        // An accepted question sits at index 1 and clears the input, and ChatServer's reply quotes
        // it.
        ask("你好");
        assertEquals("你好", data.get(1).getContent());
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_ai)).getText().toString());
        assertTrue(last().contains("你好"));
    }

    @Test
    public void brokenMessagesAreSkipped() throws Exception {
        // Two malformed broadcasts on this action: one whose extra is plain text rather than JSON,
        // and one with no extra. The test then requires only that the next question is still
        // answered.
        app.sendBroadcast(new Intent("com.dhy.health.healthhut").putExtra("message", "忙"));
        app.sendBroadcast(new Intent("com.dhy.health.healthhut"));
        // Lets the main looper deliver both broadcasts before the question is sent.
        idle();
        ask("你好");
        assertTrue(last().contains("你好"));
    }

    @Test
    public void quickQuestionsAreSentWithoutCheckAndAnsweredInOrder() throws Exception {
        TextView first = adapter.getHeaderLayout().findViewById(R.id.tv_3);
        TextView second = adapter.getHeaderLayout().findViewById(R.id.tv_4);
        // Both clicks come before any answer, and each adds its question and waiting bubble at
        // once, so the second question lands at index 3, not 2.
        first.performClick();
        second.performClick();
        assertEquals(first.getText().toString(), data.get(1).getContent());
        assertEquals(second.getText().toString(), data.get(3).getContent());
        // Waits only on the last bubble, index 4; the checks on index 2 rely on answers arriving
        // in order on the one socket.
        answered();
        assertTrue(data.get(2).getContent().contains(first.getText()));
        assertTrue(data.get(4).getContent().contains(second.getText()));
    }

    @Test
    public void bubbleCopySendAgainAndDelete() throws Exception {
        // The quick question gives [welcome, question, answer].
        adapter.getHeaderLayout().findViewById(R.id.tv_1).performClick();
        answered();
        String question = data.get(1).getContent();
        // Adapter position 2 is data index 1, the question, because the header takes position 0;
        // its tv_1 copies the text to the clipboard.
        item(list, 2, R.id.tv_1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(question, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // tv_2 sends the question again, adding the question and its answer at indices 3 and 4.
        item(list, 2, R.id.tv_2).performClick();
        assertEquals(5, data.size());
        assertEquals(question, data.get(3).getContent());
        answered();
        // Position 4 is data index 3, the repeated question; its tv_3 asks for confirmation in a
        // PublicTextDialog.
        item(list, 4, R.id.tv_3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PublicTextDialog);
        dialog.findViewById(R.id.btn_enter).performClick();
        // Only the question goes: the size drops from 5 to 4, and its answer moves up to index 3,
        // with type 1 like the welcome item.
        assertEquals(4, data.size());
        assertEquals(1, data.get(3).getType());
    }

    @Test
    public void spentUsesAskForRewardVideoThenAnswer() throws Exception {
        // Uses up the FREE answers that ChatServer counts on each socket; one more question then
        // gets SPENT as its answer and a RewardDialog.
        for (int i = 0; i < ChatServer.FREE; i++) {
            ask("问题" + i);
        }
        ask("还有一个问题");
        assertEquals(ChatServer.SPENT, last());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof RewardDialog);
        reward.dismiss();
        // Tapping the spent bubble opens the dialog again.
        item(list, data.size(), 0).performClick();
        reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        ((TextView) reward.findViewById(R.id.btn_cancel)).performClick();
        idle();
        assertNotNull(activity.getWindow().getDecorView().findViewWithTag("ad"));
        // After the ad's display time the reward toast appears, and the held question is answered,
        // in line with ChatServer answering the question it refused once a watch_video message
        // arrives.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(ATAdView.SHOW_MILLIS));
        assertEquals("您已获得奖励", ShadowToast.getTextOfLatestToast());
        answered();
        assertTrue(last().contains("还有一个问题"));
    }

    @Test
    public void vipGetsNoRewardDialog() throws Exception {
        // Saved before any question, so VIP status holds by the time the limit is reached.
        SPUtils.setParam("isVip", true);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Runs to FREE inclusive, FREE + 1 questions; ChatServer knows nothing of VIP and still
        // answers SPENT, but the count of shown dialogs must stay as it was before the loop.
        for (int i = 0; i <= ChatServer.FREE; i++) {
            ask("问题" + i);
        }
        assertEquals(ChatServer.SPENT, last());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void reportOpensFeedbackWhichSubmits() throws Exception {
        activity.findViewById(R.id.iv_jb).performClick();
        // Robolectric only records the started intent, so the test builds FeedbackActivity from it
        // itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback_content)).setText("回答有误");
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        // The activity finishing marks success, after ChatServer's feedback endpoint answers code
        // 200.
        waitFor(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAndHotStartShowsSplash() {
        // A stop followed by a start acts as a return to the app, after which a splash ad tagged
        // "ad" must be in the window.
        controller.pause().stop();
        controller.start().resume();
        idle();
        assertNotNull(activity.getWindow().getDecorView().findViewWithTag("ad"));
        activity.findViewById(R.id.img_back_1).performClick();
        assertTrue(activity.isFinishing());
    }
}
