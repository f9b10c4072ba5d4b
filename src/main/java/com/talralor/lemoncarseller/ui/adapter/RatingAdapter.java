/*
 * Shows rating tags as toggleable chips, followed by one trailing "+添加" chip that opens an
 * InputDialog for a custom tag. Tapping a tag adds it to or removes it from selectedTag, then
 * redraws. Confirming the dialog appends a new tag to both data and selectedTag. Both lists are
 * changed in place, so the caller holding them sees the selection directly. setSelectedTag must be
 * called before the first bind, because binding reads selectedTag.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.LevelTagInfo;
import com.talralor.znlock.library.view.InputDialog;

import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so the dialog can only be built once at least
     * one view holder exists.
     */
    private Context mContext;

    private List<LevelTagInfo> data;
    private List<LevelTagInfo> selectedTag;

    public RatingAdapter(@Nullable List<LevelTagInfo> data) {
        this.data = data;
    }

    public void setSelectedTag(List<LevelTagInfo> selectedTag){
        this.selectedTag = selectedTag;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);

        return new BaseViewHolder(view);
    }

    private InputDialog inputDialog;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Positions below data.size() are tags. The single extra position at data.size() is the
        // add chip.
        if(holder.getAdapterPosition() < data.size()){
            final LevelTagInfo item = data.get(position);
            holder.setText(R.id.item_rating_tv, item.getTitle());

            // Selection is tested with List.contains, so it follows LevelTagInfo's equals.
            if(selectedTag.contains(item)){
                holder.setBackgroundRes(R.id.item_rating_tv, R.drawable.shape_rating_tag_selected);
            }else {
                holder.setBackgroundRes(R.id.item_rating_tv, R.drawable.shape_rating_tag_default);
            }
            holder.getView(R.id.item_rating_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(selectedTag.contains(item)){
                        selectedTag.remove(item);
                    }else {
                        selectedTag.add(item);
                    }
                    // A full refresh redraws the tapped chip with its new background.
                    notifyDataSetChanged();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


        }else {
            // trailing item opens the dialog for a custom tag
            holder.setText(R.id.item_rating_tv, "+添加");

            holder.getView(R.id.item_rating_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    inputTag();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });



        }
    }

    private void inputTag() {
        // The dialog and its confirm listener are built once and reused. The content is reset
        // before each show, so an earlier entry does not reappear.
        if(inputDialog == null){
            inputDialog = new InputDialog(mContext);
            inputDialog.setConfirmListener(new InputDialog.InputDialogConfirm() {
                @Override
                public void confirm(String content) {

                    // The entered text becomes a tag with a null first argument and 0.0. It goes
                    // into data, so it appears just before the add chip, and into selectedTag, so
                    // it starts selected. With 3 tags, the new one takes position 3 and the add
                    // chip moves to 4.
                    LevelTagInfo levelTagInfo = new LevelTagInfo(null, content, 0.0);
                    data.add(levelTagInfo);
                    selectedTag.add(levelTagInfo);
                    notifyDataSetChanged();

                }
            });

        }
        inputDialog.setContent("");
        inputDialog.show();
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the add chip. Three tags give four rows.
        if(data.size() == 0){
            return 1;
        }else {
            return data.size() + 1;
        }
    }


    /**
     * Replaces the list reference, so later taps and dialog confirms change the new list.
     * selectedTag is left as it was.
     */
    public void setNewData(List<LevelTagInfo> data){
        this.data = data;
        notifyDataSetChanged();
    }
}
