package com.evratix.baseproject.em.bean;

/**
 * The card carried by a chat message in its "ts_features" attribute, as JSON: the id of what the
 * card stands for, and its activity or circle details.
 */
public class TSEMFeatures {
    private long id;
    private ActivityBean activity;
    private DataBean data;

    public long getId() {
        return id;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * An activity card. While send is true the card is the sender's offer to send it, showing the
     * counts; once sent (send null or false) it shows date, place and expense.
     */
    public static class ActivityBean {
        private String title;
        private Boolean send;
        private int interesteds_count;
        private int want_joins_count;
        private String date;
        private String area;
        private String address;
        /** In fen. */
        private int expense;
        private String image;

        public String getTitle() {
            return title;
        }

        public Boolean getSend() {
            return send;
        }

        public void setSend(Boolean send) {
            this.send = send;
        }

        public int getInteresteds_count() {
            return interesteds_count;
        }

        public int getWant_joins_count() {
            return want_joins_count;
        }

        public String getDate() {
            return date;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getExpense() {
            return expense;
        }

        public String getImage() {
            return image;
        }
    }

    /** A circle card. */
    public static class DataBean {
        private String title;
        private String des;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getImage() {
            return image;
        }
    }
}
