/*
 * Base for fragments: onCreateView inflates the subclass layout, calls initView, initData and
 * initClick in that order, then returns the root view.
 */
package com.calbevik.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        // Stored before initView so that fvbi has a root to search; fvbi works only after this
        // point.
        rootView = inflater.inflate(setLayout(), container, false);
        initView();
        initData();
        initClick();
        return rootView;
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    protected View fvbi(int id) {
        return rootView.findViewById(id);
    }
}
