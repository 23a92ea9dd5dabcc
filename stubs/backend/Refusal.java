// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

/** A business refusal: answered with response_code "00" and body.resp_code/resp_message from here. */
public class Refusal extends Exception {
    private static final long serialVersionUID = 1L;

    public final String respCode;

    public Refusal(String message) {
        this("01", message);
    }

    public Refusal(String respCode, String message) {
        super(message);
        this.respCode = respCode;
    }
}
