/*
 * Bound service that owns one WebSocket client for its lifetime: onCreate connects, sendMsg writes
 * through the client, and onDestroy closes it. Activities bind, then call getService() on the
 * returned binder to reach sendMsg.
 */
package com.calbevik.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.calbevik.common.net.HttpBuiler;

import java.net.URI;

/** Keeps the chat WebSocket open and broadcasts each message it receives. */
public class JWebSocketClientService extends Service {
    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The saved server address has its scheme switched, http to ws or https to wss, before the
        // websocket path is appended.
        client = new JWebSocketClient(URI.create(HttpBuiler.getServer().replaceFirst("^http", "ws") + "/yg-api/websocket")) {
            @Override
            public void onMessage(String message) {
                sendBroadcast(new Intent("com.dhy.health.healthhut").putExtra("message", message));
            }
        };
        client.connect();
    }

    public void sendMsg(String message) {
        client.send(message);
    }

    @Override
    public void onDestroy() {
        client.close();
        super.onDestroy();
    }
}
