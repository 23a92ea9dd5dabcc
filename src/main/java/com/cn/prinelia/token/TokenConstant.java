/*
 * Preference keys for the app version, the stored random work key and the server info.
 */
package com.cn.prinelia.token;

public class TokenConstant {
    public static final String APPVERSION_KEY="appversion";
    /*
     * 加密的随机数
     * */
    public static final String WORDKKEY_KEY = "wordkKey";
    public static final String SERVER_INFO_KEY = "server_info_key";



}
