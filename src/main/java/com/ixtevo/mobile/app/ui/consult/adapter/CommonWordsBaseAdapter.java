/*
 * Base class for the common-words adapters. It creates one LayoutInflater from the constructor's
 * context for subclasses to inflate rows with, and requires each subclass to accept a new list
 * through setData.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;

import java.util.List;

public abstract class CommonWordsBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private LayoutInflater inflater;

    public CommonWordsBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public abstract void setData(List<CommonWordsBean> data);
}
