/*
 * Builds the handshake parameters. A new random work key is stored in preferences and sent
 * RSA-encrypted as token_client. The sorted parameter string, with its SHA-2 sign_hash appended,
 * is then RSA-encrypted into the single field p. Each call replaces the stored key, so later
 * commonData, convertData and isSign calls use the newest one.
 */
package com.cn.prinelia.token;

import com.cn.prinelia.token.token.EncryptUtil;
import com.cn.prinelia.token.token.RsaUtil;
import com.cn.prinelia.token.token.UUIDUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TokenService {


    /***
     * 1.把下列参数组装成字符串格式如下：
     key= value &key=value . 注意字母顺序
     参数：token_client,timestamp,nonce,app_version,app_sys_version
     2.使用RSA加密
     * */
    public static Map<String, String> token() {
        // Defaults to "1" when no version is stored, whereas commonData sends an empty string in
        // that case.
        String sysVersion = (String) PrefUtils.get(TokenConstant.APPVERSION_KEY, "1");
        Map<String,String> params=new TreeMap<>();
        //生成随机key
        String randomKey = UUIDUtil.get16Key();
        //生成32位uuid
        String nonce = UUIDUtil.get32UUID();
        // Saved before anything is sent, so commonData, convertData and isSign read this same key.
        PrefUtils.put(TokenConstant.WORDKKEY_KEY, randomKey);
        //使用rsa加密过后的数据
        String token_client = RsaUtil.publicEncrypt(randomKey);

        params.put("token_client", token_client);
        params.put("timestamp", ""+System.currentTimeMillis());
        params.put("nonce", nonce);
        params.put("app_version", sysVersion);
        params.put("app_sys_version", "android"+ SystemUtil.getSystemVersion());
        //加密后的请求数据
        String sign_data = null;
        StringBuilder sb = new StringBuilder();
        Set<String> keySet = params.keySet();
        // Same sorted key=value joining as commonData; with these five keys the order is
        // app_sys_version, app_version, nonce, timestamp, token_client.
        for (final Iterator<String> iter = keySet.iterator(); iter.hasNext();) {
            String key = iter.next();
            sb.append(key).append("=").append(params.get(key));
            if (iter.hasNext()) {
                sb.append("&");
            }
        }
        System.out.println("计算签名数据:"+sb.toString());
       String sign_hash = EncryptUtil.sha2Encrypt(sb.toString());
        sb.append("&sign_hash=").append(sign_hash);
        sign_data= RsaUtil.publicEncrypt(sb.toString());
        // Only the encrypted p value is returned; the plain parameters are dropped.
        params.clear();
       params.put("p",sign_data);
        return params;
    }

    public static void main(String[] args) {
        System.out.println(RsaUtil.publicEncrypt("HWxMEtKlZTG9Lhom"));
    }

}
