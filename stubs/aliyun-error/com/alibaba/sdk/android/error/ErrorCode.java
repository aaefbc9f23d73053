// Stand-in for Aliyun EMAS's ErrorCode (Aliyun's own repository), which no registry serves:
// an SDK error's code, message and suggested solution, as ErrorDefine builds it.
package com.alibaba.sdk.android.error;

public final class ErrorCode {

    private final String code;
    private final String msg;
    private final String solution;

    ErrorCode(String code, String msg, String solution) {
        this.code = code;
        this.msg = msg;
        this.solution = solution;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSolution() {
        return solution;
    }

    @Override
    public String toString() {
        return "ErrorCode{code=" + code + ", msg=" + msg + ", solution=" + solution + "}";
    }
}
