/*
 * The two response statuses, success with 200 and failure with 500, each with its message and
 * success flag. Each status is readable through the Code getters and through shorter accessors.
 */
package com.template.common.result;

public enum ResponseStatusEnum implements Code {
    SUCCESS(200, "操作成功", true),

    FAILED(500, "操作失败", false);

    private final Integer status;
    private final String msg;
    private final Boolean success;

    ResponseStatusEnum(Integer status, String msg, Boolean success) {
        this.status = status;
        this.msg = msg;
        this.success = success;
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns the same field as getStatus, under a shorter name.
     */
    public Integer status() {
        return status;
    }

    public String msg() {
        return msg;
    }

    public Boolean success() {
        return success;
    }
}
