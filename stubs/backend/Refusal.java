// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

/**
 * A refusal: answered with body.resp_code/resp_message from here, under response_code "00" (a
 * business refusal) or another outer code where the app expects the whole call to fail.
 */
public class Refusal extends Exception {
    private static final long serialVersionUID = 1L;

    public final String responseCode;
    public final String respCode;

    public Refusal(String message) {
        this("01", message);
    }

    public Refusal(String respCode, String message) {
        this("00", respCode, message);
    }

    public Refusal(String responseCode, String respCode, String message) {
        super(message);
        this.responseCode = responseCode;
        this.respCode = respCode;
    }
}
