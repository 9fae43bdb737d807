/*
 * Generic response shape: text code, message, success flag and payload.
 */
package com.template.model.result;

import lombok.Data;

@Data
public class BaseResult {
    private String code;
    private String message;
    private Boolean success;
    private Object data;
}
