/*
 * Runs a chat screen where user prompts go out through a bound WebSocket service and replies come
 * back as a local broadcast that fills the latest AI row of the list. setData builds the adapter,
 * registers the reply receiver and then binds the service, but the service reference only exists
 * once onServiceConnected runs, so every send path depends on that callback having happened. Typed
 * text first passes an HTTP word check and is sent only on code 200, while the header shortcuts
 * and the resend button send directly. When a reply or a tapped row carries the quota-exhausted
 * text, non-VIP users are offered a rewarded video that, once completed, asks the server over the
 * socket to restore use.
 */
package com.calbevik.common.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.adapter.AiAdapter;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.dialog.RewardDialog;
import com.calbevik.common.model.AIData;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.myinterface.PublicTextDialogInterface;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.service.JWebSocketClient;
import com.calbevik.common.service.JWebSocketClientService;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AIActivity extends BaseActivity {
    private AiAdapter adapter;
    private EditText edtContent;
    private RecyclerView rvList;
    private Button btnSend;
    /**
     * Passed to the adapter at construction; the click handlers read rows from it by the position
     * the adapter reports.
     */
    private List<AIData> aiDataList;
    private View headerView;
    /**
     * Shortcut prompt views inside headerView, assigned in initAdapter; setClick attaches
     * listeners to them, so it relies on setData having run first.
     */
    private TextView tv_1,tv_2,tv_3,tv_4,tv_5;
    /**
     * Client, service and binder are all filled in onServiceConnected and stay null until then;
     * onDestroy uses binder and client to decide what to release.
     */
    private JWebSocketClient client;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private boolean isSetData;
    @Override
    protected int setLayout() {
        return R.layout.activity_aiactivity;
    }

    @Override
    protected void setView() {
        edtContent = fvbi(R.id.edt_ai);
        rvList = fvbi(R.id.rv_list);
        btnSend = fvbi(R.id.btn_send_ai_message);
    }

    @Override
    protected void setData() {
        // initAdapter must come first because it creates the header shortcut views and the adapter
        // that the receiver and click handlers use.
        initAdapter();
        doRegisterReceiver();
        bindService();
    }

    @Override
    protected void setClick() {
        fvbi(R.id.img_back_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each shortcut sends its own label text: a user row and an empty AI row for the reply are
        // appended, the text goes to the service, the input is cleared and the list scrolls to its
        // last item. Unlike the send button, these shortcuts skip the word-check request.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.createUserData(tv_1.getText().toString());
                adapter.createAiData();
                jWebSClientService.sendMsg(tv_1.getText().toString());
                edtContent.setText("");
                rvList.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.createUserData(tv_2.getText().toString());
                adapter.createAiData();
                jWebSClientService.sendMsg(tv_2.getText().toString());
                edtContent.setText("");
                rvList.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.createUserData(tv_3.getText().toString());
                adapter.createAiData();
                jWebSClientService.sendMsg(tv_3.getText().toString());
                edtContent.setText("");
                rvList.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.createUserData(tv_4.getText().toString());
                adapter.createAiData();
                jWebSClientService.sendMsg(tv_4.getText().toString());
                edtContent.setText("");
                rvList.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.createUserData(tv_5.getText().toString());
                adapter.createAiData();
                jWebSClientService.sendMsg(tv_5.getText().toString());
                edtContent.setText("");
                rvList.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        });
        // The feedback screen is started by a class name built from the runtime package name, so a
        // class named activity.FeedbackActivity must exist under the package of the app running
        // this code.
        fvbi(R.id.iv_jb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(AIActivity.this, PackageUtils.getPackageName(AIActivity.this) + ".activity.FeedbackActivity");
                startActivity(intent);
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only truly empty input is stopped here with a toast; whitespace-only text is not
                // empty and still goes to the word check.
                if (edtContent.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("内容不能为空");
                } else {
                    // The map stays empty; the content travels only in the URL path.
                    HashMap params = new HashMap<>();
                    // Captured before the request so the callback sends exactly the text that was
                    // checked, even if the field is edited while the request is pending.
                    String content = edtContent.getText().toString();
                    // the text is sent as a path segment, so it is encoded
                    HttpBuiler.getBuilder("http://chat.example/yg-api/base/team/verifyWord/" + Uri.encode(content), params).build()
                            .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.showShortToast("发送失败，请稍后再试");
                                }

                                @Override
                                public void onResponse(PublicData response, int id) {
                                    // Only code 200 counts as accepted; any other code shows the
                                    // rejection toast and leaves the input in place so the user
                                    // can edit it.
                                    if (response.getCode() == 200) {
                                        adapter.createUserData(content);
                                        adapter.createAiData();
                                        jWebSClientService.sendMsg(content);
                                        edtContent.setText("");
                                        rvList.smoothScrollToPosition(adapter.getItemCount()-1);
                                    } else {
                                        ToastUtil.showShortToast("输入内容不合规,请重新输入");
                                    }
                                }
                            });
                }
            }
        });
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The background only signals whether there is text: normal drawable when empty,
            // pressed drawable otherwise. The button stays clickable either way, and its handler
            // does the empty check.
            @Override
            public void afterTextChanged(Editable s) {
                if (edtContent.getText().toString().isEmpty()) {
                    btnSend.setBackgroundResource(R.drawable.btn_send_normal_ai_bg);
                } else {
                    btnSend.setBackgroundResource(R.drawable.btn_send_press_ai_bg);
                }
            }
        });
    }

    /**
     * Placement, scenario and show flag for the inherited ad all read the same hot-start splash
     * key from the application config.
     */
    @Override
    protected String getPlacementId() {
        return CApplication.getInstance().getPlacementId("热启动开屏1");
    }

    @Override
    protected String getScenarioId() {
        return CApplication.getInstance().getSceneId("热启动开屏1");
    }

    @Override
    protected boolean isShowAd() {
        return CApplication.getInstance().isShowAd("热启动开屏1");
    }

    /**
     * Builds the chat list in order: greeting row, adapter, bottom-stacked layout manager, header
     * of shortcut prompts, then the row and child-button handlers.
     */
    private void initAdapter() {
        aiDataList = new ArrayList<>();
        AIData data = new AIData();
        data.setType(1);
        data.setContent("嘿，初次见面！快试试我的本领，有啥问题尽管开口！");
        aiDataList.add(data);
        adapter = new AiAdapter(aiDataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps a short conversation pinned to the bottom of the view
        // instead of starting at the top.
        manager.setStackFromEnd(true);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
        // Inflated against rvList for its layout params but not attached; the adapter places it as
        // a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_ai, rvList, false);
        adapter.addHeaderView(headerView);
        tv_1 = headerView.findViewById(R.id.tv_1);
        tv_2 = headerView.findViewById(R.id.tv_2);
        tv_3 = headerView.findViewById(R.id.tv_3);
        tv_4 = headerView.findViewById(R.id.tv_4);
        tv_5 = headerView.findViewById(R.id.tv_5);

        // A row tap only matters when its content equals the quota-exhausted text exactly; taps on
        // any other row are ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (aiDataList.get(position).getContent().equals("您的免费次数已用完，请观看激励视频或升级为会员。")) {
                    showDialog();
                }
            }
        });
        // Only these three child ids in each row report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tv_1,R.id.tv_2,R.id.tv_3);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_1 copies the row text, tv_2 sends the row text again as a new prompt through
                // the same add-rows-send-scroll steps, and tv_3 asks for confirmation before
                // removing the row.
                if (view.getId()==R.id.tv_1){
                    ToastUtil.showShortToast("已复制到剪贴板");
                    ClipboardUtils.copyText(aiDataList.get(position).getContent());
                }else if (view.getId()==R.id.tv_2){
                    AIActivity.this.adapter.createUserData(aiDataList.get(position).getContent());
                    AIActivity.this.adapter.createAiData();
                    jWebSClientService.sendMsg(aiDataList.get(position).getContent());
                    edtContent.setText("");
                    rvList.smoothScrollToPosition(AIActivity.this.adapter.getItemCount()-1);
                }else if (view.getId()==R.id.tv_3){
                    new PublicTextDialog(mContext, "", "确定要删除当前对话吗？删除后将不可恢复", new PublicTextDialogInterface() {
                        @Override
                        public void enterClick() {
                            // Removal only happens on confirm; the cancel callback does nothing.
                            AIActivity.this.adapter.removeAt(position);
                        }

                        @Override
                        public void cancleClick() {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Releases in reverse order of setup: the receiver, then the service binding, then the socket
     * client taken from the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chatMessageReceiver!=null){
            unregisterReceiver(chatMessageReceiver);
        }
        // binder is set only in onServiceConnected, so unbinding is skipped when the connection
        // never completed.
        if (binder != null) {
            unbindService(serviceConnection);
        }
        if (client != null) {
            client.close();
        }
    }
    /**
     * BIND_AUTO_CREATE starts the service if it is not running; the result arrives later in
     * serviceConnection, and a failure here is only logged.
     */
    private void bindService() {
        try {
            Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
            bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e("websocket", "绑定服务异常");
        }
    }
    ChatMessageReceiver chatMessageReceiver;

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.dhy.health.healthhut");
        // From Android 13 the receiver is registered as not exported; on older versions only
        // senders holding the app's chat-message permission can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter, getPackageName() + ".permission.CHAT_MESSAGE", null);
        }
    }
    /**
     * Copies binder, service and the service's client into fields on connect;
     * onServiceDisconnected only logs, so the fields keep their old references after a disconnect.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * Broadcasts without a message extra are dropped; the rest are parsed on the UI thread because
     * the adapter and dialogs are touched there.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            if (message == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // Only a sendMessage key is used: its text goes into the AI row, and if it
                        // equals the quota-exhausted text the reward dialog also opens. JSON
                        // without the key is ignored and malformed JSON is only logged.
                        if (jsonObject.has("sendMessage")) {
                            adapter.setAiData(jsonObject.getString("sendMessage"));
                            if (jsonObject.getString("sendMessage").equals("您的免费次数已用完，请观看激励视频或升级为会员。")) {
                                showDialog();
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("websocket", "消息格式错误", e);
                    }
                }
            });
        }
    }

    /**
     * Does nothing for VIP users, with isVip read as false when it was never stored. In the reward
     * dialog it is the cancel callback, not enter, that starts the rewarded video.
     */
    private void showDialog() {
        if (!(Boolean) SPUtils.getParam("isVip", false)) {
            new RewardDialog(mContext, new PublicTextDialogInterface() {
                @Override
                public void enterClick() {

                }

                @Override
                public void cancleClick() {
                    showReward();
                }
            }).show();
        }
    }

    /**
     * Set by onReward and read in onClose, so closing a video without a reward grants nothing;
     * reset to false each time showReward starts a load.
     */
    boolean isReward = false;

    private void showReward() {
        // Also requires the rewarded-video ad to be enabled in config; otherwise the call does
        // nothing and no loading dialog appears.
        if (!(Boolean) SPUtils.getParam("isVip", false) && CApplication.getInstance().isShowAd("激励视频")) {
            isReward = false;
            // The loading dialog opened here is dismissed either when the video loads or when the
            // reward fails.
            showDialog("提示", "获取资源中，请稍后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频", mContext, new RewardVideoExListener() {
                @Override
                public void onReward(ATAdInfo adInfo) {
                    isReward = true;
                }

                @Override
                public void onClose(ATAdInfo adInfo) {
                    if (isReward) {
                        // After a reward an empty AI row is added to hold the reply, and a
                        // watch_video message goes straight through the socket client rather than
                        // the service's sendMsg.
                        adapter.createAiData();
                        client.send("{\"type\": \"watch_video\"}");
                        ToastUtil.showShortToast("您已获得奖励");
                    }
                }

                @Override
                public void onRewardFailed(ATAdInfo adInfo) {
                    dissmiss();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    dissmiss();
                    RewardVideoAdUtil.getInstance().showAd(AIActivity.this);
                    ToastUtil.showShortToast("观看完视频即可解锁");
                }
            });
        }
    }
}
