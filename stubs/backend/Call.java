// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import java.util.Map;

/** A decrypted, sign-checked request: the registered path, its parameters and the caller's session. */
public class Call {
    public final String path;
    public final Map<String, String> params;
    public final Session session;

    public Call(String path, Map<String, String> params, Session session) {
        this.path = path;
        this.params = params;
        this.session = session;
    }

    /** The parameter's value, or "" when absent. */
    public String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }
}
