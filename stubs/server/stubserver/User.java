// Stand-in for the app's server (stubs/server): a user account held in memory.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class User {
    public long id;
    public String phone, pwd, payPwd, nickname, avatar = "", inviteCode;
    public Long inviter;
    public int vip, grade;
    public String realName, idCard, alipay, wechat, wxOpenId, zfbId;
    public boolean verified;
    public String regTime = State.now();
    public final Map<String, Wallet> wallets = new LinkedHashMap<>();
    /** Free per-user data of any area, keyed by that area's own names. */
    public final Map<String, Object> ext = new LinkedHashMap<>();

    public synchronized Wallet wallet(String name) {
        return wallets.computeIfAbsent(name, Wallet::new);
    }

    public String name() {
        return nickname != null && !nickname.isEmpty() ? nickname : phone;
    }
}
