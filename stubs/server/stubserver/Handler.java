// Stand-in for the app's server (stubs/server): one trans code's handler.
package stubserver;

import java.util.Map;

public interface Handler {
    Map<String, Object> handle(Req r);
}
