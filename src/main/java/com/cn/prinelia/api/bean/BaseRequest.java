package com.cn.prinelia.api.bean;

/**
 * 所有请求的基类
 */
public class BaseRequest {
}
