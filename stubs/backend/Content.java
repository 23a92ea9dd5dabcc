// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

public class Content {
    static void register(BackendServer s) {
    }
}
