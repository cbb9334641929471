package com.garvodex.app.http.viewstatus;

/**
 * 描述　　: 界面状态的枚举类
 */
public enum ViewStatus {

    /**
     * 加载中
     */
    LOADING,

    /**
     * 空视图
     */
    EMPTY,

    /**
     * 显示内容
     */
    SHOW_CONTENT,

    /**
     * 无更多数据
     */
    NO_MORE_DATA,

    /**
     * 刷新错误视图
     */
    REFRESH_ERROR,

    /**
     * 加载更多错误视图
     */
    LOAD_MORE_FAILED
    ;
}
