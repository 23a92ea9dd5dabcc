// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

/** One back-end action. The returned object (Map, List, String, bean or null) becomes body.data. */
public interface Endpoint {
    Object handle(Call call) throws Refusal;
}
