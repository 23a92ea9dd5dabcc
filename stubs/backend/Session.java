// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

/** One client's session, created by token.do and found again through the SESSION cookie. */
public class Session {
    public final String id;
    /** 3DES key shared with the client: TypeConvert.xorTwoStrings(randomKey, serverInfo). */
    public final String workKey;
    /** The random 16 chars the server sent in token_servie. */
    public final String serverInfo;
    /** The logged-in user's merchant number, set by the login endpoint; null before login. */
    public volatile String merchantNo;

    public Session(String id, String workKey, String serverInfo) {
        this.id = id;
        this.workKey = workKey;
        this.serverInfo = serverInfo;
    }
}
