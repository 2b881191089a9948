/*
 * String identifiers for chat-panel actions: taking or choosing photos and videos, rating service,
 * ending a session, opening links, work orders, custom actions and choosing files; each constant
 * holds a distinct lowercase snake-case value.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.uiconfig;

public class ActionKeys {
    public static final String TAKE_PHOTO = "take_photo";// 相机（拍照）
    public static final String SELECT_PHOTO = "select_photo";// 选择图片
    public static final String TAKE_VIDEO = "take_video";// 视频
    public static final String SELECT_VIDEO = "select_video";// 选择视频
    public static final String EVALUATE = "evaluate";// 满意度评价
    public static final String CLOSE_SESSION = "close_session";// 结束会话
    public static final String OPEN_LINK = "open_link"; // 打开链接
    public static final String CREATE_WORKSHEET = "create_worksheet"; // 工单系统
    public static final String CUSTOM = "custom"; // 自定义
    public static final String SELECT_FILE = "select_file"; // 文件选择
}
