/*
 * Signs and 3DES-encrypts outgoing request parameters, decrypts server data and checks the
 * server's signature. All three use the work key that TokenService.token stores in preferences.
 * commonData therefore relies on token having run first; until then it falls back to the key "1".
 */
package com.cn.prinelia.token;

import com.cn.prinelia.token.token.EncryptUtil;
import com.cn.prinelia.token.token.TDES_3DESUtil;
import com.cn.prinelia.token.token.UUIDUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TokenEncryTools {
    /**
     * token 加密
     *
     */
    public static String commonData(Map<String,String> data) {
        //加密后的请求数据
        String sign_data = null;
        String sysVersion = (String) PrefUtils.get(TokenConstant.APPVERSION_KEY, "");
        // TreeMap keeps the keys in alphabetical order, and the signature string is built in that
        // order. Caller entries are added last, so a caller key with the same name replaces the
        // default value.
        Map<String,String> params=new TreeMap<>();

        //生成32位uuid
        String nonce = UUIDUtil.get32UUID();

        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", nonce);
        params.put("app_version", sysVersion);
        params.put("app_sys_version", "android"+ SystemUtil.getSystemVersion());
        params.putAll( data);
        String wordkKey= (String)PrefUtils.get(TokenConstant.WORDKKEY_KEY,"1");
        StringBuilder sb = new StringBuilder();
        Set<String> keySet = params.keySet();
        // Joins key=value pairs with &; with an empty data map the result is
        // app_sys_version=…&app_version=…&nonce=…&timestamp=….
        for (final Iterator<String> iter = keySet.iterator(); iter.hasNext();) {
            String key = iter.next();
            sb.append(key).append("=").append(params.get(key));
            if (iter.hasNext()) {
                sb.append("&");
            }
        }
        System.out.println("计算签名数据:"+sb.toString());
      String  sign_hash = EncryptUtil.sha2Encrypt(sb.toString());
        // The SHA-2 hash of the sorted string is appended as sign_hash, and the string together
        // with the hash is what gets encrypted.
        sb.append("&sign_hash=").append(sign_hash);
        // If encryption fails, the stack trace is printed and null is returned.
        try {
            sign_data = TDES_3DESUtil.encode(sb.toString(),wordkKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign_data;
    }


    /**
     * 解密服务器返回的数据
     */
    public String convertData(String secret) throws Exception {
        String wordkKey= (String) PrefUtils.get(TokenConstant.WORDKKEY_KEY,"");
        return TDES_3DESUtil.decode(secret,wordkKey);
    }

    /**
     * 校验服务器返回的sign_hash
     * @return true 校验通过  false 错误 或被篡改
     */
    public boolean isSign(String serverSign) throws Exception {

        String server_info= (String) PrefUtils.get(TokenConstant.SERVER_INFO_KEY,"");
        String wordkKey= (String) PrefUtils.get(TokenConstant.WORDKKEY_KEY,"");
        // The expected signature is the server info followed by its 3DES encoding under the work
        // key, then hashed, Base64 encoded and upper-cased; the comparison with serverSign is case
        // sensitive.
        String signData= server_info+ TDES_3DESUtil.encode(server_info,wordkKey);
        //转换为大写 base64
        String signClient = EncryptUtil.sha2EncryptToBase64(signData).toUpperCase();
        if (serverSign.equals(signClient)) {
            return true;
        } else {
            return false;
        }

    }
}
