/*
 * Tags arrive as the nested LevelTagResult.LevelTagBean type. addEvaluateSuccess passes no data,
 * so the screen gets no result object back.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.LevelTagResult;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

/**
 * Loading tags has success and failure; submitting a rating reports success only.
 */
public interface RatingView extends BaseView {

	void getTagListSuccess(List<LevelTagResult.LevelTagBean> list);

	void getTagListFailure();

	void addEvaluateSuccess();
}
