/*
 * Base for response beans; every instance exposes the constant code 1.
 */
package com.cn.prinelia.api.bean;

public class BaseResponse {

    public final int code = 1;

}
