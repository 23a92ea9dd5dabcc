/*
 * Drives the encrypted login call end to end. Launching LoginActivity leads to the server info
 * being saved in preferences, and each test waits for that before building a payload with
 * TokenEncryTools.commonData. A well-formed call answers with response_code "00" and a sign that
 * isSign accepts. A payload with one character changed, or one built with a replaced work key,
 * answers with "99".
 */
package com.cn.prinelia.token;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.response.LoginResponse;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The handshake and the encrypted, signed calls after it, against the stand-in. */
public class TokenChainTest extends BackendTestBase {
    /**
     * Blocks on the first response the login observable emits, so the asserts run in order; p is
     * the already encrypted and signed parameter.
     */
    private LoginResponse call(String p) {
        return AppRequest.INSTANCE.getApi().login(p).toBlocking().first();
    }

    @Test
    public void signedCallIsDecryptedAndVerifiedAndTamperedOneRefused() throws Exception {
        launch(LoginActivity.class, null);
        // Encrypted payloads are only built once the server info key exists in preferences.
        await(() -> PrefUtils.contains(TokenConstant.SERVER_INFO_KEY));

        Map<String, String> data = new HashMap<>();
        data.put("username", "13800000000");
        data.put("password", "123456");
        String p = TokenEncryTools.commonData(data);
        LoginResponse ok = call(p);
        assertEquals("00", ok.getResponse_code());
        assertEquals("00", ok.getBody().getResp_code());
        assertEquals("M0000001", ok.getBody().getData().getMerchant_no());
        assertTrue(new TokenEncryTools().isSign(ok.getSign()));

        char[] c = p.toCharArray();
        // Swaps the middle character between 'A' and 'B', or sets it to 'A', so the payload always
        // differs from the one just accepted.
        c[c.length / 2] = c[c.length / 2] == 'A' ? 'B' : 'A';
        assertEquals("99", call(new String(c)).getResponse_code());

        data.put("password", "wrong");
        LoginResponse refused = call(TokenEncryTools.commonData(data));
        // A wrong password still decrypts and verifies, so the outer code stays "00" and the
        // refusal arrives as the body's message.
        assertEquals("00", refused.getResponse_code());
        assertEquals("密码错误", refused.getBody().getResp_message());
    }

    @Test
    public void callWithAnotherWorkKeyIsRefused() {
        launch(LoginActivity.class, null);
        await(() -> PrefUtils.contains(TokenConstant.SERVER_INFO_KEY));
        // Replacing the saved work key with another 32-hex-digit value makes the next payload one
        // the server answers with "99".
        PrefUtils.put(TokenConstant.WORDKKEY_KEY, "0123456789abcdef0123456789abcdef");
        Map<String, String> data = new HashMap<>();
        data.put("username", "13800000000");
        assertEquals("99", call(TokenEncryTools.commonData(data)).getResponse_code());
    }
}
