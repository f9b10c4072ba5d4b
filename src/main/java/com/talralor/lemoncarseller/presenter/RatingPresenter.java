/*
 * Loads the rating screen's tags in two chained requests and submits an order evaluation.
 * getEvaluateLevelInfo fetches the level dictionary and stores it in levelList; only then does it
 * call getEvaluateTagInfo. That method hands levelList to every tag bean before passing the tags
 * to the view. Calling getEvaluateTagInfo directly skips the first request, so the beans get
 * whatever levelList holds at that moment, which is null before any dictionary load. addEvaluate
 * sends the evaluation and reports only success to the view.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.EvaluateModel;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.LevelInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagInfo;
import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.lemoncarseller.view.RatingView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class RatingPresenter extends RxPresenter<RatingView> {
    /**
     * Level dictionary from the last successful dictionary request; it is written only in
     * getEvaluateLevelInfo.
     */
    private List<LevelInfo> levelList;

    public RatingPresenter(RatingView view) {
        attachView(view);
    }

    public void getLevelTagList() {
        List<LevelTagInfo> levelTagList = new ArrayList<>();
        levelTagList.add(new LevelTagInfo("1", "缺陷描述不符", 1.0));
        levelTagList.add(new LevelTagInfo("1", "明显缺陷没拍照", 1.0));
        levelTagList.add(new LevelTagInfo("1", "缺陷照片不准", 1.0));
        levelTagList.add(new LevelTagInfo("1", "车辆款型错误", 1.0));
        levelTagList.add(new LevelTagInfo("1", "基本照片一般", 3.0));
        levelTagList.add(new LevelTagInfo("1", "缺陷照片基本清晰", 3.0));
        levelTagList.add(new LevelTagInfo("1", "基本照片美观", 4.0));
        levelTagList.add(new LevelTagInfo("1", "缺陷照片清晰", 5.0));
        levelTagList.add(new LevelTagInfo("1", "介绍清晰", 5.0));
    }

    /**
     * 获取评价等级数据字典
     */
    public void getEvaluateLevelInfo(final int position) {
        // The position argument is not used by this request; it is carried through to the tag
        // request made on success.
        EvaluateModel.getInstance().getEvaluateLevelInfo(new RxObserver<List<LevelInfo>>(mView) {
            @Override
            public void onSuccess(List<LevelInfo> response) {
                levelList = response;
                // Because the tag request starts only after levelList is assigned, the beans
                // receive the freshly loaded dictionary.
                getEvaluateTagInfo(position);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getTagListFailure();
            }
        });
    }

    /**
     * 获取评价标签及等级信息
     */
    public void getEvaluateTagInfo(final int position) {
        EvaluateModel.getInstance().getEvaluateTagInfo(position, new RxObserver<LevelTagResult>(mView) {
            @Override
            public void onSuccess(LevelTagResult response) {
                List<LevelTagResult.LevelTagBean> levelTagList = response.getDataList();
                // The same levelList reference is handed to each bean's setter. An empty data list
                // leaves the loop idle, and the view gets an empty list.
                for (LevelTagResult.LevelTagBean levelTagBean : levelTagList) {
                    levelTagBean.setLevelList(levelList);
                }
                mView.getTagListSuccess(levelTagList);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getTagListFailure();
            }
        });
    }

    /**
     * 添加订单评价
     *
     * @orderId 订单ID
     * @level 评价等级
     * @score 实际评分
     * @tagId 标签ID
     * @tagName 标签名称
     * @content 评价描述
     * @imgIds 图片
     * @videoId 视频
     */
    public void addEvaluate(String orderId, int level, double score, String tagId,
                            String tagName, String content, String imgIds, String videoId) {
        // Only onSuccess is overridden, so a failed submission gets just the base observer's
        // handling and no view callback.
        EvaluateModel.getInstance().addEvaluate(orderId, level, score, tagId,
                tagName, content, imgIds, videoId, new RxObserver<EmptyResult>(mView) {
                    @Override
                    public void onSuccess(EmptyResult response) {
                        mView.addEvaluateSuccess();
                    }
                });
    }
}
