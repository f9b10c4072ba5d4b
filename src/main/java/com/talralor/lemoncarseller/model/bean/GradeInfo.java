/*
 * Carries two rank strings plus a two-level grade tree in which each CarGrade names a type and
 * lists its GradeBean rules. Either list may be null when absent, so both levels need null checks
 * when walked.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

/**
 * 车辆等级
 */
public class GradeInfo {
    private String reportColligationRanks;
    private String reportServicingRanks;
    private List<CarGrade> carGrade;

    public String getReportColligationRanks() {
        return reportColligationRanks;
    }

    public String getReportServicingRanks() {
        return reportServicingRanks;
    }

    public List<CarGrade> getCarGrade() {
        return carGrade;
    }

    public static class CarGrade {
        private String typeName;
        private List<GradeBean> carGradeRules;

        public String getTypeName() {
            return typeName;
        }

        public List<GradeBean> getCarGradeRules() {
            return carGradeRules;
        }
    }

    /**
     * Declared beside CarGrade rather than inside it, so it is referenced as GradeInfo.GradeBean;
     * all three of its strings are read-only.
     */
    public static class GradeBean {
        private String type;
        private String gradeName;
        private String content;

        public String getType() {
            return type;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getContent() {
            return content;
        }
    }
}
