/*
 * Extends BaseView with one shared failure callback and success callbacks for an AboutInfo, a
 * single QuestionInfo, and a list of QuestionInfo.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface IWebView extends BaseView {
	void failure();

	void accordSuccess(AboutInfo aboutInfo);

	void questionSuccess(QuestionInfo questionInfo);

	/**
	 * Separate from questionSuccess, which takes a single QuestionInfo instead of a list.
	 */
	void questionSuccess2(ArrayList<QuestionInfo> questionInfoArrayList);
}
