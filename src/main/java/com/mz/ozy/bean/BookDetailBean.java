/*
 * Wraps one order_map record of booking details in a nested read-only class. Neither level has
 * setters, so values reach the fields only by reflection or deserialization, and getOrder_map
 * returns null until that happens.
 */
package com.mz.ozy.bean;

public class BookDetailBean {

    private BookMapBean order_map;

    public BookMapBean getOrder_map() {
        return order_map;
    }

    public static class BookMapBean {

        /**
         * miniman, maxman and yman are independent ints defaulting to 0; nothing enforces miniman
         * at most maxman or places yman between them.
         */
        private int gender;
        private int miniman;
        private int maxman;
        private String name;
        private String bjname;
        private String dpname;
        private String dpphone;
        private int yman;
        /**
         * gender and state are plain int codes with no constants here, so any int passes through
         * unchanged.
         */
        private int state;
        private String address;
        private String phone;
        private String mealtime;
        private String remark;
        private String mealdata;

        public int getGender() {
            return gender;
        }

        public int getMiniman() {
            return miniman;
        }

        public int getMaxman() {
            return maxman;
        }

        public int getYman() {
            return yman;
        }

        public int getState() {
            return state;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getDpphone() {
            return dpphone;
        }

        public String getMealdata() {
            return mealdata;
        }

        public String getMealtime() {
            return mealtime;
        }

        public String getPhone() {
            return phone;
        }

        public String getDpname() {
            return dpname;
        }

        public String getBjname() {
            return bjname;
        }

        public String getName() {
            return name;
        }

    }
}
