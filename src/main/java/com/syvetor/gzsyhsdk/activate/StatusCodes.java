package com.syvetor.gzsyhsdk.activate;

/**
 * 状态码常量定义
 */
public class StatusCodes {

    /**
     * 流程状态码
     */
    public interface ProcessState {
        /** 空闲状态 */
        int IDLE = 0;
        
        /** 进行中状态 */
        int ACTIVE = 1;
    }

    /**
     * 响应结果码
     */
    public interface ResultCode {
        /** 允许操作 */
        int ALLOWED = 0;
        
        /** 封禁 */
        int BLOCKED = 1;
    }


}
