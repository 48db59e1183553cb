/*
 * Holds the data-binding id table for this module, where ALL is id 0.
 */
package com.example.basic_permission;

/**
 * 数据绑定生成的类或者字段控制类
 */
public class BR {

  public static final int ALL = 0;
}
