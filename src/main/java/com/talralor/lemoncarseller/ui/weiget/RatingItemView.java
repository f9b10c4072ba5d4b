/*
 * Shows one rating row: a title, a five-step star bar, a level label and a three-column grid of
 * tags that changes with the chosen star count. setDataInfo() stores the bean, fills the level
 * labels (falling back to defaults), sets the title and sorts the tags into five buckets by star
 * value. Each rating change clears the shared selection list, shows the matching label and tag
 * bucket, and writes the rating back to the bean as a tenth. The same selectedTag list is handed
 * to the adapter and to the bean, so both see the selection that this view clears.
 */
package com.talralor.lemoncarseller.ui.weiget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.LevelInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.lemoncarseller.ui.adapter.RatingAdapter;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.SpaceItemDecoration;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class RatingItemView extends RelativeLayout implements BaseRatingBar.OnRatingChangeListener{

    private TextView titleTv;
    private ScaleRatingBar ratingBar;
    private TextView levelTv;
    private RecyclerView rl;

    private RatingAdapter adapter;

    /**
     * Index i holds the label for a rating of i + 1.
     */
    private List<LevelInfo> levelList;

    /**
     * One bucket per star value, from 0.1 in tagList1 up to 0.5 in tagList5.
     */
    private List<LevelTagInfo> tagList1;
    private List<LevelTagInfo> tagList2;
    private List<LevelTagInfo> tagList3;
    private List<LevelTagInfo> tagList4;
    private List<LevelTagInfo> tagList5;

    /**
     * The same list object is shared by the adapter and the bean, so it is cleared in place rather
     * than replaced.
     */
    private List<LevelTagInfo> selectedTag = new ArrayList<>();
    private LevelTagResult.LevelTagBean item;

    public RatingItemView(Context context) {
        this(context, null);
    }

    public RatingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingItemView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_rating_item, this);
        titleTv = findViewById(R.id.rating_title);
        ratingBar = findViewById(R.id.rating_bar);
        levelTv = findViewById(R.id.rating_level);
        rl = findViewById(R.id.rating_list);

        rl.addItemDecoration(new SpaceItemDecoration(10, 3));
        adapter = new RatingAdapter(null);
        // The adapter gets the list before any data is set, so later clear() calls act on the list
        // it holds.
        adapter.setSelectedTag(selectedTag);
        rl.setLayoutManager(new GridLayoutManager(context, 3));
        rl.setAdapter(adapter);

        ratingBar.setOnRatingChangeListener(this);

        tagList1 = new ArrayList<>();
        tagList2 = new ArrayList<>();
        tagList3 = new ArrayList<>();
        tagList4 = new ArrayList<>();
        tagList5 = new ArrayList<>();
    }

    public void setTitle(String  title) {
        if(titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setLevelList(List<LevelInfo> levelList) {
        // A null list is replaced by five default labels, one per star step, so get(0) to get(4)
        // in onRatingChange() never go out of range.
        if(levelList == null) {
            levelList = new ArrayList<>();
            levelList.add(new LevelInfo(0.1, "较差"));
            levelList.add(new LevelInfo(0.2, "较差"));
            levelList.add(new LevelInfo(0.3, "一般"));
            levelList.add(new LevelInfo(0.4, "满意"));
            levelList.add(new LevelInfo(0.5, "很满意"));
        }

        this.levelList = levelList;
    }
    
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        L.i("rating", "评级改变：" + rating);
        // Tags chosen under the previous rating are dropped before the new bucket is shown.
        selectedTag.clear();
        if(rating == 1){
            levelTv.setText(levelList.get(0).getLevel());
            adapter.setNewData(tagList1);
            item.setStar(0.1);
        } else if(rating == 2) {
            levelTv.setText(levelList.get(1).getLevel());
            adapter.setNewData(tagList2);
            item.setStar(0.2);
        } else if(rating == 3) {
            levelTv.setText(levelList.get(2).getLevel());
            adapter.setNewData(tagList3);
            item.setStar(0.3);
        } else if(rating == 4) {
            levelTv.setText(levelList.get(3).getLevel());
            adapter.setNewData(tagList4);
            item.setStar(0.4);
        } else if(rating == 5) {
            levelTv.setText(levelList.get(4).getLevel());
            adapter.setNewData(tagList5);
            item.setStar(0.5);
        }
    }



    /**
     * Buckets are filled by exact double comparison with 0.1 to 0.5; a tag with any other star
     * value is dropped. The buckets are never cleared, so a second call adds the same tags again.
     */
    public void setTagList(List<LevelTagInfo> tags) {

        for (LevelTagInfo tagInfo : tags) {
            if(tagInfo.getStar() == 0.1) {
                tagList1.add(tagInfo);
            } else if(tagInfo.getStar() == 0.2) {
                tagList2.add(tagInfo);
            } else if(tagInfo.getStar() == 0.3) {
                tagList3.add(tagInfo);
            } else if(tagInfo.getStar() == 0.4) {
                tagList4.add(tagInfo);
            } else if(tagInfo.getStar() == 0.5) {
                tagList5.add(tagInfo);
            }
        }
        // Shows the five-star bucket before any rating change has happened.
        adapter.setNewData(tagList5);
    }

    public void setDataInfo(LevelTagResult.LevelTagBean item) {
        this.item = item;
        setLevelList(item.getLevelList());
        setTitle(item.getTitle());
        setTagList(item.getList());
        // Gives the bean the same selection list that the adapter uses, so the bean sees the
        // current selection without copying it.
        item.setSelectedTag(selectedTag);
    }
}
