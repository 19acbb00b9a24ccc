/*
 * Plays one video in a dialog: the layout's VideoView gets the path passed to the constructor when
 * the view is built, and playback is requested at once.
 */
package com.dalvarex.qianshun.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.dalvarex.qianshun.R;

public class PlayDialog extends DialogFragment {
    private final String path;

    public PlayDialog(String path) {
        this.path = path;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_play, container, false);
        VideoView videoView = view.findViewById(R.id.videoView);
        videoView.setVideoPath(path);
        // Until the VideoView's surface exists, start only records that playback is wanted; the
        // video then plays once it is prepared.
        videoView.start();
        return view;
    }
}
