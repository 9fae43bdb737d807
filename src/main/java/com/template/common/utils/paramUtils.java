/*
 * Joins the default messages of all field errors with commas; two blank fields, for example, give
 * their two messages joined by one comma, and no field errors give an empty string.
 */
package com.template.common.utils;

import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public class paramUtils {

    /**
     * 拼接参数校验的错误信息
     */
    public static String getParamError(BindingResult bindingResult) {
        return bindingResult.getFieldErrors().stream()
                .map(FieldError::getDefaultMessage)
                .collect(Collectors.joining(","));
    }
}
