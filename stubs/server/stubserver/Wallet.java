// Stand-in for the app's server (stubs/server): one named balance of a user with its records.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wallet {
    public final String name;
    public BigDecimal amt = BigDecimal.ZERO;
    public BigDecimal frozen = BigDecimal.ZERO;
    public final List<Map<String, Object>> records = new ArrayList<>();

    public Wallet(String name) {
        this.name = name;
    }

    /** Adds (or, negative, takes) an amount and records it; refuses when the balance would go below zero. */
    public synchronized Map<String, Object> add(Object amount, String type, String note) {
        BigDecimal a = new BigDecimal(String.valueOf(amount));
        if (amt.add(a).signum() < 0) throw new Refuse("1002", "余额不足");
        amt = amt.add(a);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", State.nextId());
        rec.put("amt", a.toPlainString());
        rec.put("amount", a.toPlainString());
        rec.put("balance", amt.toPlainString());
        rec.put("type", type);
        rec.put("remark", note);
        rec.put("createTime", State.now());
        records.add(0, rec);
        return rec;
    }

    public String str() {
        return amt.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
