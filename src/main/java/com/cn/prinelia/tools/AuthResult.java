/*
 * Turns the raw map of an authorization call into fields. The three top-level entries are copied
 * as they are, then the result string is split into name=value pairs and three of them are kept.
 * Only resultStatus and resultCode have getters; toString prints the rest for logging.
 */
package com.cn.prinelia.tools;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an authorization: resultStatus, result and memo; the result string holds
 * "&"-separated key="value" pairs, of which result_code, auth_code and the open id are kept.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String openId;

    /**
     * @param removeBrackets strip the quotes around each value of the result string
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result auth_code="A1"&result_code="200" with removeBrackets true yields
        // authCode A1 and resultCode 200. Splitting at the first '=' lets a value contain '=', but
        // a '&' inside a value cuts it. Names are trimmed; values are not.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (name.equals("result_code")) {
                resultCode = value;
            } else if (name.equals("auth_code")) {
                authCode = value;
            } else if (name.endsWith("open_id")) {
                openId = value;
            }
        }
    }

    /**
     * Drops at most one quote at each end; an unquoted value passes unchanged.
     */
    private static String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; openId={" + openId + "}; resultStatus={" + resultStatus
                + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
