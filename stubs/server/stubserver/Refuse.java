// Stand-in for the app's server (stubs/server): a refusal answered as {respCode, respMsg}.
package stubserver;

public class Refuse extends RuntimeException {
    public final String code;

    public Refuse(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public Refuse(String msg) {
        this("1001", msg);
    }
}
