/*
 * Holds a tree of integer counters: top-level counts plus nested groups for assessment, stock and
 * order, with the stock group split again into retail, under-line and on-line parts. Every count
 * is a plain int that starts at zero and is only changed through its setter. None of the counts is
 * computed from the others. Getters for nested groups never return null: when a group was never
 * set, they hand back a fresh all-zero instance. Callers can therefore chain calls such as
 * getStock().getOnLine().getBidCount() without null checks.
 */
package com.talralor.lemoncarseller.model.bean;

public class NotifyRedDot {

    /**
     * A zero count and a count that was never set look the same to callers, because an int field
     * defaults to zero.
     */
    private int assessCount;
    private AssessBean assess;
    private int recordCount;
    private int orderCount;
    private StockBean stock;
    private int stockCount;
    private OrderBean order;
    /**
     * This count is separate from the approvalCount fields in UnderLineBean and OnLineBean;
     * setting one does not change the others.
     */
    private int approvalCount;

    public int getAssessCount() {
        return assessCount;
    }

    public void setAssessCount(int assessCount) {
        this.assessCount = assessCount;
    }

    public AssessBean getAssess() {
        return assess;
    }

    public void setAssess(AssessBean assess) {
        this.assess = assess;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * When stock is null, this returns a new zero-filled StockBean but does not store it. Each
     * call then yields a different object, so a value set on the result is lost on the next call.
     * Use setStock to attach a group that keeps changes.
     */
    public StockBean getStock() {
        if (null == stock) {
            return new StockBean();
        }
        return stock;
    }

    public void setStock(StockBean stock) {
        this.stock = stock;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    /**
     * Follows the same rule as getStock: an unset order yields a new, unstored OrderBean whose
     * counts are all zero.
     */
    public OrderBean getOrder() {
        if (null == order) {
            return new OrderBean();
        }
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public int getApprovalCount() {
        return approvalCount;
    }

    public void setApprovalCount(int approvalCount) {
        this.approvalCount = approvalCount;
    }

    /**
     * Has no nested objects, so getAssess on the outer class returns null when the group is unset,
     * unlike getStock and getOrder.
     */
    public static class AssessBean {

        private int carAssessOrderAdd;
        private int carAssessAdd;

        public int getCarAssessOrderAdd() {
            return carAssessOrderAdd;
        }

        public void setCarAssessOrderAdd(int carAssessOrderAdd) {
            this.carAssessOrderAdd = carAssessOrderAdd;
        }

        public int getCarAssessAdd() {
            return carAssessAdd;
        }

        public void setCarAssessAdd(int carAssessAdd) {
            this.carAssessAdd = carAssessAdd;
        }
    }

    /**
     * Keeps totals such as onLineCount beside the detailed onLine group, but never sums the
     * group's fields into the total. For example, a bidCount of 2 and a waitCount of 3 under
     * onLine leave onLineCount at whatever was last set.
     */
    public static class StockBean {

        private int onLineCount;
        private int retailCount;
        private RetailBean retail;
        private UnderLineBean underLine;
        private OnLineBean onLine;
        private int underLineCount;

        public int getOnLineCount() {
            return onLineCount;
        }

        public void setOnLineCount(int onLineCount) {
            this.onLineCount = onLineCount;
        }

        public int getUnderLineCount() {
            return underLineCount;
        }

        public void setUnderLineCount(int underLineCount) {
            this.underLineCount = underLineCount;
        }

        /**
         * Returns a new zero-count RetailBean when none is set, without keeping it; only setRetail
         * makes changes stick.
         */
        public RetailBean getRetail() {
            if (null == retail) {
                return new RetailBean();
            }
            return retail;
        }

        public void setRetail(RetailBean retail) {
            this.retail = retail;
        }

        public int getRetailCount() {
            return retailCount;
        }

        public void setRetailCount(int retailCount) {
            this.retailCount = retailCount;
        }

        /**
         * Uses the same unstored default as getRetail: on null, it builds a new OnLineBean each
         * call.
         */
        public OnLineBean getOnLine() {
            if (null == onLine) {
                return new OnLineBean();
            }
            return onLine;
        }

        public void setOnLine(OnLineBean onLine) {
            this.onLine = onLine;
        }

        /**
         * Like getOnLine, this creates a throwaway UnderLineBean when the field is null.
         */
        public UnderLineBean getUnderLine() {
            if (null == underLine) {
                return new UnderLineBean();
            }
            return underLine;
        }

        public void setUnderLine(UnderLineBean underLine) {
            this.underLine = underLine;
        }

        public static class RetailBean {

            private int retailCarCount;

            public int getRetailCarCount() {
                return retailCarCount;
            }

            public void setRetailCarCount(int retailCarCount) {
                this.retailCarCount = retailCarCount;
            }
        }

        /**
         * Has the same four fields as OnLineBean but is a separate type, so one can't be passed
         * where the other is expected. Code that reads both groups has to handle each type on its
         * own.
         */
        public static class UnderLineBean {

            private int bidCount;
            private int approvalCount;
            private int waitCount;
            /**
             * The lowercase "r" in bidresultCount carries over into its getter and setter names,
             * and any code matching property names has to use that spelling.
             */
            private int bidresultCount;

            public int getBidCount() {
                return bidCount;
            }

            public void setBidCount(int bidCount) {
                this.bidCount = bidCount;
            }

            public int getWaitCount() {
                return waitCount;
            }

            public void setWaitCount(int waitCount) {
                this.waitCount = waitCount;
            }

            public int getBidresultCount() {
                return bidresultCount;
            }

            public void setBidresultCount(int bidresultCount) {
                this.bidresultCount = bidresultCount;
            }

            public int getApprovalCount() {
                return approvalCount;
            }

            public void setApprovalCount(int approvalCount) {
                this.approvalCount = approvalCount;
            }
        }

        /**
         * Mirrors UnderLineBean field for field. A field added to one group has to be added to the
         * other by hand to keep them parallel.
         */
        public static class OnLineBean {

            private int bidCount;
            private int approvalCount;
            private int waitCount;
            private int bidresultCount;

            public int getBidCount() {
                return bidCount;
            }

            public void setBidCount(int bidCount) {
                this.bidCount = bidCount;
            }

            public int getWaitCount() {
                return waitCount;
            }

            public void setWaitCount(int waitCount) {
                this.waitCount = waitCount;
            }

            public int getBidresultCount() {
                return bidresultCount;
            }

            public void setBidresultCount(int bidresultCount) {
                this.bidresultCount = bidresultCount;
            }

            public int getApprovalCount() {
                return approvalCount;
            }

            public void setApprovalCount(int approvalCount) {
                this.approvalCount = approvalCount;
            }
        }
    }

    /**
     * Holds only plain counters and no nested groups, so none of its getters needs a null default.
     */
    public static class OrderBean {

        private int underLineCount;
        private int onLineCount;
        private int retailCount;

        public int getUnderLineCount() {
            return underLineCount;
        }

        public void setUnderLineCount(int underLineCount) {
            this.underLineCount = underLineCount;
        }

        public int getOnLineCount() {
            return onLineCount;
        }

        public void setOnLineCount(int onLineCount) {
            this.onLineCount = onLineCount;
        }

        public int getRetailCount() {
            return retailCount;
        }

        public void setRetailCount(int retailCount) {
            this.retailCount = retailCount;
        }
    }
}
