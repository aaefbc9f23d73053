// Stand-in for Aliyun EMAS's ErrorDefine (Aliyun's own repository), which no registry serves.
// Only the member the app calls: defineSdkError(code).msg(..).solution(..).build() makes an ErrorCode.
package com.alibaba.sdk.android.error;

public class ErrorDefine {

    public ErrorBuilder defineSdkError(String code) {
        return new ErrorBuilder(code);
    }

    public static final class ErrorBuilder {
        private final String code;
        private String msg;
        private String solution;

        ErrorBuilder(String code) {
            this.code = code;
        }

        public ErrorBuilder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public ErrorBuilder solution(String solution) {
            this.solution = solution;
            return this;
        }

        public ErrorCode build() {
            return new ErrorCode(code, msg, solution);
        }
    }
}
