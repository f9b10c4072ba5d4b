/*
 * Static wrappers that each build one TagAliasOperatorHelper.TagAliasBean and pass it to the
 * helper singleton, together with the application context and the helper's shared sequence value.
 * Each method sets an action code from the list below, the alias or tag payload, and
 * isAliasAction, which separates alias requests from tag requests. Every method returns void, so
 * callers get no outcome back from these calls.
 */
package com.talralor.lemoncarseller.jpush;

import com.talralor.lemoncarseller.App;

import java.util.Set;

// action 取值：1-添加，2-设置，3-删除，5-查询，6-校验
public class JPushUtil {

	
	/**
	 * 为推送设置别名，用于针对单个用户推送
	 * @param userId
	 */
	public static void  setAlias(String userId) {
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 2;
		// The alias is a fixed prefix joined to userId, so the same user id always gives the same
		// alias. A null userId is joined as the text "null".
		tagAliasBean.alias = "24a050abd43b78569b42566737dee4c4_"+userId;
		tagAliasBean.isAliasAction = true;
		// The sequence value is read at call time and passed on unchanged; these methods never
		// advance it.
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);

	}

	public static void deleteAlias(){
		// Only the action and the alias flag are set; the alias field keeps its default value.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 3;
		tagAliasBean.isAliasAction = true;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(),TagAliasOperatorHelper.sequence, tagAliasBean);
	}


	public static void getAlias(){
		// Has the same shape as deleteAlias, but uses action 5 instead of 3.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 5;
		tagAliasBean.isAliasAction = true;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(),TagAliasOperatorHelper.sequence, tagAliasBean);
	}

	
	
	// 设置tag
	public static void setTag(Set<String> tags) {
		// Differs from addTag only in action code 2 instead of 1. The bean holds the caller's set
		// reference.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 2;
		tagAliasBean.tags = tags;
		tagAliasBean.isAliasAction = false;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
	}

	/**
	 * 添加tag
	 * @param tags
	 */
	public static void addTag(Set<String> tags) {
		// Action 1 with isAliasAction false marks this as a tag request, not an alias request.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 1;
		tagAliasBean.tags = tags;
		tagAliasBean.isAliasAction = false;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
	}
	
	// 删除某个tag
	public static void deleteTags(Set<String> tags) {
		// Action 3 applies to the tags in the given set.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 3;
		tagAliasBean.tags = tags;
		tagAliasBean.isAliasAction = false;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
	}
	
	// 校验设备绑定了哪些tag
	public static void checkTagBindState(Set<String> tags) {
		// Action 6 passes the given tags to be checked against the device's bindings.
		TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
		tagAliasBean.action = 6;
		tagAliasBean.tags = tags;
		tagAliasBean.isAliasAction = false;
		TagAliasOperatorHelper.getInstance().handleAction(App.getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
	}


}
