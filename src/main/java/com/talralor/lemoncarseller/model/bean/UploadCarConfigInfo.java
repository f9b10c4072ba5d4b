/*
 * Describes a configuration upload for one car: an autoId plus a list of option entries, each
 * naming a configuration title by numeric id and by name and giving the chosen option in
 * confOption and confOptionCn. The holders only store values and do no checks.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

public class UploadCarConfigInfo {

    private String autoId;
    private List<UploadCarConfigBean> optionArr;

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public List<UploadCarConfigBean> getOptionArr() {
        return optionArr;
    }

    public void setOptionArr(List<UploadCarConfigBean> optionArr) {
        this.optionArr = optionArr;
    }

    /**
     * One entry of optionArr; confTitleId and confTitleName identify the title, while confOption
     * and confOptionCn carry the chosen value in two forms.
     */
    public static class UploadCarConfigBean {

        /**
         * An int, so an entry whose id was never set reads as 0.
         */
        private int confTitleId;
        private String confTitleName;
        private String confOption;
        private String confOptionCn;

        public int getConfTitleId() {
            return confTitleId;
        }

        public void setConfTitleId(int confTitleId) {
            this.confTitleId = confTitleId;
        }

        public String getConfTitleName() {
            return confTitleName;
        }

        public void setConfTitleName(String confTitleName) {
            this.confTitleName = confTitleName;
        }

        public String getConfOption() {
            return confOption;
        }

        public void setConfOption(String confOption) {
            this.confOption = confOption;
        }

        public String getConfOptionCn() {
            return confOptionCn;
        }

        public void setConfOptionCn(String confOptionCn) {
            this.confOptionCn = confOptionCn;
        }
    }
}
