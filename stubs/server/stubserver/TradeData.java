// Stand-in for the app's server (stubs/server): the trade area's state (C2C, payout accounts, wallet orders), one per server.
package stubserver;

import java.util.*;

public class TradeData {
    /** C2C sell offers and the deals taken from them, by id. */
    public final Map<Long, Map<String, Object>> ads = new LinkedHashMap<>(), deals = new LinkedHashMap<>();
    /** Per user id: payout account (payee, alipay, wechat, bank...) and coin withdrawal address. */
    public final Map<Long, Map<String, Object>> accounts = new HashMap<>(), coinAddr = new HashMap<>();
    /** Rows with a "uid", newest first. */
    public final List<Map<String, Object>> recharges = new ArrayList<>(), withdrawals = new ArrayList<>(), vipOrders = new ArrayList<>(),
            pledges = new ArrayList<>(), locks = new ArrayList<>();
    /** uid + "/" + role (0 member grade, 1 service outlet) -> promotion application. */
    final Map<String, Map<String, Object>> promos = new HashMap<>();
}
