/*
 * Integer ids for data-binding variable names, where _all is 0 and each named variable takes the
 * next number up to tran at 6.
 */
package com.cn.prinelia;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int handler = 2;

  public static final int info = 3;

  public static final int isChose = 4;

  public static final int isShow = 5;

  public static final int tran = 6;
}
