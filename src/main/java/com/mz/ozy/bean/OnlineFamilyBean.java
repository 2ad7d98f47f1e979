/*
 * Holds one detail response: ids, names, an image path, a price, a restaurant record, a balance
 * record, a card list and a room list. The two lists start as empty ArrayLists, so on a new object
 * their getters return empty lists rather than null. restaurant_map and balance_map start as null.
 * Each getter returns the stored object itself, so adding to a returned list changes this bean's
 * contents.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineFamilyBean {
    /**
     * card_list : [{"name":"5600","code":"M","num":0}]
     */

    private String id;
    private String tradname;
    private String img_zt;
    private String gname;
    private String name;
    private String price;
    private RestaurantMapBean restaurant_map;
    private BalanceMapBean balance_map;
    /**
     * Items are ExchangeOrderBean.CardMapBean, and the sample above shows each card carrying name,
     * code and num.
     */
    private List<ExchangeOrderBean.CardMapBean> card_list = new ArrayList<>();
    private List<RoomListBean> room_list = new ArrayList<>();
    /**
     * Numeric, unlike id, which is kept as a String.
     */
    private int attribute_id;



    public String getId() {
        return id;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getTradname() {
        return tradname;
    }

    public String getImg_zt() {
        return img_zt;
    }

    public String getGname() {
        return gname;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public RestaurantMapBean getRestaurant_map() {
        return restaurant_map;
    }

    public BalanceMapBean getBalance_map() {
        return balance_map;
    }

    public List<ExchangeOrderBean.CardMapBean> getCard_list() {
        return card_list;
    }

    public List<RoomListBean> getRoom_list() {
        return room_list;
    }



    /**
     * id : 6333
     * name : 花园大包房
     * num : 4
     * maxman : 8
     * miniman : 2
     */

    public static class RoomListBean implements Serializable {
        /**
         * Room figures are ints: in the sample, num is 4, maxman 8 and miniman 2. Nothing here
         * checks that miniman is at most maxman.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public int getMiniman() {
            return miniman;
        }

        public int getNum() {
            return num;
        }

        public int getMaxman() {
            return maxman;
        }

        public String getName() {
            return name;
        }

        private int num;
        private int maxman;
        private int miniman;
    }

    /**
     * id : 70
     * endtime : 2:00
     * starttime : 12:00
     */

    public static class RestaurantMapBean implements Serializable {
        /**
         * Opening times stay as text such as "12:00" and "2:00" and are never parsed, so any
         * ordering or overnight handling falls to the caller.
         */
        private int id;
        private String address;
        private String phone;
        private String name;
        private String endtime;
        private String starttime;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStarttime() {
            return starttime;
        }
    }

    /**
     * balance : 0.00
     * integral : 22.00
     */

    public static class BalanceMapBean implements Serializable {

        /**
         * Amounts stay as strings such as "0.00" and "22.00", and converting them to numbers is up
         * to whoever reads them.
         */
        private String balance;
        private String integral;

        public String getBalance() {
            return balance;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
